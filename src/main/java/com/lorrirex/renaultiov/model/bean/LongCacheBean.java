/*
 * Holds settings kept across logins. Callers read and write the per-user flag lists at the index
 * numUserName.
 */
package com.lorrirex.renaultiov.model.bean;

import java.util.List;

/**
 * 功能：长期存储的对象
 */

public class LongCacheBean {
    public int numUserName;//当前用户在历史记录中的下标

    public String userName;//用户名
    public List<String> userNameHistory;//存储用户名
    public List<Boolean> isFingerprintOpenHistory;//各用户是否开启了指纹登录
    public List<Boolean> hasSetFingerprintHistory;//各用户是否已设置过指纹

    public boolean isNeedGuide = true;
    public String version = "";

    public boolean isNeedServiceMongolianLayer = true;
    public boolean isNeedLocationMongolianLayer = true;
}
