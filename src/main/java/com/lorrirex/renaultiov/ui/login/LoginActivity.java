/*
 * Connects the login screen's view to LoginViewModel through observable-property callbacks
 * registered in onCreate. Toggling isPWVisible switches the password field between plain and
 * masked text, and editing the username or password hides the captcha. Hiding the captcha clears
 * its input and stops its countdown, while showing it resets the button label. After the view
 * model reports a successful login, the login number is bound as the push alias. The close button
 * and the experience dialog are wired here or from the layout.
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
import com.lorrirex.renaultiov.databinding.ActivityLoginBinding;
import com.lorrirex.renaultiov.dialog.SelectCarExperienceDialog;
import com.lorrirex.renaultiov.ui.login.viewmodel.LoginViewModel;
import com.lorrirex.renaultiov.utils.DateUtil;
import com.lorrirex.renaultiov.utils.LoggerUtils;

import java.util.Date;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing the input type can reset the cursor and trigger other callbacks, so the cursor
        // position and the captcha flag are saved before the change and restored after it.
        viewModel.isPWVisible
                .addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        int pos = binding.edittextPw.getSelectionStart();
                        boolean isShowYZM = viewModel.isShowCaptcha.get();
                        if (viewModel.isPWVisible.get()) {
                            binding.imageviewEye.setImageResource(R.drawable.ic_login_eye);
                            binding.edittextPw.setInputType(
                                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        } else {
                            binding.imageviewEye.setImageResource(R.drawable.ic_login_eye_grey);
                            binding.edittextPw.setInputType(
                                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }
                        binding.edittextPw.setSelection(pos);
                        // Writes back the captcha state captured at the start, so anything that
                        // changed it while the input type was switching is undone.
                        viewModel.isShowCaptcha.set(isShowYZM);
                    }
                });
        viewModel.userName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // The isFirst flag is per-callback state: only the first username change, such as a
            // prefilled value, moves the cursor to the end; later typing leaves the cursor where
            // the user puts it.
            boolean isFirst = true;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isFirst) {
                    binding.edittextUsername
                            .setSelection(binding.edittextUsername.getText().toString().length());
                    isFirst = false;
                }
                // Any change to the username, and likewise to the password below, hides the
                // captcha, which runs the isShowCaptcha callback's reset branch.
                viewModel.isShowCaptcha.set(false);
            }
        });
        viewModel.passWord.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.isShowCaptcha.set(false);
            }
        });
        viewModel.isShowCaptcha
                .addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // When the captcha is shown, the button label is reset; when it is hidden,
                        // the entered code is cleared, countDown is reset to its starting value,
                        // and a running countdown is disposed if one exists.
                        if (viewModel.isShowCaptcha.get()) {
                            viewModel.captchaText.set("获取验证码");
                        } else {
                            viewModel.captcha.set("");
                            viewModel.countDown = 61;
                            if (viewModel.countdownDisposable != null) {
                                viewModel.countdownDisposable.dispose();
                            }
                        }
                    }
                });

        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The view model calls this with the login number after a successful login, so the push
        // alias is bound only at that point.
        viewModel.onLoginSuccessListener = loginNumber -> {
            onBindMessagePushalias(loginNumber);
        };

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Public and taking a View, so it can be bound as a click handler from the layout; it opens
     * the car-experience dialog.
     */
    public void onclickExperience(View v) {
        new SelectCarExperienceDialog(this).show();
    }

    /**
     * 绑定别名
     *
     * @param loginNumber
     */
    public void onBindMessagePushalias(String loginNumber) {
        // bindAlias is called while the log string is being built, so the bind itself happens
        // here, and its boolean result is logged together with the alias and the current time.
        String tag = new StringBuilder("\n别名=").append(loginNumber).append("   ")
                .append("\nbindAlias is Success = ").append(PushManager.getInstance().bindAlias(this, loginNumber))
                .append(" \n").append(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss")).toString();
        LoggerUtils.e("getui ENUCIA channelId ", tag);
    }
}
