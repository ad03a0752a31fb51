/*
 * Second step of changing the phone number: the title-bar right button calls
 * viewModel.updatePhone, with no fast-click check, and all other behaviour comes from the view
 * model and the layout.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityModifyPhoneNextBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel;

public class ModifyPhoneNextActivity extends BaseActivity<ModifyPhoneNextViewModel, ActivityModifyPhoneNextBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.updatePhone();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone_next;
    }
}
