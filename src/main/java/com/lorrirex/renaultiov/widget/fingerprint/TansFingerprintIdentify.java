/*
 * Wraps the platform FingerprintManager, which exists only on Android 6.0 and later. Earlier
 * versions hold null and report no hardware. startIdentify first checks for hardware and enrolled
 * fingerprints, then authenticates and turns the platform callbacks into IdentifyListener calls.
 * The CancellationSignal kept between startIdentify and cancelIdentify is the only shared state.
 */
package com.lorrirex.renaultiov.widget.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * 系统指纹识别的封装（Android 6.0 起）
 */
public class TansFingerprintIdentify {

    private final FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;

    public TansFingerprintIdentify(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        } else {
            fingerprintManager = null;
        }
    }

    /**
     * 设备是否有指纹硬件
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean isHardwareEnable() {
        try {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * 系统里是否录入了指纹
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean isRegisteredFingerprint() {
        try {
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * 开始识别，结果回调 listener
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void startIdentify(final IdentifyListener listener) {
        if (!isHardwareEnable() || !isRegisteredFingerprint()) {
            // When identification cannot start, this is reported at once as a finished attempt
            // with zero failures, and nothing is authenticated.
            listener.onNotMatch(0, true);
            return;
        }
        cancellationSignal = new CancellationSignal();
        // No crypto object is passed, so this only checks that an enrolled finger matches. Flags
        // are 0 and the handler is null.
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            // The count belongs to this callback object, so it restarts at 0 on each
            // startIdentify.
            private int failedTimes;

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                listener.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                failedTimes++;
                listener.onNotMatch(failedTimes, false);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelling from our side is not a failure to report.
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    // Any other error ends the session and is passed on with the count so far and
                    // isDeviceLocked set to true.
                    listener.onNotMatch(failedTimes, true);
                }
            }
        }, null);
    }

    /**
     * 取消识别
     */
    public void cancelIdentify() {
        // The signal is set to null after cancelling, so later calls do nothing until the next
        // startIdentify.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    public interface IdentifyListener {
        void onSucceed();

        /**
         * @param failedTimes 已失败次数
         * @param isDeviceLocked 识别已结束（出错或被锁定），不会再有结果
         */
        void onNotMatch(int failedTimes, boolean isDeviceLocked);
    }
}
