/*
 * Builds parameter maps for vehicle binding, unbinding and in-car login flows. Most methods start
 * from BaseApi.sign and add the scanned code or identifiers; the scan authentication request
 * instead goes through signGw and carries no login signature.
 */
package com.lorrirex.renaultiov.api;

import java.util.HashMap;
import java.util.Map;

public class BindCarApi extends BaseApi {
    /**
     * 扫描车机二维码绑车
     *
     * @return
     */
    public static Map<String, Object> judgeDACode(String code, int isLogin) {
        Map<String, Object> map = sign("renault.app.judgeDACode");
        map.put("daCode", code);
        // isLogin is stored as an Integer, not converted to text.
        map.put("isLogin", isLogin);
        return map;
    }

    /**
     * APP用户扫描组团二维码绑定车辆
     *
     * @return
     */
    public static Map<String, Object> userBindVeh(String qrCode) {
        Map<String, Object> map = sign("ly.renault.pdi.bindByQRCode");
        map.put("qrCode", qrCode);
        return map;
    }

    /**
     * APP用户输入特生码绑定车辆
     *
     * @param data
     * @return
     */
    public static Map<String, Object> inputUserBindVeh(String data, String daTempToken, String daclientId, String token) {
        Map<String, Object> map = sign("ly.renault.pdi.userBindVeh");
        // The data argument is sent as DAId, and the token argument under expecialCodeMd5.
        map.put("DAId", data);
        map.put("DAclientId", daclientId);
        map.put("DAtempToken", daTempToken);
        map.put("expecialCodeMd5", token);
        return map;
    }

    /**
     * APP端用户申请车辆解绑
     *
     * @param vin
     * @return
     */
    public static Map<String, Object> userUnBindVeh(String vin) {
        Map<String, Object> map = sign("ly.renault.pdi.userUnBindVeh");
        map.put("vin", vin);
        return map;
    }

    /**
     * 登录车机APP刷车机屏幕上的二维码登录车机APP
     *
     * @return
     */
    public static Map<String, Object> loginCarMachine(String qrCode) {
        Map<String, Object> map = sign("ly.renault.pdi.daLoginByQRCode");
        map.put("qrCode", qrCode);
        return map;
    }

    /**
     * APP用户确认登录车机
     *
     * @param data
     * @param daclientId
     * @return
     */
    public static Map<String, Object> inputLoginSure(String data, String daclientId) {
        Map<String, Object> map = sign("ly.renault.pdi.appCommitToLogin");
        map.put("DAId", data);
        map.put("DAclientId", daclientId);
        return map;
    }

    /**
     * 申请解绑车辆输入的原因，提交
     *
     * @param vin
     * @param text
     * @return
     */
    public static Map<String, Object> unbindCarReasonSubmit(String vin, String text) {
        Map<String, Object> map = sign("renault.app.userUnBindVehCommit");
        map.put("vin", vin);
        map.put("reason", text);
        return map;
    }

    /**
     * The userId comes from the caller rather than the cached login. For userId "7" and qrCode
     * "q", the result holds only api and a jsonStr with those two keys plus appCode, in HashMap
     * order.
     */
    public static Map<String, Object> requesTauthentication(String userId, String qrCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("qrCode", qrCode);
        return signGw("ly.hhc.app.scan.authentication.v2", map);
    }
}
