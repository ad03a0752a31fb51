/*
 * Builds request parameter maps for ad queries, each starting from the shared signed map returned
 * by BaseApi.sign.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class AdApi extends BaseApi {

    /**
     * 获取启动页广告数据
     *
     */
    public static Map<String, Object> getScreenAd() {
        return sign("renault.app.adInfo.getScreenAd");
    }

    /**
     * 获取首页广告数据
     *
     */
    public static Map<String, Object> getHomeAd() {
        return sign("renault.app.adInfo.getHomeAd");
    }

    /**
     * 获取服务界面的广告数据
     *
     */
    public static Map<String, Object> getServiceAd() {
        Map<String, Object> map = sign("renault.app.adInfo.get");
        // Service-page ads ask for the first page (index 0) with up to 10 items, stored as Integer
        // values rather than text.
        map.put("pageIndex",0);
        map.put("pageSize",10);
        return map;
    }
}
