/*
 * Builds parameter maps for help features: the help home page, the car's position, the emergency
 * contact list and the emergency call setup. Each method signs one API name and adds fixed or
 * caller-given fields.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class NeedHelpApi extends BaseApi {

    /**
     * getHelpHome
     */
    public static Map<String, Object> getHelpHome() {
        // The API name is assembled at call time from getApiPre(), so its prefix is whatever that
        // method returns.
        Map<String, Object> map = sign(getApiPre() + ".app.getHelpHome");
        return map;
    }

    /**
     * 车辆位置
     */
    public static Map<String, Object> getCarLocation() {
        Map<String, Object> map = sign("ly.renault.carposition.position");
        // version is fixed at "1" for the car position request.
        map.put("version", "1");
        return map;
    }

    /**
     * 获取我的紧急联系人列表
     */
    public static Map<String, Object> getAll() {
        Map<String, Object> map = sign("renault.app.telInfo.getAll");
        // type is fixed at "3" for this contact list request.
        map.put("type", "3");
        return map;
    }

    /**
     * 紧急呼叫配置
     *
     * @param orgName 机构名称
     * @param phone   电话号码
     */
    public static Map<String, Object> saveCustomSafe(String orgName, String phone) {
        Map<String, Object> map = sign("renault.app.telInfo.saveCustomSafe");
        map.put("orgName", orgName);
        map.put("phone", phone);
        return map;
    }

    /**
     * addorupdate
     *
     * @param orgId 机构ID
     */
    public static Map<String, Object> addorupdate(int orgId) {
        Map<String, Object> map = sign("renault.app.telInfo.addorupdate");
        // orgId is put as a boxed int, not as a string.
        map.put("orgId", orgId);
        return map;
    }
}
