package com.lorrirex.renaultiov.model.response.maintenance;

import com.lorrirex.renaultiov.model.response.BaseResponse;

/**
 * The user's open bookings: one repair and one maintain booking, each may be absent.
 */
public class MaintenanceBookingResponse extends BaseResponse {

    private BookingBean repair;    //维修预约
    private BookingBean maintain;  //保养预约

    public BookingBean getRepair() {
        return repair;
    }

    public BookingBean getMaintain() {
        return maintain;
    }

    public static class BookingBean {
        private int status;              //1-已预约
        private String orderCode;        //预约单号
        private String dlrShortName;     //门店简称
        private String appointmentTime;  //预约时间

        public int getStatus() {
            return status;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getDlrShortName() {
            return dlrShortName;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }
    }
}
