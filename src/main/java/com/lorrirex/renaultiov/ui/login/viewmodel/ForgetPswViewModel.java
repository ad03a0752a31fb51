/*
 * Drives the forgotten-password screen: it checks an 11-digit phone number, fetches a verification
 * code through two chained requests, and locks the code button during a countdown. userName and
 * captcha are bound to the inputs. The two text-change handlers raise canClickNextBtn only when
 * both fields hold text. forgetPwd asks the server to check the code and, on success, opens
 * RegisterPswActivity with pswType 2, the phone and the code, then closes this screen.
 */
package com.lorrirex.renaultiov.ui.login.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.PswApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.login.RegisterPswActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgetPswViewModel extends BaseViewModel {

    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");

    public ObservableBoolean canClickNextBtn = new ObservableBoolean(false);
    /**
     * Gate for getCode: set false once a code is sent and back to true when the countdown reaches
     * zero, so taps in between do nothing.
     */
    boolean enableCode = true;
    /**
     * time is the countdown length in seconds and the value countDown is reset to; countDown is
     * the live value shown in the button label.
     */
    private int time = 60;
    private int countDown = 60;

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void clearPhone() {
        userName.set("");
    }

    public void clearCode() {
        captcha.set("");
    }

    public void getCode() {
        if (isFastClick()) return;
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (!(TextUtils.isDigitsOnly(userName.get()) && userName.get().length() == 11)) {
            ToastUtil.show("请输入11位长度的手机号");
            return;
        }

        if (!enableCode) {
            return;
        }

        // Two-step send: the first call returns a random number, and the second call must carry it
        // along with the phone number.
        request(PswApi.getRandonNum(userName.get(), "addAccount"), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String randomNum = jsonObject.get("randonNum").getAsString();
                request(PswApi.sendValiCode2Phone(userName.get(), "addAccount", randomNum), new DialogObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject object) {

                        String valiCode = object.get("valicode").getAsString();
                        // If the response carries the code itself, it is filled into the input; an
                        // empty value leaves whatever the user typed.
                        if (!TextUtils.isEmpty(valiCode)) {
                            captcha.set(valiCode);
                        }
                        enableCode = false;
                        ToastUtil.show("验证码已发送，请注意查收");
                        // timer(1s) repeated 60 times gives one tick per second, so countDown runs
                        // 59, 58 … 0. At 0 it is set back to 60, the plain label is restored and
                        // enableCode reopens the button.
                        Observable.timer(1, TimeUnit.SECONDS).repeat(time).subscribeOn(Schedulers.io()).subscribe((Long aLong) -> {
                            countDown--;
                            captchaText.set("重新获取 (" + countDown + "s)");
                            if (countDown == 0) {
                                countDown = time;
                                captchaText.set("重新获取");
                                enableCode = true;
                            }
                        });
                    }
                });
            }
        });
    }

    public void onPhoneChange(CharSequence s, int start, int before, int count) {

        // The next button needs both fields. With a phone number but no code, the flag keeps its
        // previous value.
        if (TextUtils.isEmpty(s)) {
            canClickNextBtn.set(false);
        } else {
            if (!TextUtils.isEmpty(captcha.get())) {
                canClickNextBtn.set(true);
            }
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            canClickNextBtn.set(false);
        } else {
            // Cleared first, then raised only if a phone number is already entered.
            canClickNextBtn.set(false);
            if (!TextUtils.isEmpty(userName.get())) {
                canClickNextBtn.set(true);
            }
        }
    }

    public void forgetPwd() {
        if (isFastClick()) return;

        if (TextUtils.isEmpty(userName.get())) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(captcha.get())) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (!(TextUtils.isDigitsOnly(userName.get()) && userName.get().length() == 11)) {
            ToastUtil.show("请输入11位长度的手机号");
            return;
        }

        // Only a code the server accepts moves on; the phone and code travel in the Bundle so the
        // next screen can send them with the reset.
        request(PswApi.judgeValicode(userName.get(), captcha.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject object) {
                Bundle bundle = new Bundle();
                bundle.putInt("pswType", 2);
                bundle.putString("phone", userName.get());
                bundle.putString("valicode", captcha.get());
                startActivity(RegisterPswActivity.class, bundle);
                finish();
            }
        });
    }
}
