/*
 * Builds parameter maps for sign-up: fetching the image captcha number, requesting an SMS code,
 * checking the code and registering the user. Each method signs one API name and puts its fields.
 * registUser also RSA-encrypts the password, sets rsaVersion "1" and adds a device id read through
 * AndroidUtil from the application instance.
 */
package com.lorrirex.renaultiov.api;

import android.text.TextUtils;

import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.utils.AndroidUtil;
import com.lorrirex.renaultiov.utils.RSAHelper;

import java.util.Map;

public class RegisterApi extends BaseApi {

    /**
     * 发送短信验证码
     *
     * @param phone     手机号
     * @param type      类型
     * @param randonNum 图片验证码随机数
     */
    public static Map<String, Object> sendValiCode2Phone(String phone, String type, String randonNum) {
        Map<String, Object> map = sign("renault.app.sendValiCode2PhoneWithRandonNum");
        map.put("phone", phone);
        map.put("randonNum", randonNum);
        // type is added only when non-empty; phone and randonNum always go in.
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
     * 用户注册
     *
     * @param password  密码
     * @param userName  用户名
     * @param valicode  验证码
     * @param channelId 渠道ID
     */
    public static Map<String, Object> registUser(String password, String userName, String valicode,String channelId) {
        Map<String, Object> map = sign("renault.app.registUser");
        // Unlike the password builders in PswApi, this encrypts the password with no empty check,
        // so a null or empty password is handed straight to RSAHelper.enCryptRSA.
        map.put("password", RSAHelper.enCryptRSA(password));
        map.put("valicode", valicode);
        map.put("userName", userName);
        map.put("rsaVersion", "1");
        // equipNo is filled from the device id obtained with LanyouApp.instance, so the
        // application instance must exist before this is called.
        String deviceId = AndroidUtil.getInstance().getDeviceId(LanyouApp.instance);
        map.put("equipNo", deviceId);
        map.put("channelId", channelId);
        return map;
    }
}
