/*
 * Builds parameter maps for the route calls: listing, adding, reading, updating and deleting
 * routes, plus route history, the route count, the next route and tag selection. Each method
 * passes a fixed API name string to sign and puts its fields into the returned map. addRoute and
 * updateRoute both copy fields out of an AddMarchBean, but they treat nulls differently. addRoute
 * skips every null field. updateRoute always puts the address, coordinates, time, remark and
 * routeId, and skips only a null repeat, remind1, remind2, label or type.
 */
package com.lorrirex.renaultiov.api;

import com.lorrirex.renaultiov.model.bean.AddMarchBean;

import java.util.Map;

public class MarchApi extends BaseApi {

    /**
     * The paging values are strings passed through unchanged, taken in the order (pageIndex,
     * pageSize).
     */
    public static Map<String, Object> getRouteList(String pageIndex, String pageSize) {
        Map<String, Object> map = sign("renault.app.route.getRouteList");
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        return map;
    }

    /**
     * Each bean field is put only when it is non-null. For example, a bean with only adress and
     * routeTime set adds just those two keys to the signed map.
     */
    public static Map<String, Object> addRoute(AddMarchBean addMarchBean) {
        Map<String, Object> map = sign("renault.app.route.addRoute");
        if (addMarchBean.adress != null)
            map.put("adress", addMarchBean.adress);
        if (addMarchBean.detailedAdress != null)
            map.put("detailedAdress", addMarchBean.detailedAdress);
        if (addMarchBean.adressLng != null)
            map.put("adressLng", addMarchBean.adressLng);
        if (addMarchBean.adressLat != null)
            map.put("adressLat", addMarchBean.adressLat);
        if (addMarchBean.routeTime != null)
            map.put("routeTime", addMarchBean.routeTime);
        if (addMarchBean.repeat != null)
            map.put("repeat", addMarchBean.repeat);
        if (addMarchBean.remind1 != null)
            map.put("remind1", addMarchBean.remind1);
        if (addMarchBean.remind2 != null)
            map.put("remind2", addMarchBean.remind2);
        if (addMarchBean.label != null)
            map.put("label", addMarchBean.label);
        if (addMarchBean.remark != null)
            map.put("remark", addMarchBean.remark);
        if (addMarchBean.type != null)
            map.put("type", addMarchBean.type);
        return map;
    }

    public static Map<String, Object> getRoute(String routeId) {
        Map<String, Object> map = sign("renault.app.route.getRoute");
        map.put("routeId", routeId);
        return map;
    }

    public static Map<String, Object> deleteRoute(String routeId) {
        Map<String, Object> map = sign("renault.app.route.deleteRoute");
        map.put("routeId", routeId);
        return map;
    }

    /**
     * Uses the same paging keys as getRouteList, but the parameters arrive as (pageSize,
     * pageIndex). Passing them in getRouteList's order swaps the paging values.
     */
    public static Map<String, Object> routeHistory(String pageSize, String pageIndex) {
        Map<String, Object> map = sign("renault.app.route.routeHistory");
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        return map;
    }

    public static Map<String, Object> deleteRouteHistory(String routeId) {
        Map<String, Object> map = sign("renault.app.route.deleteRouteHistory");
        map.put("routeId", routeId);
        return map;
    }

    public static Map<String, Object> updateRoute(String routeId, AddMarchBean addMarchBean) {
        Map<String, Object> map = sign("renault.app.route.updateRoute");
        // These six fields and routeId are put even when null, so every update carries the full
        // address and time set. The fields after them follow addRoute's null-skip rule.
        map.put("adress", addMarchBean.adress);
        map.put("detailedAdress", addMarchBean.detailedAdress);
        map.put("adressLng", addMarchBean.adressLng);
        map.put("adressLat", addMarchBean.adressLat);
        map.put("routeTime", addMarchBean.routeTime);
        map.put("remark", addMarchBean.remark);
        map.put("routeId", routeId);
        if (addMarchBean.repeat != null)
            map.put("repeat", addMarchBean.repeat);
        if (addMarchBean.remind1 != null)
            map.put("remind1", addMarchBean.remind1);
        if (addMarchBean.remind2 != null)
            map.put("remind2", addMarchBean.remind2);
        if (addMarchBean.label != null)
            map.put("label", addMarchBean.label);
        if (addMarchBean.type != null)
            map.put("type", addMarchBean.type);
        return map;
    }

    /**
     * routeCount, nextRoute and selectTag need no extra fields, so they return the signed map
     * directly.
     */
    public static Map<String, Object> routeCount() {
        return sign("renault.app.route.routeCount");
    }

    public static Map<String, Object> nextRoute() {
        return sign("renault.app.route.nextRoute");
    }

    public static Map<String, Object> selectTag() {
        return sign("renault.app.route.selectTag");
    }
}
