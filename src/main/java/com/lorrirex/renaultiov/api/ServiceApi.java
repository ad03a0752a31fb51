/*
 * Builds the traffic-violation query map, putting the plate number unchanged under plateNumber
 * with the VIOLATION_QUERY API name.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class ServiceApi extends BaseApi {

    public static final String VIOLATION_QUERY = "ly.pdi.app.violation.query";
    /**
     * 查询违章
     *
     * @param plateNumber  车牌号
     */
    public static Map<String, Object> queryOffence(String plateNumber) {
        Map<String, Object> map = sign(VIOLATION_QUERY);
        map.put("plateNumber", plateNumber);
        return map;
    }
}
