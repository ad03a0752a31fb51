/*
 * Builds the header map for JSON gateway calls, with a fresh nonce and millisecond timestamp on
 * each call. When Constants.cache holds a login, it adds uid and an MD5 sign computed over uid,
 * api, nonce, timestamp, token and body, in that order. Without a login, only the unsigned fixed
 * fields are sent.
 */
package com.lorrirex.renaultiov.network;

import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.LoginResponse;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DealWithHeader {

    public static Map<String, Object> headers(String api, String jsonStr) {
        Map<String, Object> headersMap = new HashMap<>();

        LoginResponse loginResponse = Constants.cache.loginResponse;
        // Gives 32 hex characters: a random UUID with its four hyphens removed.
        String noncestr = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis());

        String sign = "";
        if (loginResponse != null) {
            int uid = loginResponse.user.userId;
            String token = loginResponse.token;
            headersMap.put("uid", uid);
            // The concatenation order must match the server's. For example, uid 7, api "a.v2" and
            // body "{}" hash "7a.v2" + nonce + timestamp + token + "{}".
            sign = encodeMd5(uid + api + noncestr + timestamp + token + jsonStr);
            headersMap.put("sign", sign);
        }
        headersMap.put("lang", "cn");
        headersMap.put("api", api);
        headersMap.put("noncestr", noncestr);
        headersMap.put("timestamp", timestamp);
        headersMap.put("appcode", "renault");
        headersMap.put("appversion", "2.0.1");
        return headersMap;
    }

    public static String encodeMd5(String value) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] inputBytes = value.getBytes("UTF-8");
            md.update(inputBytes);
            byte[] bytes = md.digest();
            StringBuilder buf = new StringBuilder();
            for (byte b : bytes) {
                // Each of the 16 digest bytes becomes two uppercase hex digits, giving 32
                // characters that are lowercased below.
                buf.append(String.format("%02X", b));
            }
            return buf.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if the digest lookup or UTF-8 encoding throws, and the caller then sends an
        // empty sign.
        return "";
    }

}
