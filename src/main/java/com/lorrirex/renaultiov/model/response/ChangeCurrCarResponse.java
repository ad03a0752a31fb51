/*
 * Parses the switch-car reply: rows holds the new current car and, separately, its verification
 * status and API prefix.
 */
package com.lorrirex.renaultiov.model.response;

import com.lorrirex.renaultiov.model.bean.CarInfoBean;

/**
 * Reply of switching the current car. Without currCarInfo the switch is ignored.
 */
public class ChangeCurrCarResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Null when absent, so callers must check it before acting on the switch.
         */
        private CarInfoBean currCarInfo;
        private VerifyApipreInfoBean verifyApipreInfo;

        public CarInfoBean getCurrCarInfo() {
            return currCarInfo;
        }

        public VerifyApipreInfoBean getVerifyApipreInfo() {
            return verifyApipreInfo;
        }

        public static class VerifyApipreInfoBean {
            /**
             * Text holding a number, unlike the int verifyStatus in BindCarResponse, so it needs
             * Integer.parseInt before any numeric check.
             */
            private String verifyStatus; //实名认证状态(数字)
            private String apiPre;

            public String getVerifyStatus() {
                return verifyStatus;
            }

            public String getApiPre() {
                return apiPre;
            }
        }
    }
}
