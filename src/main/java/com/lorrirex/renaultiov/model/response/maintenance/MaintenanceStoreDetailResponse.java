/*
 * Holds one dealer's details under rows: its short name, phone, address, image address, offers and
 * position.
 */
package com.lorrirex.renaultiov.model.response.maintenance;

import com.lorrirex.renaultiov.model.response.BaseResponse;

import java.util.List;

/**
 * One dealer's details. lat and lng are numbers sent as text.
 */
public class MaintenanceStoreDetailResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String dlrShortName;
        private String phone;
        private String address;
        private String images;          //门店图片地址
        private List<String> saleInfo;  //优惠信息
        /**
         * lat and lng are strings, unlike the doubles in MaintenanceOrderDetail. Callers must
         * parse them, for example Double.parseDouble("30.5"), and must handle the
         * NumberFormatException that empty or bad text throws.
         */
        private String lat;
        private String lng;

        public String getDlrShortName() {
            return dlrShortName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getImages() {
            return images;
        }

        public List<String> getSaleInfo() {
            return saleInfo;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
