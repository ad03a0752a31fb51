/*
 * Shows the registration screen from activity_register; all other behaviour comes from
 * BaseActivity and RegisterViewModel.
 */
package com.lorrirex.renaultiov.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityRegisterBinding;
import com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel;

public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Supplies the layout that BaseActivity inflates and binds.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

}
