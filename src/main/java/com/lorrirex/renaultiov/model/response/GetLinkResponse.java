package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * H5 links: one row per requested serverType.
 */
public class GetLinkResponse extends BaseResponse {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * url : https://…/page (no query)
         * serverType : 1
         */

        private String url;
        private int serverType;

        public String getUrl() {
            return url;
        }

        public int getServerType() {
            return serverType;
        }
    }
}
