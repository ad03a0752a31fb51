// Billing stand-in: Alipay cannot be had here, so every payment answers onCancel (unpaid).
package com.lorrirex.renaultiov.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * 支付宝支付
 */
public class AliPayUtils {

    public AliPayUtils(Activity activity) {
    }

    /**
     * 发起支付：没有支付宝，在主线程回调 onCancel，不付款
     */
    public void payV2(String orderInfo, AliPayCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onCancel();
            }
        });
    }

    public interface AliPayCallBack {
        void onSuccess(Map map);

        /** 支付结果确认中 */
        void inHand();

        void onError();

        void onCancel();
    }
}
