/*
 * Holds a prepayment order reply as five strings: RespCode, RespMsg, payNo, OrderNo and payType.
 * Each is stored and returned unchanged by plain accessors.
 */
package com.lorrirex.renaultiov.model.bean;

/**
 * 功能：预支付订单信息(银联支付使用)
 */
public class UnionPayBean {


    /**
     * RespCode : 111
     * RespMsg : 参数错误：缺少streamNo参数
     */

    private String RespCode;
    private String RespMsg;
    private String payNo;
    private String OrderNo;
    private String payType;

    /**
     * The code stays a string, so a value such as 111 from the sample is compared as text.
     */
    public String getRespCode() {
        return RespCode;
    }

    public void setRespCode(String RespCode) {
        this.RespCode = RespCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }

    public void setRespMsg(String RespMsg) {
        this.RespMsg = RespMsg;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
