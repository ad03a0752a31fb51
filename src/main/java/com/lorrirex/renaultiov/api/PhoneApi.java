/*
 * Builds parameter maps for phone-number actions: checking the password against a phone number and
 * changing the account's phone number. Both methods put their user fields all together or not at
 * all, depending on an empty check.
 */
package com.lorrirex.renaultiov.api;

import android.text.TextUtils;

import com.lorrirex.renaultiov.utils.RSAHelper;

import java.util.Map;

public class PhoneApi extends BaseApi {

    /**
     * 通过手机号校验密码
     *
     * @param userId   用户编码
     * @param phone    用户手机号码
     * @param password 密码
     */
    public static Map<String, Object> valiPswByPhone(String userId, String phone, String password) {
        Map<String, Object> map = sign("renault.app.valiPswByPhone");
        // All three arguments must be non-empty. If any is null or "", none of them is put and
        // only the valiPswByPhone flag goes in. The password is RSA-encrypted through RSAHelper
        // before it is put.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            map.put("userId", userId);
            map.put("phone", phone);
            map.put("password", RSAHelper.enCryptRSA(password));
        }
        map.put("valiPswByPhone", "1");
        return map;
    }

    /**
     * 变更个人手机号
     *
     * @param userId   用户ID
     * @param newPhone 用户新手机号
     * @param valiCode 验证码
     */
    public static Map<String, Object> updatePhoneNo(String userId, String newPhone, String valiCode) {
        Map<String, Object> map = sign("renault.app.updatePhoneNo");
        // Applies the same all-or-nothing rule: one empty argument leaves userId, newPhone and
        // valiCode all out of the map.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(newPhone) && !TextUtils.isEmpty(valiCode)) {
            map.put("userId", userId);
            map.put("newPhone", newPhone);
            map.put("valiCode", valiCode);
        }
        return map;
    }
}
