/*
 * Shows the registration-success screen and sends both the title bar's left button and the Back
 * key to the view model's gotoMainActivity, so neither returns to the registration steps.
 */
package com.lorrirex.renaultiov.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityRegisterSuccessBinding;
import com.lorrirex.renaultiov.ui.login.viewmodel.RegisterSuccessViewModel;

public class RegisterSuccessActivity extends BaseActivity<RegisterSuccessViewModel, ActivityRegisterSuccessBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left title-bar button goes to the main screen instead of closing the activity.
        binding.titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.gotoMainActivity();
            }
        });
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.gotoMainActivity();
            return true;
        } else return super.onKeyUp(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_success;
    }
}
