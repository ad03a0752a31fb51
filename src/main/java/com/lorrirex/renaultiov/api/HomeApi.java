/*
 * Builds signed parameter maps for account, messaging, detection, home-page and agreement
 * requests. Every method starts from BaseApi.sign, so requests made before login, such as
 * verification codes and login itself, carry no user signature. Passwords are RSA-encrypted with
 * RSAHelper before they are placed in the map, and device details come from AndroidUtil for the
 * running app instance. Some methods read the cached car from Constants.cache and need a login
 * with car info first.
 */
package com.lorrirex.renaultiov.api;

import android.text.TextUtils;

import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.utils.AndroidUtil;
import com.lorrirex.renaultiov.utils.RSAHelper;

import java.util.Map;

public class HomeApi extends BaseApi {
    /**
     * 发送验证码到手机，返回验证码随机数
     *
     */
    public static Map<String, Object> sendValiCode2Phone(String phoneNo, String imgVMark, String valicode) {
        Map<String, Object> map = sign("renault.app.sendValiCode2PhoneWithRandonNum");
        map.put("phone", phoneNo);
        // The valicode argument is sent under randonNum; the type key is added only for a
        // non-empty imgVMark.
        map.put("randonNum", valicode);
        if (!TextUtils.isEmpty(imgVMark)) {
            map.put("type", imgVMark);
        }
        return map;
    }

    /**
     * 获取验证码随机数
     *
     */
    public static Map<String, Object> getRandonNum(String phoneNo, String imgVMark) {
        Map<String, Object> map = sign("ly.renault.pdi.app.getRandonNum");
        map.put("phone", phoneNo);
        if (!TextUtils.isEmpty(imgVMark)) {
            map.put("type", imgVMark);
        }
        return map;
    }

    /**
     * 登录接口
     */
    public static Map<String, Object> userLogin(String userName, String password, String valicode, String channelId) {
        Map<String, Object> map = sign("renault.app.userLogin");
        // rsaVersion 1 accompanies the RSA-encrypted password added at the end.
        map.put("rsaVersion", "1");
        map.put("userName", userName);
        map.put("equipNo", AndroidUtil.getInstance().getDeviceId(LanyouApp.instance));
        map.put("channelId", channelId);

        String phoneType = AndroidUtil.getInstance().getSystemModel();
        // Each optional device detail is added only when non-empty, so the key is absent when the
        // value is unavailable.
        if (!TextUtils.isEmpty(phoneType)) {
            map.put("phoneType", phoneType);
        }

        String appVersion = AndroidUtil.getInstance().getVersionName(LanyouApp.instance);
        if (!TextUtils.isEmpty(appVersion)) {
            map.put("appVersion", appVersion);
        }

        String phoneSysVersion = AndroidUtil.getInstance().getSystemVersion();
        if (!TextUtils.isEmpty(phoneSysVersion)) {
            map.put("phoneSysVersion", phoneSysVersion);
        }

        String sysUserPhone = AndroidUtil.getInstance().getSysUserPhone(LanyouApp.instance);
        if (!TextUtils.isEmpty(sysUserPhone)) {
            map.put("currentPhoneNo", sysUserPhone);
        }
        // App and device type are fixed codes sent as text.
        map.put("appType", "1");
        map.put("deviceType", "2");
        if (!TextUtils.isEmpty(valicode)) {
            map.put("valicode", valicode);
        }
        map.put("password", RSAHelper.enCryptRSA(password));

        return map;
    }

    /**
     * 车机扫描二维码登录
     *
     */
    public static Map<String, Object> getVehInfoByDAId(String DAId, String DAtempToken, String DAclientId) {
        Map<String, Object> map = sign("renault.app.getVehInfoByDAId");
        map.put("DAId", DAId);
        map.put("DAtempToken", DAtempToken);
        // The DAclientId argument is sent under expecialCodeMd5, not under DAclientId.
        map.put("expecialCodeMd5", DAclientId);
        return map;
    }

    /**
     * 登出接口
     *
     * @return
     */
    public static Map<String, Object> userLogout() {
        return sign("renault.app.userLogout");
    }

    /**
     * 添加远程命令验证密码
     *
     * @return
     */
    public static Map<String, Object> addCmdPsw(String password) {
        Map<String, Object> map = sign("renault.app.addCmdPsw");
        // The new command password is RSA-encrypted like the login password, but unlike valiCmdPsw
        // no rsaVersion is sent.
        map.put("newCmdPsw", RSAHelper.enCryptRSA(password));
        return map;
    }

    /**
     * 校验远程命令验证密码
     *
     * @return
     */
    public static Map<String, Object> valiCmdPsw(String password) {
        Map<String, Object> map = sign("renault.app.valiCmdPsw");
        map.put("cmdPsw", RSAHelper.enCryptRSA(password));
        map.put("rsaVersion", "1");
        return map;
    }

    // 获取未读消息标记并检查未读消息
    public static Map<String, Object> firstlist() {
        return sign("renault.app.msg.firstlist");
    }

    // 按页查询消息列表
    public static Map<String, Object> list(int type, int pageIndex) {
        Map<String, Object> map = sign("renault.app.msg.list");
        map.put("type", type);
        // Pages hold a fixed 10 rows; type and pageIndex are stored as Integers.
        map.put("rows", 10);
        map.put("pageIndex", pageIndex);
        return map;
    }

    // 清空列表消息未读状态接口
    public static Map<String, Object> setread() {
        return sign("renault.app.msg.setread");
    }

    /**
     * 发送检测请求
     *
     */
    public static Map<String, Object> detect() {
        Map<String, Object> map;
        // Any non-zero isExperience value selects the experience variant of the detect API.
        if (Constants.cache.isExperience != 0) {
            map = sign("ly.hje.app.detectserver.detect.exp");
        } else {
            map = sign("ly.hje.app.detectserver.detect");
        }
        map.put("version", "1");
        return map;
    }

    /**
     * 检测结果
     *
     */
    public static Map<String, Object> detectHistory(int pageIndex) {
        Map<String, Object> map;
        map = sign("ly.hje.app.detectserver.history.get");
        // Reads the VIN from the cached car, so login and car info must be cached; page size is
        // fixed at 10.
        map.put("vinCode", Constants.cache.loginResponse.carInfo.vin);
        map.put("version", "1");
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        return map;
    }


    /**
     * 获取websocket的主机，端口，TOKEN
     *
     */
    public static Map<String, Object> getWSocket() {
        return sign("renault.app.getWSocket");
    }

    /**
     * 移动联通校验实名制情况
     *
     */
    public static Map<String, Object> checkRealNameStatus() {
        return sign("renault.app.unicombund.realnamestatus");
    }

    /**
     * 首页数据，包括图片，标题，跳转
     *
     */
    public static Map<String, Object> homePage(int version) {
        Map<String, Object> map = sign("ly.renault.appindex.getpm");
        // The int argument goes into type as text, while version is fixed at 1 and the projectType
        // set by sign is overwritten with a fixed value.
        map.put("version", 1);
        map.put("type", String.valueOf(version));
        map.put("projectType", "atbox");
        return map;
    }

    /**
     * 保养首页详情接口
     *
     */
    public static Map<String, Object> getMainData() {
        Map<String, Object> map = sign("ly.hje.app.detectserver.indexpage");
        map.put("version", 1);
        // appVersion here is the Integer 1; it sits beside the lower-case appversion key from
        // sign, since map keys are case-sensitive.
        map.put("appVersion", 1);
        return map;
    }


    /**
     * 快捷设置安全围栏
     *
     * @param quickSwitch
     * @return
     */
    public static Map<String, Object> setRailState(String dcmNo, String quickSwitch) {
        Map<String, Object> map = sign("ly.renault.app.platForm.quickSwitch");
        // dcmNo comes from the caller here, not from the cache.
        map.put("dcmNo", dcmNo);
        map.put("arrivedSafety", quickSwitch);
        return map;
    }

    /**
     * 是否同意了服务协议
     *
     */
    public static Map<String, Object> getAgreemente() {
        return sign("iov.renault.introduce.check");
    }

    /**
     * 同意服务协议
     *
     */
    public static Map<String, Object> agreeProtocols() {
        return sign("iov.renault.introduce.agreenIntroduce");
    }

    /**
     * 获取服务协议
     *
     */
    public static Map<String, Object> getProtocol() {
        Map<String, Object> map = sign("renault.L3.getProtocol");
        // The type range sent is fixed at 1 to 39, as strings.
        map.put("maxType", "39");
        map.put("minType", "1");
        return map;
    }
}
