/*
 * Configures the password screen that is shared by registration and password reset, based on the
 * "pswType" extra. It copies the type, phone and verification code from the intent into
 * RegisterPswViewModel, toggles password visibility on the field, and binds the push alias once
 * registration succeeds. The intent must be read before the view model needs these values.
 */
package com.lorrirex.renaultiov.ui.login;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.igexin.sdk.PushManager;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityRegisterPswBinding;
import com.lorrirex.renaultiov.ui.login.viewmodel.RegisterPswViewModel;
import com.lorrirex.renaultiov.utils.DateUtil;
import com.lorrirex.renaultiov.utils.LoggerUtils;

import java.util.Date;

public class RegisterPswActivity extends BaseActivity<RegisterPswViewModel, ActivityRegisterPswBinding> {


    /**
     * Stays 0 when the intent has no "pswType" key, and 0 is handled like any type other than 1
     * below.
     */
    private int mPswType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("pswType")) {
            // The default of 1 applies only if the key holds no int; viewModel.pswType is assigned
            // only when the key is present, and a value of 2 switches the title and button text to
            // the reset wording.
            mPswType = bundle.getInt("pswType", 1);

            viewModel.pswType = mPswType;
            if (mPswType == 2) {
                binding.title.setCenterText("重置密码");
                binding.btnFinish.setText("确定");
            }
        }


        // Every type except 1 hides the progress indicator and shows the new-password hint; for
        // example, a missing extra (0) or 2 takes this branch, while 1 keeps the registration
        // layout.
        if (mPswType != 1) {
            viewModel.isShowProgress.set(View.GONE);
            viewModel.edtHintText.set("请输入新密码");
        }

        // phone and valicode are copied only when present, so otherwise the view model keeps its
        // own values.
        if (bundle != null && bundle.containsKey("phone")) {
            viewModel.phone = bundle.getString("phone", "");
        }

        if (bundle != null && bundle.containsKey("valicode")) {
            viewModel.valicode = bundle.getString("valicode", "");
        }

        viewModel.isPswVisible
                .addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // The cursor position is saved before the input type changes and restored
                        // after, so the cursor stays where it was when visibility toggles.
                        int pos = binding.edittextPsw.getSelectionStart();
                        if (viewModel.isPswVisible.get()) {
                            binding.imageviewEye.setImageResource(R.drawable.ic_login_eye);
                            binding.edittextPsw.setInputType(
                                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        } else {
                            binding.imageviewEye.setImageResource(R.drawable.ic_login_eye_grey);
                            binding.edittextPsw.setInputType(
                                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }
                        binding.edittextPsw.setSelection(pos);
                    }
                });

        // The view model supplies the login number after registration succeeds, and it is then
        // bound as the push alias.
        viewModel.onRegisterSuccessListener = loginnumber -> onBindMessagePushalias(loginnumber);
    }


    /**
     * The alias is bound while the log text is being built, and the boolean result of the bind is
     * logged along with the alias and a timestamp.
     */
    public void onBindMessagePushalias(String loginNumber) {
        String tag = new StringBuilder("\n别名=").append(loginNumber).append("   ")
                .append("\nbindAlias is Success = ").append(PushManager.getInstance().bindAlias(this, loginNumber))
                .append(" \n").append(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss")).toString();
        LoggerUtils.e("getui ENUCIA channelId ", tag);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_psw;
    }
}
