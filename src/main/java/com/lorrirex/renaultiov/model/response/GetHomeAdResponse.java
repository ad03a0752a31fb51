package com.lorrirex.renaultiov.model.response;

/**
 * Home pop-up ad. The last one shown is kept through SPHelper; isRead is set locally.
 */
public class GetHomeAdResponse extends BaseResponse {

    public RowsBean rows;

    public static class RowsBean {
        public String adInfoAddr;   //广告图片地址
        public String md5;          //广告标识
        public String popTimes;     //弹窗次数，"0" 不弹
        public String link;         //跳转地址
        public String adInfoId;
        public String adInfoName;
        public boolean isRead;      //本地：已点击
    }
}
