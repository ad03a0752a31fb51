/*
 * Builds signed parameter maps for listing the user's cars and for switching the current car,
 * which is identified by VIN.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class CarManagerApi extends BaseApi {

    /**
     * 我的车辆列表
     */
    public static Map<String, Object> getCaIfList() {
        return sign("renault.app.getCaIfList");
    }

    /**
     * 更换当前车辆
     * @param vin
     * @return
     */
    public static Map<String, Object> changeCurrCar(String vin){
        Map<String, Object> map=sign("renault.app.changeCurrCar");
        map.put("vin",vin);
        return map;
    }
}
