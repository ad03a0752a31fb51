/*
 * Builds signed parameter maps for locating the vehicle, checking and waking its TCU, and starting
 * track tracing; only the position request adds a field, a fixed version of "1".
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class CarLocationApi extends BaseApi {

    /**
     * 车辆定位
     * @return
     */
    public static Map<String, Object> getCaLocation() {
        Map<String, Object> map = sign("ly.renault.carposition.position");
        map.put("version", "1");
        return map;
    }

    /**
     * 检查TCU状态
     *
     */
    public static Map<String, Object> checkTCUStatu() {
        return sign("ly.renaultpdi.vehiclestatus.tcustatus");
    }

    /**
     * 激活TCU
     *
     */
    public static Map<String, Object> activateTCU() {
        return sign("ly.renaultpdi.vehiclestatus.tcuwol");
    }

    /**
     * 轨迹追踪
     */
    public static Map<String, Object> startTrack() {
        return sign("renault.app.carLocation.trace");
    }
}
