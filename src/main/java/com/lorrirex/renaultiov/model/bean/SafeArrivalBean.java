/*
 * Carries one safe-arrival reminder as a mutable, Serializable bean, so it can be handed whole to
 * another screen. A deserialised copy is a new object, so changes made to it do not reach the
 * original row. Every field has a setter, and all but contacts have a getter.
 */
package com.lorrirex.renaultiov.model.bean;

import com.lorrirex.renaultiov.ui.mine.set.ContactListItemBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：安全到达提醒列表项，也作为参数传给编辑页
 * type 0 is a reminder row, 1 the footer row.
 */
public class SafeArrivalBean implements Serializable {

    /**
     * Text here, while SafeArrivalListResponse sends the id as an int, so filling this bean takes
     * a conversion such as String.valueOf.
     */
    private String safeAddrId;       //提醒编号
    private String safeAddrName;     //地址名称
    private String addrInfo;         //详细地址
    /**
     * Kept as text, while the list reply sends both coordinates as doubles.
     */
    private String lat;
    private String lng;
    private boolean check;           //是否开启提醒
    /**
     * An int field defaults to 0, so a bean built without setType counts as a reminder row.
     */
    private int type;
    private ArrayList<ContactListItemBean> contacts;  //通知的联系人

    public String getSafeAddrId() {
        return safeAddrId;
    }

    public void setSafeAddrId(String safeAddrId) {
        this.safeAddrId = safeAddrId;
    }

    public String getSafeAddrName() {
        return safeAddrName;
    }

    public void setSafeAddrName(String safeAddrName) {
        this.safeAddrName = safeAddrName;
    }

    public String getAddrInfo() {
        return addrInfo;
    }

    public void setAddrInfo(String addrInfo) {
        this.addrInfo = addrInfo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContacts(ArrayList<ContactListItemBean> contacts) {
        this.contacts = contacts;
    }
}
