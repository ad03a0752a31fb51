// Billing stand-in: WeChat Pay cannot be had here, so every payment answers onCancel (unpaid).
package com.lorrirex.renaultiov.utils;

import android.os.Handler;
import android.os.Looper;

import com.lorrirex.renaultiov.model.bean.WXPayBean;

/**
 * 微信支付
 */
public class WXPayUtils {

    private static WXPayUtils instance;

    public static synchronized WXPayUtils getInstance(String appId) {
        if (instance == null) {
            instance = new WXPayUtils();
        }
        return instance;
    }

    /**
     * 发起支付：没有微信支付，回调 onCancel，不付款
     */
    public void pay(WXPayBean payBean, WXCPayCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onCancel();
            }
        });
    }

    public interface WXCPayCallBack {
        void onSuccess();

        /**
         * 1 未安装微信，2 参数错误，3 支付失败
         */
        void onError(int code);

        void onCancel();
    }
}
