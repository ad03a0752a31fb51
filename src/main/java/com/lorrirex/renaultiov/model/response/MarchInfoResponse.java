/*
 * Holds one departure record entirely as strings. The date and time are split into separate year,
 * month, day, week, hour and minute fields, and the coordinates are kept as text. Two
 * ObservableBoolean flags and the plain line flag are display state kept beside the data. Views
 * bound to the observables refresh when those values change. Nothing here parses, checks or
 * derives any value; each accessor only stores or returns what it was given.
 */
package com.lorrirex.renaultiov.model.response;

import android.databinding.ObservableBoolean;

public class MarchInfoResponse extends BaseResponse {
    private String address;        //出发地
    /**
     * Latitude and longitude stay strings, so any numeric use must parse them and cope with null
     * or malformed text first.
     */
    private String addressLat;     //纬度
    private String addressLng;     //经度
    private String day;
    /**
     * Kept as a string and never converted here; nothing keeps it in step with the separate year,
     * month, day, hour and minute fields, which are each set on their own.
     */
    private String departureTimestamp;//时间
    private String detailedAddress;//目的地信息
    private String hour;           //出发时间H
    private String label;          //目的地
    private String minute;
    private String month;
    private String remark;
    private String remind1;
    private String routeId;        //唯一标志
    private String routeTime;
    private String week;           //出发时间 周信息

    private String year;

    //Year_month
    private String showYearAndMonth;

    /**
     * Returns whatever was last set; the value is not built from year and month anywhere in this
     * class.
     */
    public String getShowYearAndMonth() {
        return showYearAndMonth;
    }

    public void setShowYearAndMonth(String showYearAndMonth) {
        this.showYearAndMonth = showYearAndMonth;
    }

    /**
     * 是否显示
     */
    public final ObservableBoolean show = new ObservableBoolean();
    /**
     * Plain boolean, not observable, so changing it after binding does not notify a bound view by
     * itself, unlike show and isShowMonth.
     */
    public boolean line;

    /**
     * 是否显示月信息
     */
    public final ObservableBoolean isShowMonth = new ObservableBoolean(false);
    /**
     * 出发详细地
     *
     * @param address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * @param week 出发第几周
     */
    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeek() {
        return week;
    }

    /**
     * @param addressLat 纬度
     */
    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setRouteTime(String routeTime) {
        this.routeTime = routeTime;
    }

    public String getRouteTime() {
        return routeTime;
    }

    /**
     * @param remark 出发地备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getMinute() {
        return minute;
    }

    /**
     * @param routeId 唯一标识
     */
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    /**
     * @param hour 出发时间H
     */
    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHour() {
        return hour;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDepartureTimestamp(String departureTimestamp) {
        this.departureTimestamp = departureTimestamp;
    }

    public String getDepartureTimestamp() {
        return departureTimestamp;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }

    public void setRemind1(String remind1) {
        this.remind1 = remind1;
    }

    public String getRemind1() {
        return remind1;
    }

    /**
     * @param addressLng 经度
     */
    public void setAddressLng(String addressLng) {
        this.addressLng = addressLng;
    }

    public String getAddressLng() {
        return addressLng;
    }


    @Override
    public String toString() {
        // Prints show and every string field but leaves out showYearAndMonth, line and
        // isShowMonth. A null string field prints inside its quotes as, for example,
        // address='null'.
        return "MarchInfoResponse{" +
                "show=" + show +
                ", address='" + address + '\'' +
                ", week='" + week + '\'' +
                ", addressLat='" + addressLat + '\'' +
                ", year='" + year + '\'' +
                ", routeTime='" + routeTime + '\'' +
                ", remark='" + remark + '\'' +
                ", label='" + label + '\'' +
                ", minute='" + minute + '\'' +
                ", routeId='" + routeId + '\'' +
                ", month='" + month + '\'' +
                ", hour='" + hour + '\'' +
                ", detailedAddress='" + detailedAddress + '\'' +
                ", departureTimestamp='" + departureTimestamp + '\'' +
                ", day='" + day + '\'' +
                ", remind1='" + remind1 + '\'' +
                ", addressLng='" + addressLng + '\'' +
                '}';
    }
}
