package com.lorrirex.renaultiov.model.response;

import com.lorrirex.renaultiov.model.bean.CarInfoBean;
import com.lorrirex.renaultiov.model.bean.UserBean;

/**
 * The session: kept in Constants.cache and patched locally. carInfo is null when no car is bound.
 */
public class LoginResponse extends BaseResponse {

    public UserBean user;
    public CarInfoBean carInfo;
    public String token;
    public String apiPre;

    public UserBean getUser() {
        return user;
    }

    public CarInfoBean getCarInfo() {
        return carInfo;
    }
}
