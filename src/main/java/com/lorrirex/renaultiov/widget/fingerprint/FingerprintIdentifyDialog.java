/*
 * Shows a dialog that runs a fingerprint check through TansFingerprintIdentify as soon as it is
 * displayed, and reports one true or false result. show starts identification and handles its
 * callbacks. Success, the third mismatch, an ended session, the cancel button and a dialog cancel
 * all go through finish. The finished flag lets only the first of these stop identification,
 * dismiss the dialog and call onResult.
 */
package com.lorrirex.renaultiov.widget.fingerprint;

import android.app.Activity;
import android.support.v7.app.AppCompatDialog;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

/**
 * 指纹验证弹窗：显示即开始识别，成功回调 onResult(true)；识别结束仍未成功或取消回调 onResult(false)
 */
public class FingerprintIdentifyDialog extends AppCompatDialog {

    /**
     * The third mismatch ends the check with false; the first two only change the tip text.
     */
    private static final int MAX_FAILED_TIMES = 3;

    private final TansFingerprintIdentify tansFingerprintIdentify;
    private final FingerprintIdentifyResult result;
    private boolean finished;

    public FingerprintIdentifyDialog(Activity activity, TansFingerprintIdentify tansFingerprintIdentify,
                                     FingerprintIdentifyResult result) {
        super(activity, R.style.loadingDialogStyle);
        this.tansFingerprintIdentify = tansFingerprintIdentify;
        this.result = result;
        setContentView(R.layout.dialog_fingerprint_identify);
        setCanceledOnTouchOutside(false);
        TextView tips = findViewById(R.id.tv_tips);
        tips.setText("请验证指纹");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish(false));
        // A back press or any other cancel of the dialog reports false, just as the cancel button
        // does.
        setOnCancelListener(dialog -> finish(false));
    }

    @Override
    public void show() {
        super.show();
        TextView tips = findViewById(R.id.tv_tips);
        tansFingerprintIdentify.startIdentify(new TansFingerprintIdentify.IdentifyListener() {
            @Override
            public void onSucceed() {
                finish(true);
            }

            @Override
            public void onNotMatch(int failedTimes, boolean isDeviceLocked) {
                // An ended session, such as a lockout, an error or no enrolled fingerprint,
                // reports false no matter how many tries are left.
                if (isDeviceLocked || failedTimes >= MAX_FAILED_TIMES) {
                    finish(false);
                } else {
                    tips.setText("指纹不匹配，请再试一次");
                }
            }
        });
    }

    private void finish(boolean isSuccess) {
        if (finished) {
            return;
        }
        finished = true;
        // Identification is stopped before the dialog closes, so the sensor is not left listening.
        tansFingerprintIdentify.cancelIdentify();
        dismiss();
        result.onResult(isSuccess);
    }

    public interface FingerprintIdentifyResult {
        void onResult(boolean isSuccess);
    }
}
