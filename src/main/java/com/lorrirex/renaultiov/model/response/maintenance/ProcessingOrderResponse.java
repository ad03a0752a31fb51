/*
 * Lists the bookings in progress, each with a dealer name, time, type, service items, dealer image
 * and service phone. The service items are wrapped one level deep: each ItemsListBean holds a
 * single name in items, so showing every name means walking itemsList and calling getItems on each
 * entry.
 */
package com.lorrirex.renaultiov.model.response.maintenance;

import com.lorrirex.renaultiov.model.response.BaseResponse;

import java.util.List;

/**
 * Booking in progress. type: 0 repair, 1 maintain.
 */
public class ProcessingOrderResponse extends BaseResponse {

    private List<MaintainBean> rows;

    public List<MaintainBean> getRows() {
        return rows;
    }

    public static class MaintainBean {
        private String dlrShortName;          //门店简称
        private String appointmentTime;       //预约时间
        /**
         * 0 is repair and 1 is maintain. As an int, type reads 0, meaning repair, when it is never
         * set.
         */
        private int type;                     //0-维修 1-保养
        private List<ItemsListBean> itemsList;//服务项目
        private String imgUrl;                //门店图片
        private String serviceTel;            //服务电话

        public String getDlrShortName() {
            return dlrShortName;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public int getType() {
            return type;
        }

        public List<ItemsListBean> getItemsList() {
            return itemsList;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public static class ItemsListBean {
            private String items;  //项目名称

            public String getItems() {
                return items;
            }
        }
    }
}
