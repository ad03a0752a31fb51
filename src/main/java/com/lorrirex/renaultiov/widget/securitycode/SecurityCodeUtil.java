/*
 * Decides how an action is authorised before its callback runs. With no login response, or with
 * the command password not switched on, onSuccess is called at once. Otherwise a user who turned
 * fingerprint on, on a device with hardware and an enrolled finger, gets the fingerprint dialog
 * first. Everyone else gets the security-code dialog, and so does a user whose fingerprint check
 * fails. The fingerprint setting is read from a cached LongCacheBean list, indexed by numUserName.
 */
package com.lorrirex.renaultiov.widget.securitycode;

import android.app.Activity;

import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.widget.fingerprint.FingerprintIdentifyDialog;
import com.lorrirex.renaultiov.widget.fingerprint.TansFingerprintIdentify;

/**
 * 安全码校验入口：未启用指令密码时直接通过；启用时，已开启指纹的用户先验证指纹，
 * 指纹不通过或未开启指纹时输入安全码，校验通过后回调 onSuccess
 */
public class SecurityCodeUtil {

    public static void start(Activity activity, BaseViewModel viewModel, int iconRes, String title, SecurityCodeUtilResult result) {
        // Any value other than 1 counts as switched off.
        if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.user.cmdPwdIsOpen != 1) {
            result.onSuccess();
            return;
        }
        TansFingerprintIdentify identify = new TansFingerprintIdentify(activity);
        // Because the checks short-circuit, the hardware and enrolment checks run only when the
        // user's own setting is on.
        if (isFingerprintOpen() && identify.isHardwareEnable() && identify.isRegisteredFingerprint()) {
            new FingerprintIdentifyDialog(activity, identify, isSuccess -> {
                if (isSuccess) {
                    result.onSuccess();
                } else {
                    // A failed fingerprint is not final: the same icon, title and callback go to
                    // the code dialog.
                    new SecurityCodeDialog(activity, viewModel, iconRes, title, result).show();
                }
            }).show();
        } else {
            new SecurityCodeDialog(activity, viewModel, iconRes, title, result).show();
        }
    }

    /**
     * 当前用户是否开启了指纹验证
     */
    private static boolean isFingerprintOpen() {
        LongCacheBean bean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        // A null list, or a user number outside it, reads as off; for example numUserName 2 with
        // two stored entries gives false. Boolean.TRUE.equals also treats a null entry as off.
        return bean.isFingerprintOpenHistory != null
                && bean.numUserName >= 0 && bean.numUserName < bean.isFingerprintOpenHistory.size()
                && Boolean.TRUE.equals(bean.isFingerprintOpenHistory.get(bean.numUserName));
    }

    /**
     * Called only when verification passes; closing the code dialog with cancel makes no call.
     */
    public interface SecurityCodeUtilResult {
        void onSuccess();
    }
}
