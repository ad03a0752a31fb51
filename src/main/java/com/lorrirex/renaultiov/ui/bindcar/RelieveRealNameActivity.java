/*
 * Identity check that comes before releasing the real-name binding of a car. A six-cell password
 * grid feeds viewModel.passWord and turns the confirm button on or off. An observer on
 * viewModel.tips either starts the release request or resets the grid, depending on the text of
 * the result.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityRelieveRealNameBinding;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.RelieveRealNameViewModel;
import com.lorrirex.renaultiov.utils.KeyBoardUtils;

/**
 * @Title: RelieveRealNameActivity
 * @Package com.lorrirex.renaultiov.ui.bindcar
 * @Description: 用户身份验证
 */
public class RelieveRealNameActivity extends BaseActivity<RelieveRealNameViewModel, ActivityRelieveRealNameBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // 监听身份验证结果
        viewModel.tips.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback fires on every change to tips. Only the exact success text starts
                // requestRelieveRealName. Any other value, null included, clears the grid and
                // disables the button, so the user has to type all six digits again.
                if ("验证成功".equals(viewModel.tips.get())) {
                    //身份验证成功
                    viewModel.requestRelieveRealName();
                } else {
                    //身份验证失败
                    binding.etPassword.clearPassword();
                    viewModel.button_enable.set(false);
                }
            }
        });

        binding.etPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Any edit disables the button, and only onInputFinish turns it back on. Deleting
                // a digit after finishing therefore locks confirmation again.
                viewModel.passWord.setValue(psw);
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

        // Html.fromHtml renders the font tag, so the hotline number shows in the given color
        // inside the notice text.
        binding.tvText.setText(Html.fromHtml("解除车辆绑定，即认为解除实名制，将无法正常使用车联网上网等功能！如您在使用过程中遇到问题，建议您先拨打客服热线<font color='#ffcc33'> 400-555-0100 </font>咨询！"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relieve_real_name;
    }
}
