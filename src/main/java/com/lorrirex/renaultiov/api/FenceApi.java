/*
 * Builds signed maps to query, add and update safety fences for the cached car. Every method reads
 * the cached car, so a login with non-null carInfo must exist first.
 */
package com.lorrirex.renaultiov.api;

import com.lorrirex.renaultiov.constants.Constants;

import java.util.Map;

public class FenceApi extends BaseApi {
    /**
     * 查询安全围栏
     *
     */
    public static Map<String, Object> getFenceInfo() {
        Map<String, Object> map = sign("ly.renault.app.platForm.getPlatForm");
        // The dcmNo key is filled with the car's VIN, not its DCM number.
        map.put("dcmNo", Constants.cache.loginResponse.carInfo.getVin());
        return map;
    }

    /**
     * 新增安全围栏
     *
     */
    public static Map<String, Object> addFence(String safeAddrName, String addrInfo, double lat, double lng, int radius,
                                               boolean isOpen) {
        Map<String, Object> map = sign("ly.renault.app.platForm.add");
        map.put("safeAddrName", safeAddrName);
        map.put("addrInfo", addrInfo);
        map.put("lat", lat + "");
        map.put("lng", lng + "");
        map.put("dcmNo", Constants.cache.loginResponse.carInfo.getVin());
        map.put("radius", radius + "");
        // The on/off flag is sent as "1" or "0"; radius, lat and lng are sent as text.
        map.put("status", isOpen ? "1" : "0");
        return map;
    }

    /**
     * 更新安全围栏
     *
     */
    public static Map<String, Object> updateFence(int safeAddrId, String safeAddrName, String addrInfo, double lat,
                                                  double lng, int radius, boolean isOpen) {
        Map<String, Object> map = sign("ly.renault.app.platForm.update");
        // Update sends the same fields as add, plus the fence id as text.
        map.put("safeAddrId", safeAddrId + "");
        map.put("safeAddrName", safeAddrName);
        map.put("addrInfo", addrInfo);
        map.put("lat", lat + "");
        map.put("lng", lng + "");
        map.put("dcmNo", Constants.cache.loginResponse.carInfo.getVin());
        map.put("radius", radius + "");
        map.put("status", isOpen ? "1" : "0");
        return map;
    }
}
