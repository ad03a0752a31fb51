package com.lorrirex.renaultiov.model.response;

import com.lorrirex.renaultiov.model.bean.CarInfoBean;

/**
 * Reply of binding a car: the bound car and the real-name status that follows.
 */
public class BindCarResponse extends BaseResponse {

    private CarInfoBean carInfo;
    private int verifyStatus;    //实名认证状态
    private String verifyReason; //认证失败原因

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getVerifyReason() {
        return verifyReason;
    }
}
