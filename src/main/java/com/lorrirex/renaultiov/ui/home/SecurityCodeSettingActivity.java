/*
 * Collects a security code in a grid and lets the view model decide when to ask for it a second
 * time. Each keystroke pushes the partial code into viewModel.passWord and turns the button off. A
 * finished entry turns the button on and hides the keyboard. When viewModel.status becomes 2, the
 * prompt changes, the grid is cleared and the button goes off again.
 */
package com.lorrirex.renaultiov.ui.home;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivitySecurityCodeSettingBinding;
import com.lorrirex.renaultiov.ui.home.viewmodel.SecurityCodeSettingViewModel;
import com.lorrirex.renaultiov.utils.KeyBoardUtils;

/**
 * 首次设置安全码：输入两次，一致后提交
 */
public class SecurityCodeSettingActivity extends BaseActivity<SecurityCodeSettingViewModel, ActivitySecurityCodeSettingBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.etPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                viewModel.passWord.setValue(psw);
                // Any edit, including deleting a digit, leaves the code incomplete, so the button
                // stays off until onInputFinish turns it on.
                if (viewModel.button_enable.get()) {
                    viewModel.button_enable.set(false);
                }
            }

            @Override
            public void onInputFinish(String psw) {
                viewModel.button_enable.set(true);
                //六位输入完成，收起键盘
                KeyBoardUtils.hideSoftInput(binding.etPassword);
            }
        });

        // Status 2 is the confirmation entry: the grid is emptied for the second input.
        viewModel.status.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback runs on every change of status; only the value 2 acts here, and
                // other values leave the grid as it is.
                if (viewModel.status.get() == 2) {
                    viewModel.tips.set("请再次输入安全码");
                    binding.etPassword.clearPassword();
                    // The button goes off explicitly here, so it stays off until the second entry
                    // is complete.
                    viewModel.button_enable.set(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_code_setting;
    }
}
