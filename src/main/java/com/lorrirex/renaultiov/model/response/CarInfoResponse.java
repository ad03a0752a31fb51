package com.lorrirex.renaultiov.model.response;

import com.lorrirex.renaultiov.model.bean.CarInfoBean;

/**
 * Reply of the DA code check when binding by code: the DA ids plus the car behind them.
 */
public class CarInfoResponse extends BaseResponse {

    private String DAId;
    private String DAclientId;
    private CarInfoBean carInfo;
    private int verifyStatus;    //实名认证状态
    private String failedReason; //认证失败原因

    public String getDAId() {
        return DAId;
    }

    public String getDAclientId() {
        return DAclientId;
    }

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getFailedReason() {
        return failedReason;
    }
}
