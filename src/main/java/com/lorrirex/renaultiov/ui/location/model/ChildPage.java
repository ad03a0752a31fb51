/*
 * Keeps one process-wide ChildPage, created on the first getInstance call, holding a page number
 * that starts at 0 and a LastKMBean that stays null until set; every caller of getInstance shares
 * and sees the same values.
 */
package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.model.bean.LastKMBean;

public class ChildPage {

    private int page = 0;
    private LastKMBean lastKMBean;
    private static ChildPage childPage;

    private ChildPage() {
    }

    public static ChildPage getInstance(){
        if (childPage == null) {
            childPage = new ChildPage();
        }
        return childPage;
    }
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public LastKMBean getLastKMBean() {
        return lastKMBean;
    }

    public void setLastKMBean(LastKMBean lastKMBean) {
        this.lastKMBean = lastKMBean;
    }
}
