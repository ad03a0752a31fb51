/*
 * Builds signed maps to list, add, delete and check favourite POI addresses; numeric fields are
 * converted to strings before being stored.
 */
package com.lorrirex.renaultiov.api;

import android.text.TextUtils;

import java.util.Map;

public class CollectApi extends BaseApi {
    //获取收藏夹POI数据
    public static Map<String, Object> getCollectInfo(int pageIndex, int pageSize) {
        Map<String, Object> getCollectObjectMap = sign("renault.app.getCollAddr");
        // Paging values go in as strings, e.g. pageIndex 2 becomes "2".
        getCollectObjectMap.put("pageIndex", "" + pageIndex);
        getCollectObjectMap.put("pageSize", "" + pageSize);
        return getCollectObjectMap;
    }

    //新增收藏夹POI地点
    public static Map<String, Object> addCollect(String collAddrName, String addrInfo, double lat, double lng, String poiid) {

      Map<String, Object> addCollectMap = sign("renault.app.addCollAddr");
        addCollectMap.put("collAddrName", collAddrName);
        addCollectMap.put("addrInfo", addrInfo);
        addCollectMap.put("lng", lng + "");
        addCollectMap.put("lat", lat + "");
        // poiid is sent only when non-null and non-empty, so the key is absent for an empty id.
        if (!TextUtils.isEmpty(poiid)){
        addCollectMap.put("poiid", poiid);}
        return addCollectMap;
    }

    //删除收藏数据
    public static Map<String, Object> deleteCollect(int collAddrId) {
        Map<String, Object> deleteMap = sign("renault.app.delCollAddr");
        // The address id is sent as text.
        deleteMap.put("collAddrId", collAddrId + "");
        return deleteMap;
    }

    //检查是否收藏过当前POI
    public static Map<String, Object> checkCollected(String name, String addrInfo, double lat, double lng,String poiid) {

       // Takes the same location fields as addCollect, but the label key here is name rather than
       // collAddrName.
       Map<String, Object>  iscollectMap = sign("renault.app.existCollAddr");
        iscollectMap.put("name", name);
        iscollectMap.put("addrInfo", addrInfo);
        iscollectMap.put("lng", lng + "");
        iscollectMap.put("lat", lat + "");
        if (!TextUtils.isEmpty(poiid)){
            iscollectMap.put("poiid", poiid);}
        return iscollectMap;
    }
}
