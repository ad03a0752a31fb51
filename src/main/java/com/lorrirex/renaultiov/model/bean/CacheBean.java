/*
 * Holds cached session data, a PM reading and a login response, and saves itself whole through
 * SPHelper.
 */
package com.lorrirex.renaultiov.model.bean;

import com.lorrirex.renaultiov.model.response.LoginResponse;
import com.lorrirex.renaultiov.model.response.PmResponse;
import com.lorrirex.renaultiov.utils.SPHelper;

public class CacheBean {


    public int isExperience = 0;

    public PmResponse cachePm;

    public LoginResponse loginResponse;

    public void saveCache() {
        SPHelper.getInstance().setTarget(this);
    }

}
