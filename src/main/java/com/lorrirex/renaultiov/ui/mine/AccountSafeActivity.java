package com.lorrirex.renaultiov.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityAccountSafeBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AccountSafeViewModel;

public class AccountSafeActivity extends BaseActivity<AccountSafeViewModel, ActivityAccountSafeBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 退出登录确认，与设置页相同
        viewModel.showLogoutDialog.observe(this, show -> new TansDialog.Builder(this).setTitle("确定要退出登录?")
                .setTextLeft("取消").setTextRight("确定").setRightOnClickListener(() -> {
                    viewModel.apiLogout();
                    unBindAlias();
                }).show());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }
}
