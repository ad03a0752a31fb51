/*
 * Builds the send-to-car request map, turning the coordinates and text fields into strings.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class SendToCarApi extends BaseApi {

    /**
     * 发送到车
     */
    public static Map<String, Object> sendToCar(double lat, double lon, String name, String address ) {
        Map<String, Object> map = sign("renault.app.send2car");
        // Concatenating with "" turns each value into a string: a double 114.3 becomes "114.3",
        // and a null name or address becomes "null".
        map.put("lon",""+lon);
        map.put("lat",""+lat);
        map.put("name",""+name);
        map.put("address",""+address);
        return map;
    }
}
