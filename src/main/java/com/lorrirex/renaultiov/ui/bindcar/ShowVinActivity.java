/*
 * Shows the car details passed in as an intent extra, together with a real-name tips string. It
 * sends both the title bar's back button and the hardware back key to
 * viewModel.goBackMainActivity, so every way of leaving the page behaves the same.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityShowVinBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.ShowVinViewModel;

/**
 * @Title: ShowVinActivity
 */

public class ShowVinActivity extends BaseActivity<ShowVinViewModel, ActivityShowVinBinding> {
    /**
     * Extra key for the car info string, which init passes to viewModel.setData.
     */
    public static final String CAR_INFO = "**carInfo**";
    public static final String API_PRE = "**apiPre**";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        String tips = getString(R.string.real_name_tips);
        binding.tvTips.setText(tips);
        Bundle bundle = getIntent().getExtras();
        // A missing or empty string skips setData, so the view model never receives null or "".
        if (bundle != null && !TextUtils.isEmpty(bundle.getString(CAR_INFO))) {
            String carInfo = bundle.getString(CAR_INFO);
            viewModel.setData(carInfo);
        }

        // The title bar's left button takes the same route as the back key in onKeyUp.
        binding.titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.goBackMainActivity();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true keeps the default back handling in super.onKeyUp from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.goBackMainActivity();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_vin;
    }
}
