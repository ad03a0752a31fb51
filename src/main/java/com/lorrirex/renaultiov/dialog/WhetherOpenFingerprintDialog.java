/*
 * Asks the current user whether to turn on fingerprint login and records the answer in the
 * LongCacheBean that SPHelper stores. Both buttons mark the user's entry in
 * hasSetFingerprintHistory as set, so the choice is recorded either way. Only a successful check
 * in FingerprintIdentifyDialog also marks isFingerprintOpenHistory. Each write reads the bean
 * fresh, changes the entry at numUserName and writes the whole bean back.
 */
package com.lorrirex.renaultiov.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.widget.fingerprint.FingerprintIdentifyDialog;
import com.lorrirex.renaultiov.widget.fingerprint.TansFingerprintIdentify;

/**
 * 自定义对话框
 */
public class WhetherOpenFingerprintDialog extends AppCompatDialog {

    /**
     * Passed on unchanged to FingerprintIdentifyDialog when the user confirms.
     */
    private TansFingerprintIdentify tansFingerprintIdentify;

    public WhetherOpenFingerprintDialog(@NonNull Context context,
                                        @NonNull TansFingerprintIdentify tansFingerprintIdentify) {
        super(context, R.style.loadingDialogStyle);
        this.tansFingerprintIdentify = tansFingerprintIdentify;
        setContentView(R.layout.dialog_whether_open_fingerprint);
        // Touching outside does not close the dialog, so it ends through a button or onStop.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onclickCancle);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onclickConfirm);
    }


    /**
     * The dialog dismisses itself as soon as it stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        dismiss();
    }

    /**
     * 取消
     */
    public void onclickCancle(View view) {
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        // List.set replaces the flag at the user's index, so the list must already hold an entry
        // there or it throws IndexOutOfBoundsException.
        longCacheBean.hasSetFingerprintHistory.set(longCacheBean.numUserName, true);
        SPHelper.getInstance().setTarget(longCacheBean);
        dismiss();

    }

    /**
     * 开通
     */
    public void onclickConfirm(View view) {
        // The themed dialog wraps the Activity it was made with; the check opens on that Activity.
        new FingerprintIdentifyDialog((Activity) ((ContextWrapper) getContext()).getBaseContext(), tansFingerprintIdentify, new FingerprintIdentifyDialog.FingerprintIdentifyResult() {
            @Override
            public void onResult(boolean isSuccess) {
                // Read again here rather than captured earlier, so the write starts from whatever
                // is stored when the check ends.
                LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
                if (isSuccess) {
                    longCacheBean.isFingerprintOpenHistory.set(longCacheBean.numUserName, true);
                    SPHelper.getInstance().setTarget(longCacheBean);
                } else {
                    ToastUtil.show("指纹验证错误，暂无法开启");
                }
                // Runs on success and failure alike, so on success the bean is saved a second time
                // with both flags set.
                longCacheBean.hasSetFingerprintHistory.set(longCacheBean.numUserName, true);
                SPHelper.getInstance().setTarget(longCacheBean);
                WhetherOpenFingerprintDialog.this.dismiss();
            }
        }).show();
    }


}
