/*
 * Builds the signed remote-control map, adding the cached car's DCM number, so login and car info
 * must be cached, and sending both codes as strings.
 */
package com.lorrirex.renaultiov.api;

import com.lorrirex.renaultiov.constants.Constants;

import java.util.Map;

public class ControlApi extends BaseApi {
    /**
     * 发送控制请求
     */
    public static Map<String, Object> ctrl(int controlType, int ctrlStatus) {
        Map<String, Object> map = sign("renault.app.remote.ctrl");
        map.put("dcmNo", Constants.cache.loginResponse.carInfo.getDcmNo());
        map.put("controlType", "" + controlType);
        map.put("ctrlStatus", "" + ctrlStatus);

        return map;
    }

}
