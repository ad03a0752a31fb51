/*
 * Holds the car's position reply, with rows carrying latitude and longitude as text that callers
 * parse before use.
 */
package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.model.response.BaseResponse;

/**
 * Reply of ly.renault.carposition.position. An empty latitude/longitude or "0.0" means the car
 * has no position.
 */
public class CarLocationModel extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Parse only after ruling out empty and "0.0". For example, "31.23" becomes 31.23 through
         * Double.parseDouble, while "" would throw.
         */
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
