/*
 * Account security screen; the logic here shows a logout confirmation dialog each time the view
 * model's showLogoutDialog emits.
 */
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
        // Confirming logs out and removes the push alias, as on the settings screen.
        viewModel.showLogoutDialog.observe(this, aBoolean -> new TansDialog.Builder(this).setTitle("确定要退出登录?")
                .setTextLeft("取消").setTextRight("确定").setRightOnClickListener(() -> {
                    // The server logout is requested before the push alias is removed.
                    viewModel.apiLogout();
                    unBindAlias();
                }).show());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }
}
