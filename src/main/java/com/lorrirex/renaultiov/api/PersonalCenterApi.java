/*
 * Builds parameter maps for the personal center: fetching profile and vehicle info, updating the
 * nickname and plate number, checking for an app upgrade and listing emergency contacts. Each
 * method signs a fixed API name and puts its arguments unchanged.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class PersonalCenterApi extends BaseApi {


    /**
     * 获取个人基本信息和车辆相关信息
     */
    public static Map<String, Object> getPersonInfo() {
        Map<String, Object> map = sign("renault.app.owninfo.getAll");
        return map;
    }

    /**
     * 上传修改昵称
     *
     * @param nickName 昵称
     */
    public static Map<String, Object> uploadNickName(String nickName) {
        Map<String, Object> map = sign("renault.app.owninfo.set");
        map.put("nickName", nickName);
        return map;
    }

    /**
     * 车牌号的修改
     */
    public static Map<String, Object> updateCarNum(String carNo, String vin) {
        // The new plate number is paired with the given vin, so the caller chooses which car is
        // changed.
        Map<String, Object> map = sign("renault.app.updateCarNo");
        map.put("carNo", carNo);
        map.put("vin", vin);
        return map;
    }

    /**
     * APP升级
     *
     * @param fileType       文件类型
     * @param adaptationType 适应类型
     * @param version        版本号
     */
    public static Map<String, Object> getAPKInfo(int fileType, int adaptationType, String version) {
        Map<String, Object> map = sign("renault.appUpgradefile.upgrade");
        // fileType and adaptationType go in as boxed ints, while version stays a string. For
        // example, getAPKInfo(1, 2, "3.0") puts 1, 2 and "3.0".
        map.put("fileType", fileType);
        map.put("adaptationType", adaptationType);
        map.put("version", version);
        return map;
    }

    /**
     * 获取紧急联系人列表
     */
    public static Map<String, Object> getEmergencyContact() {
        Map<String, Object> map = sign("renault.app.getContactList");
        return map;
    }
}
