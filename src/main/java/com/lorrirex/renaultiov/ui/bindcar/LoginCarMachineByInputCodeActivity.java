/*
 * Screen for logging in to the car unit by typing a key into a box editor. The only wiring is a
 * listener that copies every text change into viewModel.et_text, which leaves all later handling
 * of the key to the view model.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityLoginCarMachineByInputCodeBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.LoginCarMachineByinputCodeViewModel;
import com.lorrirex.renaultiov.ui.view.BoxEditText;

/**
 * @Title: LoginCarMachineByInputCodeActivity
 * @Description: 用APP登录车机之输入秘钥
 */

public class LoginCarMachineByInputCodeActivity extends BaseActivity<LoginCarMachineByinputCodeViewModel, ActivityLoginCarMachineByInputCodeBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is attached after super.onCreate, and on every edit it overwrites et_text
        // with the full current string.
        binding.boxEdt.setOnTextChangeListener(new BoxEditText.TextChangeListener() {
            @Override
            public void textChange(String str) {
                viewModel.et_text.set(str);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_car_machine_by_input_code;
    }
}
