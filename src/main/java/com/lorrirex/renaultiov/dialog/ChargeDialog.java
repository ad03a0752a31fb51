/*
 * Shows a two-choice dialog from the dialog_distance layout through BaseDialog: the cancel view
 * only dismisses it, while the other view calls the registered OnGotoChargeListener and then
 * dismisses.
 */
package com.lorrirex.renaultiov.dialog;

import android.content.Context;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseDialog;

/**
 * description ：距离不足时充电
 */

public class ChargeDialog extends BaseDialog {
    /**
     * Must be set before tv_find_back is tapped, because the click handler calls it with no null
     * check.
     */
    OnGotoChargeListener onGotoChargeListener;

    public void setOnGotoChargeListener(OnGotoChargeListener onGotoChargeListener) {
        this.onGotoChargeListener = onGotoChargeListener;
    }

    public ChargeDialog(Context context) {
        super(context, View.inflate(context, R.layout.dialog_distance, null), R.style.loadingDialogStyle);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_find_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener before dismissing, so it runs while the dialog is still
                // showing.
                onGotoChargeListener.charge();
                dismiss();
            }
        });
    }

    public interface OnGotoChargeListener {
        void charge();
    }
}
