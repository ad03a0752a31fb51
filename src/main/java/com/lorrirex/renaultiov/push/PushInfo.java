package com.lorrirex.renaultiov.push;

/**
 * 推送消息的日志标签与消息类型（消息 JSON 的 type 字段）
 */
public class PushInfo {

    public static final String LOG_PUSH_TAG = "LanyouPush";

    // 消息列表：类型1
    public static final String PUSH_TYPE_1 = "1";
    // 消息列表：类型2
    public static final String PUSH_TYPE_2 = "2";
    // 回到首页
    public static final String PUSH_TYPE_3 = "3";
    // 行程状态变换
    public static final String PUSH_TYPE_11 = "11";
    // 预约保养详情
    public static final String PUSH_TYPE_14 = "14";
    // 回到首页
    public static final String PUSH_TYPE_301 = "301";
    // 打开定位页
    public static final String PUSH_TYPE_1011 = "1011";
}
