/*
 * Parses whether the user must accept updated protocols, plus a text and an address for each
 * protocol link.
 */
package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * Protocol update check. Each clickDetailsStr names a protocol linked in the dialog.
 */
public class CheckUserProtocolsResponse extends BaseResponse {

    /**
     * A boolean defaults to false, so a reply without the field reads as no update.
     */
    private boolean bupdate;
    /**
     * Null if absent, so check it before iterating.
     */
    private List<ClickDetailsBean> clickDetails;

    public boolean isBupdate() {
        return bupdate;
    }

    public List<ClickDetailsBean> getClickDetails() {
        return clickDetails;
    }

    public static class ClickDetailsBean {
        private String clickDetailsStr;
        private String clickDetailsUrl;

        public String getClickDetailsStr() {
            return clickDetailsStr;
        }

        public String getClickDetailsUrl() {
            return clickDetailsUrl;
        }
    }
}
