/*
 * Parses a car status frame: timestamp and vin sit on the envelope, and every reading sits as text
 * in one RowsBean. setVin is the only setter in the file, so the receiver can stamp the car onto
 * the frame after parsing. Readers must parse or compare the strings themselves, and any field
 * absent from the frame stays null.
 */
package com.lorrirex.renaultiov.model.response;

/**
 * A car status frame from the long link. Every value in rows is text; vin is set locally to the
 * car the frame was received for.
 */
public class CarWebSocketResponse extends BaseResponse {

    /**
     * Returned unchanged, so a reply can be matched to the request that sent the same value.
     */
    private String timestamp;   //请求标识，原样返回
    private String vin;
    private RowsBean rows;

    public String getTimestamp() {
        return timestamp;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String speed;                    //车速
        /**
         * An index into the order in the comment: "3" is the fourth entry, D. Parse it to int
         * before indexing, and guard against null and values past 6.
         */
        private String gear;                     //档位 0-6: P R N D M L Ds
        private String latitude;
        private String longitude;
        /**
         * Distances and average fuel use are text, so parse them before doing arithmetic.
         */
        private String dis_tot;                  //总里程
        private String dis_remain;               //剩余里程
        private String avgOil;                   //平均油耗
        private String collect_time;             //采集时间
        private String front_left_door_status;   //2-打开
        private String rear_left_door_status;
        private String front_right_door_status;
        private String rear_right_door_status;
        private String back_door_status;
        /**
         * Compared as text, so "1".equals(value) tests the lamp and also copes with null.
         */
        private String low_beam_request;         //1-开启
        private String high_beam_request;
        /**
         * Text as well, so compare it as a string rather than parsing it.
         */
        private String lock_fl;                  //0-未锁
        /**
         * There are four tpw_ fields, each read through its own getter.
         */
        private String tpw_fl;                   //1-胎压报警
        private String tpw_fr;
        private String tpw_rl;
        private String tpw_rr;
        private String hood;                     //1-引擎盖打开

        public String getSpeed() {
            return speed;
        }

        public String getGear() {
            return gear;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDis_tot() {
            return dis_tot;
        }

        public String getDis_remain() {
            return dis_remain;
        }

        public String getAvgOil() {
            return avgOil;
        }

        public String getCollect_time() {
            return collect_time;
        }

        public String getFront_left_door_status() {
            return front_left_door_status;
        }

        public String getRear_left_door_status() {
            return rear_left_door_status;
        }

        public String getFront_right_door_status() {
            return front_right_door_status;
        }

        public String getRear_right_door_status() {
            return rear_right_door_status;
        }

        public String getBack_door_status() {
            return back_door_status;
        }

        public String getLow_beam_request() {
            return low_beam_request;
        }

        public String getHigh_beam_request() {
            return high_beam_request;
        }

        public String getLock_fl() {
            return lock_fl;
        }

        public String getTpw_fl() {
            return tpw_fl;
        }

        public String getTpw_fr() {
            return tpw_fr;
        }

        public String getTpw_rl() {
            return tpw_rl;
        }

        public String getTpw_rr() {
            return tpw_rr;
        }

        public String getHood() {
            return hood;
        }
    }
}
