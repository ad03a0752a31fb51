/*
 * First step of changing the phone number. The title-bar right button asks the view model to check
 * the password by phone number, and clicks that isFastClick flags are dropped. The eye toggle
 * switches the edit field between masked and visible text.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityModifyPhoneBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneViewModel;

public class ModifyPhoneActivity extends BaseActivity<ModifyPhoneViewModel, ActivityModifyPhoneBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        binding.titleView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                } else {
                    viewModel.valiPswByPhone();
                }
            }
        });
        // View-model data is set up after the click listener is registered, once per onCreate.
        viewModel.initData();
    }


    /**
     * Flips showNewText in the view model first, then picks the visible-password or password input
     * type from the new value, and puts the cursor back at the end of the text.
     */
    public void eyeOpenClose(View view) {
        viewModel.eyeNewOpen();
        binding.etEditPhone.setInputType(viewModel.showNewText.get() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etEditPhone.setSelection(binding.etEditPhone.getText().length());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }
}
