/*
 * Process-wide static state; LanyouApp.onCreate fills cache from SPHelper.
 */
package com.lorrirex.renaultiov.constants;

import com.lorrirex.renaultiov.model.bean.CacheBean;

public class Constants {
    // 登录缓存，退出登录时重新赋值
    public static CacheBean cache;
}
