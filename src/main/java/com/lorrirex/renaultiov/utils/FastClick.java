package com.lorrirex.renaultiov.utils;

/**
 * 防止二次点击
 */
public class FastClick {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * 距上次点击不足500ms时返回true
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!flag) {
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
