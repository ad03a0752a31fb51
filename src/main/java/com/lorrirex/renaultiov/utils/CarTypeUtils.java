/*
 * Reads the role of the logged-in user from the login cache, returning 0 when nothing is cached.
 */
package com.lorrirex.renaultiov.utils;

import com.lorrirex.renaultiov.constants.Constants;

public class CarTypeUtils {

    /**
     * 用户角色：0-无角色/无绑定车辆 1-车主 2-销售 3-商家 4-PC账户；未登录为0
     */
    public static int getCarType() {
        // A null value at either level is treated as logged out.
        if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.user == null) {
            return 0;
        }
        return Constants.cache.loginResponse.user.type;
    }
}
