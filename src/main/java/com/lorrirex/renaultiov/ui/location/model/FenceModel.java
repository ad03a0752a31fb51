/*
 * Describes the car's fence. It says whether one exists and, in rows, gives its id, name, address
 * text, centre latitude and longitude, radius and on/off flag.
 */
package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.model.response.BaseResponse;

/**
 * Reply of ly.renault.app.platForm.getPlatForm / add / update. isExist "1" means the car has a
 * fence; arrivedSafety "1" means it is switched on.
 */
public class FenceModel extends BaseResponse {

    /**
     * This is a text flag, compared as the string "1", not a boolean.
     */
    private String isExist;
    private RowsBean rows;

    public String getIsExist() {
        return isExist;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private int safeAddrId;
        private String safeAddrName;
        private String addrInfo;
        private double lat;
        private double lng;
        private int radius;
        private String arrivedSafety;

        public int getSafeAddrId() {
            return safeAddrId;
        }

        public String getSafeAddrName() {
            return safeAddrName;
        }

        public String getAddrInfo() {
            return addrInfo;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getRadius() {
            return radius;
        }

        public String getArrivedSafety() {
            return arrivedSafety;
        }

        /**
         * arrivedSafety is the only row field with a setter, so the on/off flag can change locally
         * while the fence's other fields stay as received.
         */
        public void setArrivedSafety(String arrivedSafety) {
            this.arrivedSafety = arrivedSafety;
        }
    }
}
