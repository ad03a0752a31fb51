/*
 * Runs the screen for setting or changing the security code. It hands the entry mode from the
 * intent to the view model and keeps the confirm button's enabled state in step with whichever
 * input the current step uses. Both input fields share one callback, so typing in either field
 * checks the button against the field that buttonType selects.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityModifySecureCodeBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.ModifySecureCodeViewModel;

/**
 * 设置/修改安全码。extra "secureType"：2 从账号安全进入，3 验证身份后重设
 */
public class ModifySecureCodeActivity extends BaseActivity<ModifySecureCodeViewModel, ActivityModifySecureCodeBinding> {

    /**
     * Intent extra key read in onCreate; when the extra is absent the mode falls back to 2.
     */
    public static final String SECURE_TYPE = "secureType";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.secureType.set(getIntent().getIntExtra(SECURE_TYPE, 2));
        // The inputs are bound to setSecure and setSecureAgain; the button is enabled once the
        // entry of the current step has 6 digits.
        Observable.OnPropertyChangedCallback inputCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // buttonType 1 checks the first entry and any other value checks the repeat entry.
                // Only the length is tested, so six or more characters of any kind enable the
                // button: "12345" leaves it disabled, "123456" enables it, and null disables it.
                String input = viewModel.buttonType.get() == 1 ? viewModel.setSecure.get() : viewModel.setSecureAgain.get();
                viewModel.buttonCanClick.set(input != null && input.length() >= 6);
            }
        };
        // The callback is registered on the two input fields only, not on buttonType, so after a
        // step change the flag keeps its last value until the next edit.
        viewModel.setSecure.addOnPropertyChangedCallback(inputCallback);
        viewModel.setSecureAgain.addOnPropertyChangedCallback(inputCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_secure_code;
    }
}
