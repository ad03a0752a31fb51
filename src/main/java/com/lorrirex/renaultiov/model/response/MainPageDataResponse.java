/*
 * Parses the home page data into one RowsBean holding the fence switch as text and an optional
 * next trip.
 */
package com.lorrirex.renaultiov.model.response;

/**
 * Home page data: the fence switch and the next trip.
 */
public class MainPageDataResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Text, so test it with "1".equals(tfence), which is false for null.
         */
        private String tfence;             //电子围栏 "1"-开启
        /**
         * Null when the reply has no trip, so check it before reading its fields.
         */
        private NextRouteBean nextRoute;   //下一个行程

        public String getTfence() {
            return tfence;
        }

        public NextRouteBean getNextRoute() {
            return nextRoute;
        }

        public static class NextRouteBean {
            private String routeId;
            private String addr;        //目的地
            /**
             * Text as sent, so any date or number form must be parsed by the reader.
             */
            private String timeStamp;   //出发时间
            private String remark;

            public String getRouteId() {
                return routeId;
            }

            public String getAddr() {
                return addr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
