/*
 * Builds parameter maps for the security password: adding, checking and changing it, verifying
 * identity, and reading or setting whether it is enabled. Each method signs one API name, then
 * puts userId and its other fields only when all of them are non-empty; otherwise they are all
 * left out together. Security passwords are RSA-encrypted through RSAHelper before they are put.
 */
package com.lorrirex.renaultiov.api;

import android.text.TextUtils;

import com.lorrirex.renaultiov.utils.RSAHelper;

import java.util.Map;

/**
 * 安全密码相关
 */

public class SecureCodeApi extends BaseApi {
    /**
     * 添加安全密码
     *
     * @param userId    用户ID
     * @param newCmdPsw 新安全密码
     */
    public static Map<String, Object> addCmdPsw(String userId, String newCmdPsw) {
        Map<String, Object> map = sign("renault.app.addCmdPsw");
        // No rsaVersion key is added here. Only valiCmdPsw, updateCmdPsw and valiIDCard put it.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(newCmdPsw)) {
            map.put("userId", userId);
            map.put("newCmdPsw", RSAHelper.enCryptRSA(newCmdPsw));
        }
        return map;
    }


    /**
     * 校验安全密码
     *
     * @param userId 用户ID
     * @param cmdPsw 安全密码
     */
    public static Map<String, Object> valiCmdPsw(String userId, String cmdPsw) {
        Map<String, Object> map = sign("renault.app.valiCmdPsw");
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(cmdPsw)) {
            map.put("userId", userId);
            map.put("cmdPsw", RSAHelper.enCryptRSA(cmdPsw));
        }
        // rsaVersion goes in even when the empty check above left userId and cmdPsw out.
        map.put("rsaVersion", "1");
        return map;
    }


    /**
     * 修改安全密码
     *
     * @param userId    用户ID
     * @param newCmdPsw 新安全密码
     */
    public static Map<String, Object> updateCmdPsw(String userId, String newCmdPsw) {
        Map<String, Object> map = sign("renault.app.updateCmdPsw");
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(newCmdPsw)) {
            map.put("userId", userId);
            map.put("newCmdPsw", RSAHelper.enCryptRSA(newCmdPsw));
        }
        map.put("rsaVersion", "1");
        return map;
    }


    /**
     * 安全密码身份认证
     *
     * @param userId       用户ID
     * @param userRealName 用户真实姓名
     * @param IDCard       身份证号
     */
    public static Map<String, Object> valiIDCard(String userId, String userRealName, String IDCard) {
        Map<String, Object> map = sign("renault.app.valiIDCard");
        // The real name and ID card number are put unencrypted. rsaVersion "1" is put in every
        // case, even when these three fields were left out.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userRealName) && !TextUtils.isEmpty(IDCard)) {
            map.put("userId", userId);
            map.put("userRealName", userRealName);
            map.put("IDCard", IDCard);
        }
        map.put("rsaVersion", "1");
        return map;
    }


    /**
     * 设置安全密码开启状态
     *
     * @param userId 用户ID
     * @param isOpen 是否开启
     */
    public static Map<String, Object> setCmdPswIsOpen(String userId, String isOpen) {
        Map<String, Object> map = sign("renault.app.setCmdPswIsOpen");
        // isOpen is passed through as a string. It and userId must both be non-empty for either to
        // be put.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(isOpen)) {
            map.put("userId", userId);
            map.put("isOpen", isOpen);
        }
        return map;
    }

    /**
     * 获取安全密码开启状态
     *
     * @param userId 用户ID
     */
    public static Map<String, Object> getCmdPswIsOpen(String userId) {
        Map<String, Object> map = sign("renault.app.getCmdPswIsOpen");
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        return map;
    }

}
