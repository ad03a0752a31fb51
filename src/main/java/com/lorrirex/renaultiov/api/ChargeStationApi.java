/*
 * Builds charging-station search and detail maps without calling sign, so no user id, signature or
 * timestamp is sent; the API name depends on the experience flag and login state.
 */
package com.lorrirex.renaultiov.api;

import android.text.TextUtils;

import com.lorrirex.renaultiov.constants.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 充电资源接口API
 *
 */
public class ChargeStationApi extends BaseApi {

    public static Map<String, Object> getChargeStation(double latitude, double longitude, String city, int pageSize,
                                                       int pageNum) {
        Map<String, Object> map = new HashMap<>();
        // The logged-in API name is used only when isExperience is 0 and a login is cached; if
        // either test fails, the other API is chosen.
        if( Constants.cache.isExperience == 0 &&Constants.cache.loginResponse!=null ) {
            map.put("api", "renault.app.searchCharging");
        } else {
            map.put("api", "egt.ev.app.searchChargingInfo");
        }
        // Numbers are sent as text, e.g. longitude 113.5 becomes "113.5"; the search range is
        // fixed at 50000.
        map.put("longitude", longitude + "");
        map.put("latitude", latitude + "");
        if (!TextUtils.isEmpty(city))
            map.put("city", city);
        map.put("range", "50000");
        map.put("output", "json");
        map.put("pagesize", pageSize + "");
        map.put("pagenum", pageNum + "");
        return map;
    }

    public static Map<String, Object> getChargeStationDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        if(Constants.cache.isExperience == 0&&Constants.cache.loginResponse!=null ) {
            map.put("api", "renault.app.searchDeepInfo");
        } else {
            map.put("api", "egt.ev.app.searchDeep");
        }
        map.put("ID", id);
        return map;
    }

}
