/*
 * Carries the fields for creating a trip as strings: a destination with its detailed address and
 * coordinates, route time, repeat rule, two reminder settings, label, remark and creation type.
 */
package com.lorrirex.renaultiov.model.bean;

public class AddMarchBean {
    public String adress;//目的地
    public String detailedAdress;//详细地址
    public String adressLng;//目的地经度
    public String adressLat;//目的地纬度
    public String routeTime;//路线规划
    public String repeat;//重复
    public String remind1;//前N分钟提醒
    public String remind2;//前N小时提醒
    public String label;//标签
    public String remark;//备注
    public String type;//创建行程类型


    /**
     * Lists every field in declaration order, each value in single quotes, with null shown as
     * null.
     */
    @Override
    public String toString() {
        return "AddMarchBean{" +
                "adress='" + adress + '\'' +
                ", detailedAdress='" + detailedAdress + '\'' +
                ", adressLng='" + adressLng + '\'' +
                ", adressLat='" + adressLat + '\'' +
                ", routeTime='" + routeTime + '\'' +
                ", repeat='" + repeat + '\'' +
                ", remind1='" + remind1 + '\'' +
                ", remind2='" + remind2 + '\'' +
                ", label='" + label + '\'' +
                ", remark='" + remark + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
