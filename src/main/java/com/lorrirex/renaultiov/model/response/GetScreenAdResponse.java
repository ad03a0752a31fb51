package com.lorrirex.renaultiov.model.response;

/**
 * Splash ad, kept through SPHelper. residenceTime is the count-down in seconds.
 */
public class GetScreenAdResponse extends BaseResponse {

    public RowsBean rows;

    public static class RowsBean {
        public String link;
        public String h5;
        public String adInfoId;
        public String adInfoName;
        public String residenceTime;  //停留秒数
    }
}
