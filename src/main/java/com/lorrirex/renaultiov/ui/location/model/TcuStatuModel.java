/*
 * Response body that adds an extra-info string and a single rows object to whatever BaseResponse
 * declares; the rows object holds only the onlineFlg string.
 */
package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.model.response.BaseResponse;

public class TcuStatuModel extends BaseResponse{

    private String extInfo;
    private RowsBean rows;

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * A single nested object, not a list. onlineFlg is kept as raw text, so callers compare its
     * string values themselves.
     */
    public static class RowsBean {

        private String onlineFlg;

        public String getOnlineFlg() {
            return onlineFlg;
        }

        public void setOnlineFlg(String onlineFlg) {
            this.onlineFlg = onlineFlg;
        }
    }
}
