/*
 * Builds the request map that reports an Alipay payment result back, putting the result string
 * unchanged.
 */
package com.lorrirex.renaultiov.api;

import java.util.Map;

public class PayApi extends BaseApi {

    /**
     * 支付宝支付成功回传
     */
    public static Map<String, Object> alipaySync(String payResult) {
        Map<String, Object> map = sign("renault.app.pay.alipay.sync");
        map.put("payResult",payResult);
        return map;
    }


}
