package com.lorrirex.renaultiov.model.response;

/**
 * The car's position. Coordinates are text; empty or "0.0" means no fix.
 */
public class GetCarLocationResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
