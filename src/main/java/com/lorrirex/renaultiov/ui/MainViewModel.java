/*
 * When the view model is created, it copies the cached login's vehicle VIN into the static NOWVIN,
 * or an empty string when no login or car info is cached, so other code can read the current VIN
 * from here.
 */
package com.lorrirex.renaultiov.ui;

import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.utils.LoggerUtils;

public class MainViewModel extends BaseViewModel {
    public static boolean isShowPmHint = false;
    public static String NOWVIN = "";

    @Override
    protected void onCreate() {
        super.onCreate();
        LoggerUtils.e("Main", "---------onCreate--------");

        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null) {
            NOWVIN = Constants.cache.loginResponse.carInfo.getVin();
        } else {
            NOWVIN = "";
        }
    }

}
