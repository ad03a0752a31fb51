/*
 * Adds a car info bean, several string values, and a verification status with its failure reason
 * to the BaseResponse fields. Every accessor only stores or returns a field.
 */
package com.lorrirex.renaultiov.model.response;

import com.lorrirex.renaultiov.model.bean.CarInfoBean;

public class UnBindCarResponse extends BaseResponse {
    private CarInfoBean carInfo;
    private String curAppCode;
    private String apiPre;

    /**
     * The verifyStatus and verifyFailedReason accessors come before the field declarations further
     * down, which Java permits. verifyStatus reads 0 until it is set.
     */
    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyFailedReason() {
        return verifyFailedReason;
    }

    public void setVerifyFailedReason(String verifyFailedReason) {
        this.verifyFailedReason = verifyFailedReason;
    }

    private String verifyFailedReason;//认证失败原因
    private int verifyStatus;


    private String newCurrVin;

    public String getNewCurrVin() {
        return newCurrVin;
    }

    public void setNewCurrVin(String newCurrVin) {
        this.newCurrVin = newCurrVin;
    }

    public String getApiPre() {
        return apiPre;
    }

    public void setApiPre(String apiPre) {
        this.apiPre = apiPre;
    }

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    public String getCurAppCode() {
        return curAppCode;
    }

    public void setCurAppCode(String curAppCode) {
        this.curAppCode = curAppCode;
    }
}
