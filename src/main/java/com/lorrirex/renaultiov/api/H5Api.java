/*
 * Builds the signed request for H5 document links, passing the caller's serverTypes value
 * unchanged.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class H5Api extends BaseApi {
    /**
     * 获取H5文档链接
     *
     */
    public static Map<String, Object> getLink(String serverTypes) {
        Map<String, Object> map = sign("renault.config.h5.link");
        map.put("serverTypes", serverTypes);
        return map;
    }
}
