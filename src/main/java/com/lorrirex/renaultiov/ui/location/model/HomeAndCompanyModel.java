/*
 * Lists the saved home and company places, each row holding a custom label, place name, address,
 * coordinates and POI id.
 */
package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.model.response.BaseResponse;

import java.util.List;

/**
 * Reply of renault.app.getHomeGsAddr: the home ("家") and company ("公司") addresses.
 */
public class HomeAndCompanyModel extends BaseResponse {

    /**
     * Rows keep the reply's order; nothing here sorts them or checks that there is one of each
     * kind.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String custom_name;
        private String name;
        private String address;
        private double lat;
        private double lng;
        private String poiid;

        public String getCustom_name() {
            return custom_name;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getPoiid() {
            return poiid;
        }
    }
}
