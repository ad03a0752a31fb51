/*
 * Shows a dialog in the shared dialog style whose whole body comes from a fixed layout resource.
 */
package com.lorrirex.renaultiov.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

import com.lorrirex.renaultiov.R;

/**
 * @description: 添加车辆选择试驾车型
 */
public class SelectCarExperienceDialog extends AppCompatDialog {
    public SelectCarExperienceDialog(Context context) {
        super(context, R.style.TansDialogStyle);
        setContentView(R.layout.dialog_select_car_experience);
    }

}
