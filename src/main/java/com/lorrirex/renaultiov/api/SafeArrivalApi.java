/*
 * Builds parameter maps for a vehicle's safe-arrival records: paged listing, fetching by id,
 * updating the status and deleting. Every call puts dcmNo, and each single-record call also puts
 * safeAddrId.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class SafeArrivalApi extends BaseApi {

    /**
     * 车辆安全到达列表
     */
    public static Map<String, Object> getSafeArrivalList(String pageIndex, String pageSize, String dcmNo) {
        Map<String, Object> map = sign("ly.renault.app.safeAddr.get");
        // The paging values stay strings and are put exactly as given.
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("dcmNo", dcmNo);
        return map;
    }

    /**
     * 删除车辆安全到达当前条目
     */
    public static Map<String, Object> deleteSafeArrivalItem(String safeAddrId, String dcmNo) {
        Map<String, Object> map = sign("ly.renault.app.safeAddr.del");
        map.put("safeAddrId", safeAddrId);
        map.put("dcmNo", dcmNo);
        return map;
    }

    /**
     * 通过id获取车辆安全到达条目
     */
    public static Map<String, Object> getSafeArrivalItem(String safeAddrId, String dcmNo) {
        Map<String, Object> map = sign("ly.renault.app.safeAddr.getById");
        map.put("safeAddrId", safeAddrId);
        map.put("dcmNo", dcmNo);
        return map;
    }

    /**
     * 通过id修改车辆安全到达条目
     */
    public static Map<String, Object> updateSafeArrivalItem(String safeAddrId, String dcmNo, String arrivedSafety) {
        Map<String, Object> map = sign("ly.renault.app.safeAddr.updateStatus");
        map.put("safeAddrId", safeAddrId);
        map.put("dcmNo", dcmNo);
        // arrivedSafety is put unchanged as the new status string.
        map.put("arrivedSafety", arrivedSafety);
        return map;
    }
}
