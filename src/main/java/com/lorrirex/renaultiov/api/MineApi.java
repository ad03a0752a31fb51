/*
 * Builds the request map for the remind-info call, with no extra fields.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class MineApi extends BaseApi {

    public static Map<String, Object> getRemindInfo() {
        return sign("renault.app.owninfo.getRemindInfo");
    }
}
