package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * PM2.5 notice: the first row's title and content are shown in a dialog.
 */
public class PM25Protocol extends BaseResponse {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
