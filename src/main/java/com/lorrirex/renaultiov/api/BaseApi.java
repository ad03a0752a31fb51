/*
 * Shared helpers behind every request map in this package. sign reads the cached login from
 * Constants.cache and, when one exists, adds a user id, a timestamp in seconds and an MD5
 * signature, plus fixed app fields; callers then add their own keys to the returned mutable map.
 * signGw instead packs fields into one JSON string, map2UrlBody turns a finished map into a form
 * body, and appendUrlArgument emits the same signature as a query string.
 */
package com.lorrirex.renaultiov.api;

import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.LoginResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseApi {

    public static Map<String, Object> sign(String api) {
        Map<String, Object> map = new HashMap<>();
        String projectionType = "";
        // Without a cached login only the fixed fields and an empty projectType are sent; a cached
        // login must have a non-null user.
        LoginResponse loginInfo = Constants.cache.loginResponse;
        if (loginInfo != null) {
            int userId = loginInfo.user.userId;
            String token = loginInfo.token;
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            map.put("userId", userId);
            // Signs userId, token and timestamp concatenated as text: userId 7, token "tk" and
            // timestamp "100" hash the string "7tk100".
            map.put("sign", encodeMd5(userId + token + timestamp));
            map.put("timestamp", timestamp);
            if (loginInfo.carInfo != null && loginInfo.carInfo.dcmType != null) {
                projectionType = loginInfo.carInfo.dcmType;
            }
        }
        map.put("projectType", projectionType);
        map.put("appversion", "2.0.1");
        map.put("api", api);
        map.put("appCode", "renault");
        map.put("appGray","0");
        return map;
    }

    /**
     * Mutates the caller's map: appCode is added, everything is serialized, then the map is
     * cleared so only api and jsonStr remain, with no login signature.
     */
    public static Map<String, Object> signGw(String api, Map<String, Object> others) {
        others.put("appCode", "renault");
        String jsonStr = hashMapToJson(others);
        others.clear();
        others.put("api", api);
        others.put("jsonStr", jsonStr);
        return others;
    }


    /**
     * Every value becomes a JSON string via String.valueOf, so 7 is written as "7"; key order
     * follows map iteration. An empty map throws, since lastIndexOf finds no comma and returns -1.
     */
    public static String hashMapToJson(Map<String, Object> map) {
        String string = "{";
        for (Map.Entry<String, Object> e : map.entrySet()) {
            string += "\"" + escapeJson(String.valueOf(e.getKey())) + "\":";
            string += "\"" + escapeJson(String.valueOf(e.getValue())) + "\",";
        }
        string = string.substring(0, string.lastIndexOf(",")) + "}";
        return string;
    }

    private static String escapeJson(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * 将map型转为请求参数型
     *
     * @param data
     * @return
     */
    public static String map2UrlBody(Map<String, Object> data) {
        StringBuilder bodyBuilder = new StringBuilder("");
        for (Map.Entry<String, Object> e : data.entrySet()) {
            // Values are URL-encoded as UTF-8 but keys are not; the leading ampersand is then
            // dropped, so {a=1} gives "a=1". An empty map throws at deleteCharAt.
            bodyBuilder.append("&" + e.getKey() + "=" + urlEncode(e.getValue()));
        }
        bodyBuilder.deleteCharAt(0);
        return bodyBuilder.toString();
    }

    private static String urlEncode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * 32位小写MD5加密
     *
     * @param source
     * @return
     */
    public static String encodeMd5(String source) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(source.getBytes("UTF-8"));
            byte[] bytes = messageDigest.digest();

            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02X", b));
            }
            return builder.toString().toLowerCase();
        } catch (Exception e) {
            // Failures are only logged, and an empty string is returned in place of the hash.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取包含了签名及必要信息的URL参数
     */
    public static String appendUrlArgument() {
        String signature = "";
        String projectionType = "";
        String apiPre = getApiPre();
        // Dots become underscores, giving 2_0_1.
        String appP = "?appCode=" + "renault" + "&version=" + "2.0.1".replaceAll("\\.", "_");
        if (Constants.cache.loginResponse == null) {
            return appP + "&projectType=" + signature + "&apiPre=" + apiPre;
        }
        int userId = Constants.cache.loginResponse.user.userId;
        String token = Constants.cache.loginResponse.token;
        if (Constants.cache.loginResponse.carInfo != null && Constants.cache.loginResponse.carInfo.dcmType != null) {
            projectionType = Constants.cache.loginResponse.carInfo.dcmType;
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        signature = encodeMd5(userId + token + timestamp);
        return appP + "&projectType=" + projectionType + "&apiPre=" + apiPre + "&userId=" + userId + "&sign=" +
                signature + "&timestamp=" + timestamp;
    }

    /**
     * 根据用户是否绑定车辆返回网关请求的
     */
    public static String getApiPre() {
        // Both branches yield the same fixed prefix, so login or binding state does not change the
        // result.
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user.bindVehicle) {
            return new StringBuilder().append("renault").toString();
        } else {
            return "renault";
        }
    }
}
