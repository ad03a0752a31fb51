/*
 * Carries the banner ads for the service tab, each with an image address, a display name, a link
 * to open and an id. The fields have getters only.
 */
package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * Service tab banner ads.
 */
public class ServiceAdResponse extends BaseResponse {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String adInfoAddr;  //广告图片地址
        private String adInfoName;
        private String link;        //跳转地址
        /**
         * As an int field, adInfoId reads 0 whenever it is never set.
         */
        private int adInfoId;

        public String getAdInfoAddr() {
            return adInfoAddr;
        }

        public String getAdInfoName() {
            return adInfoName;
        }

        public String getLink() {
            return link;
        }

        public int getAdInfoId() {
            return adInfoId;
        }
    }
}
