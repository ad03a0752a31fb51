package com.lorrirex.renaultiov.model.bean;

/**
 * 功能：预支付订单信息(微信支付使用)，由 H5 页面传入
 */
public class WXPayBean {

    private String appid;   //微信开放平台应用编号

    public String getAppid() {
        return appid;
    }
}
