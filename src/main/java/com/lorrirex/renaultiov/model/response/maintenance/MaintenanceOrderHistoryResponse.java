/*
 * Holds one page of booking history: pages is the page count, and rows holds this page's bookings.
 * Each row has an order code, type, status, time, dealer short name and dealer phone. Rows carry
 * only these summary fields.
 */
package com.lorrirex.renaultiov.model.response.maintenance;

import com.lorrirex.renaultiov.model.response.BaseResponse;

import java.util.List;

/**
 * Booking history, one page. type: 0 repair, 1 maintain; status as in MaintenanceOrderDetail.
 */
public class MaintenanceOrderHistoryResponse extends BaseResponse {

    private int pages;
    private List<RowsBean> rows;

    public int getPages() {
        return pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String orderCode;        //预约单号
        /**
         * type and status use the same codes as MaintenanceOrderDetail, so one lookup table serves
         * both. As ints, they read 0 when never set.
         */
        private int type;                //0-维修 1-保养
        private int status;              //预约状态
        private String appointmentTime;  //预约时间
        private String dlrShortName;     //门店简称
        private String phone;            //门店电话

        public String getOrderCode() {
            return orderCode;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getDlrShortName() {
            return dlrShortName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
