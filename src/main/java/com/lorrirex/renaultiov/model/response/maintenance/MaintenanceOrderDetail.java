/*
 * Carries the full detail of one booking under reserved: order code, dealer names and address,
 * distance, type, status, the booker's and the dealer's phones, the time, a remark and the
 * dealer's coordinates. The fields have getters only, so every value comes from the reply.
 */
package com.lorrirex.renaultiov.model.response.maintenance;

import com.lorrirex.renaultiov.model.response.BaseResponse;

/**
 * One booking. status: 1 booked, 2 done, 3 cancelled, 4 expired, 5 accepted, 6 in service;
 * type: 0 repair, 1 maintain.
 */
public class MaintenanceOrderDetail extends BaseResponse {

    private ReservedBean reserved;

    public ReservedBean getReserved() {
        return reserved;
    }

    public static class ReservedBean {
        private String orderCode;        //预约单号
        private String dlrCode;          //门店编码
        private String dlrShortName;     //门店简称
        private String dlrFullName;      //门店全称
        private String address;
        private String distance;         //距离
        /**
         * type and status default to 0 when they are never set, and for type 0 already means
         * repair, so an unset type cannot be told apart from a repair booking.
         */
        private int type;                //0-维修 1-保养
        private int status;              //预约状态
        private String tel;              //预约人电话
        /**
         * One string can hold several numbers joined by "/", so dialing needs a split first;
         * "123/456", for example, gives two numbers.
         */
        private String phone;            //门店电话，多个以 / 分隔
        /**
         * Parse this with the yyyy-MM-dd HH:mm pattern; it carries no seconds.
         */
        private String appointmentTime;  //预约时间 yyyy-MM-dd HH:mm
        private String remark;           //备注
        /**
         * Coordinates are doubles here, while MaintenanceStoreDetailResponse sends them as text.
         */
        private double lat;
        private double lng;

        public String getOrderCode() {
            return orderCode;
        }

        public String getDlrCode() {
            return dlrCode;
        }

        public String getDlrShortName() {
            return dlrShortName;
        }

        public String getDlrFullName() {
            return dlrFullName;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getTel() {
            return tel;
        }

        public String getPhone() {
            return phone;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getRemark() {
            return remark;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
