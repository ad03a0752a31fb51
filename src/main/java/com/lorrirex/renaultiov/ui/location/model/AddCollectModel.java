package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.model.response.BaseResponse;

/**
 * Reply of renault.app.addCollAddr and renault.app.existCollAddr. rows is absent when the place
 * is not collected. type is local: the page (0, 6, 8, 9) that asked.
 */
public class AddCollectModel extends BaseResponse {

    private RowsBean rows;
    private int type;

    public RowsBean getRows() {
        return rows;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class RowsBean {
        private int collAddrId;

        public int getCollAddrId() {
            return collAddrId;
        }
    }
}
