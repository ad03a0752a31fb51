package com.lorrirex.renaultiov.model.bean;

/**
 * 功能：门店可预约时间表(旧版)，现由 ItemOrderTime2 解析
 * Only the day type is referred to.
 */
public class ItemOrderTime {

    public static class DayBean {
    }
}
