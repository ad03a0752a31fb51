/*
 * Holds one reason entry, a reasonName text and an int showReason, 1 in the sample above the
 * fields, through plain getters and setters.
 */
package com.lorrirex.renaultiov.model.bean;

public class ReasonItemBean {


    /**
     * reasonName : 查看TSP状态失败
     * showReason : 1
     */

    private String reasonName;
    private int showReason;

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public int getShowReason() {
        return showReason;
    }

    public void setShowReason(int showReason) {
        this.showReason = showReason;
    }
}
