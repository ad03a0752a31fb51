/*
 * Builds signed maps to read, add, update and delete the saved home and company addresses; add and
 * update send identical fields and differ only in API name.
 */
package com.lorrirex.renaultiov.api;

import android.text.TextUtils;

import java.util.Map;

public class HomeAndCompanyApi extends BaseApi {
    /**
     * 查询到家公司地址
     * @return
     */
    public static Map<String, Object> getHomeAndCompanyInfo(){
        Map<String, Object> queryMap=sign("renault.app.getHomeGsAddr");
        return queryMap;
    }

    /**
     *  新增到家公司地址
     * @return
     */
    public static Map<String, Object> addHomeAndCompanyAddress(String addressName,String address,String lat,String lon
            ,String addressType,String pioid){
        Map<String, Object> map =sign("renault.app.addHomeGsAddr");
        // Coordinates arrive as strings and are sent unchanged; lon goes under the lng key and the
        // address label under name.
        map.put("addr", address);
        map.put("lat", lat);
        map.put("lng", lon);
        map.put("type", addressType);
        map.put("name", addressName);
        // The pioid argument is sent under poiid, and only when non-empty.
        if (!TextUtils.isEmpty(pioid)){
            map.put("poiid", pioid);}
            return map;
    }

    /**
     * 修改到家公司地址
     * @return
     */
    public static Map<String, Object> updateHomeAndCompanyAddress(String addressName,String address,String lat,String lon
            ,String addressType,String pioid){
        Map<String, Object> map=sign("renault.app.updateHomeGsAddr");
        map.put("addr", address);
        map.put("lat", lat);
        map.put("lng", lon);
        map.put("type", addressType);
        map.put("name", addressName);
        if (!TextUtils.isEmpty(pioid)){
            map.put("poiid", pioid);}
        return map;
    }

    /**
     * 删除到家公司地址
     * @return
     */
    public static Map<String, Object> deleteHomeAndCompanyAddress(String addressType){
        Map<String, Object> map=sign("renault.app.delHomeGsAddr");
        // Deletion identifies the address only by its type.
        map.put("type", addressType);
        return map;
    }
}
