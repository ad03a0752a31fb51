/*
 * Holds one row of the insurer picker as a plain mutable bean. Every field has its own getter and
 * setter, and nothing ties the fields together, so only the head flag set by the caller tells a
 * header row from an insurer row.
 */
package com.lorrirex.renaultiov.model.bean;

/**
 * One row of the insurer list: either a group header (head) or an insurer of a group (type).
 */
public class InsuranceBean {

    /**
     * Three insurer groups, with the same three names as the lists in
     * InsuranceListResponse.RowsBean.
     */
    public enum InsuranceType {
        CUSTOM, HOT, OTHER
    }

    private boolean head;            //是否为分组标题
    private String headName;         //分组标题
    private String insuranceName;    //保险公司名称
    private String insurancePhone;   //保险公司电话
    /**
     * Defaults to false, so a new row starts unselected.
     */
    private boolean check;           //是否已选
    /**
     * Stays 0 when never set.
     */
    private int orgId;
    /**
     * Null until setType is called.
     */
    private InsuranceType type;

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsurancePhone() {
        return insurancePhone;
    }

    public void setInsurancePhone(String insurancePhone) {
        this.insurancePhone = insurancePhone;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public InsuranceType getType() {
        return type;
    }

    public void setType(InsuranceType type) {
        this.type = type;
    }
}
