package com.lorrirex.renaultiov.model.response;

/**
 * Real-name status. verifyStatus is a number sent as text.
 */
public class RealNameStateResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String verifyStatus;  //实名认证状态
        private String failedReason;  //认证失败原因

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getFailedReason() {
            return failedReason;
        }
    }
}
