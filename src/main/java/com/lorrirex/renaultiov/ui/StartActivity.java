/*
 * Splash screen: onCreate passes control to StartViewModel.initData, which decides what opens
 * next. onDestroy disposes the view model's ad countdown if one is pending.
 */
package com.lorrirex.renaultiov.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityStartBinding;
import com.lorrirex.renaultiov.ui.home.viewmodel.StartViewModel;

/**
 * 启动页：一秒后由 StartViewModel 打开用户协议或首页
 */
public class StartActivity extends BaseActivity<StartViewModel, ActivityStartBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.initData();
    }

    @Override
    protected void onDestroy() {
        // The base teardown runs first, and the null check below covers a countdown that was never
        // started.
        super.onDestroy();
        // The ad countdown must not open MainActivity after this screen is gone.
        if (viewModel.adDisposable != null) {
            viewModel.adDisposable.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }
}
