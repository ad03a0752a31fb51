/*
 * Prefills the phone field on the forgotten-password screen and keeps its cursor at the end of the
 * text. The cached login phone is applied first, and then a non-blank "username" extra from the
 * launching intent overwrites it, so the intent value takes priority. The remaining behaviour
 * comes from the layout bound to ForgetPswViewModel.
 */
package com.lorrirex.renaultiov.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityForgetPswBinding;
import com.lorrirex.renaultiov.ui.login.viewmodel.ForgetPswViewModel;
import com.lorrirex.renaultiov.utils.StringUtil;

public class ForgetPswActivity extends BaseActivity<ForgetPswViewModel, ActivityForgetPswBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the cached phone only when the cached login response exists and the phone is
        // non-empty; otherwise userName keeps its existing value.
        if (Constants.cache.loginResponse != null) {
            String phone = Constants.cache.loginResponse.user.userPhone;
            if (phone != null && phone.length() > 0) {
                viewModel.userName.set(phone);
            }
        }

        // This runs after the cache check so that a non-blank "username" extra replaces the cached
        // phone; blank or missing extras leave it unchanged.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String phone = bundle.getString("username", "");
            if (StringUtil.isNotBlank(phone)) viewModel.userName.set(phone);
        }

        // Runs on every focus change, whether focus is gained or lost, and moves the cursor to the
        // end of the current text, for example to position 11 for an 11-character number.
        binding.etForgetPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (binding.etForgetPhone.getText().toString() != null) {
                    binding.etForgetPhone
                            .setSelection(binding.etForgetPhone.getText().toString().length());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_psw;
    }
}
