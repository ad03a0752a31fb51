/*
 * Builds parameter maps for the password flows: fetching the image captcha number, requesting an
 * SMS code, checking the code, resetting the password and changing it. Each method signs one API
 * name and puts its fields. Passwords are RSA-encrypted with RSAHelper before they are put, and
 * the reset and change requests also carry rsaVersion "1". The first three methods use the same
 * API names and keys as their namesakes in RegisterApi.
 */
package com.lorrirex.renaultiov.api;

import android.text.TextUtils;

import com.lorrirex.renaultiov.utils.RSAHelper;

import java.util.Map;

/**
 * 密码信息相关接口
 */

public class PswApi extends BaseApi {


    /**
     * 发送短信验证码
     *
     * @param phone     手机号
     * @param type      类型
     * @param randonNum 图片验证随机数
     */
    public static Map<String, Object> sendValiCode2Phone(String phone, String type,String randonNum) {
        // type is optional and skipped when empty, but phone and randonNum are always put, even
        // when null or empty.
        Map<String, Object> map = sign("renault.app.sendValiCode2PhoneWithRandonNum");
        map.put("phone", phone);
        map.put("randonNum", randonNum);
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        return map;
    }

    /**
     * 图片验证码 接口：getRandonNum
     *
     * @param phone 手机号
     * @param type  类型
     */
    public static Map<String, Object> getRandonNum(String phone, String type) {
        Map<String, Object> map = sign("ly.renault.pdi.app.getRandonNum");
        map.put("phone", phone);
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        return map;
    }


    /**
     * 用户手机验证码校验
     *
     * @param phone    手机号
     * @param valicode 验证码
     */
    public static Map<String, Object> judgeValicode(String phone, String valicode) {
        Map<String, Object> map = sign("renault.app.judgeValicode");
        map.put("phone", phone);
        map.put("valicode", valicode);
        return map;
    }


    /**
     * 重设密码
     *
     * @param phone       手机号码
     * @param newPassword 新密码
     * @param valicode    验证码
     */
    public static Map<String, Object> resetPassword(String phone, String newPassword, String valicode) {
        Map<String, Object> map = sign("renault.app.resetPasswordNew");
        // phone and newPassword are put only together, and only when both are non-empty. valicode
        // and rsaVersion go in regardless, so an empty phone yields a map with valicode and
        // rsaVersion but no phone or password.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(newPassword)) {
            map.put("phone", phone);
            map.put("newPassword", RSAHelper.enCryptRSA(newPassword));
        }
        map.put("valicode", valicode);
        // rsaVersion "1" is put next to the encrypted password field.
        map.put("rsaVersion", "1");
        return map;
    }

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    public static Map<String, Object> updatePassword(String oldPassword, String newPassword) {
        Map<String, Object> map = sign("renault.app.updatePassword");
        // Both passwords are encrypted and put only when neither is empty; otherwise the map
        // carries rsaVersion alone.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword)) {
            map.put("oldPassword", RSAHelper.enCryptRSA(oldPassword));
            map.put("newPassword", RSAHelper.enCryptRSA(newPassword));
        }
        map.put("rsaVersion", "1");
        return map;
    }
}
