/*
 * Carries one vehicle's identity and model details as public String fields, readable directly or
 * through getters; carTypeName has no getter.
 */
package com.lorrirex.renaultiov.model.bean;

import java.io.Serializable;

/**
 * 功能：当前车辆信息
 */
public class CarInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so adding or removing a field changes the default one and
     * older serialized copies no longer load.
     */
    public String vin;           //车架号
    public String dcmType;       //终端类型 hje、hzh…
    public String dcmNo;         //终端编号
    public String carNo;         //车牌号
    public String brandName;     //品牌
    public String carSeriesName; //车系
    public String carTypeName;   //车型
    public String carTypeImg;    //车型图片
    public String enginNo;       //发动机号

    public String getVin() {
        return vin;
    }

    public String getDcmType() {
        return dcmType;
    }

    public String getDcmNo() {
        return dcmNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCarTypeImg() {
        return carTypeImg;
    }

    public String getEnginNo() {
        return enginNo;
    }
}
