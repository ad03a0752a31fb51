/*
 * Second step of changing the phone number: it shows the current number from the cache, requests a
 * verification code for the typed new number, and submits number plus code. getCode chains two
 * requests, first fetching a random number and then sending the code with it. On success it starts
 * a countdown that blocks further code requests through enableCode until it reaches zero.
 * updatePhone checks the inputs and, on success, writes the new number into the cached user and
 * closes the screen.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.PhoneApi;
import com.lorrirex.renaultiov.api.PswApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ModifyPhoneNextViewModel extends BaseViewModel {

    public final ObservableField<String> originalPhoneName = new ObservableField<>("");
    public final ObservableField<String> newPhoneName = new ObservableField<>("");
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");

    /**
     * time is both the countdown length in seconds and the reset value; countDown and enableCode
     * are volatile because the timer callback changes them on an io scheduler thread while clicks
     * read them on the main thread.
     */
    private int time = 60;
    private volatile int countDown = time;
    volatile boolean enableCode = true;

    @Override
    protected void onCreate() {
        super.onCreate();
        String phone = "";
        if (Constants.cache.loginResponse != null) {
            phone = Constants.cache.loginResponse.getUser().userPhone;
        }
        // A missing number or one shorter than 11 characters leaves the field empty; otherwise it
        // is passed through StringUtil.invisibleInfo with bounds 3 and 8.
        if (phone != null && phone.length() >= 11) {
            originalPhoneName.set(StringUtil.invisibleInfo(3, 8, phone));
        }
    }

    public void getCode() {
        if (TextUtils.isEmpty(newPhoneName.get())) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        // Only digits are checked here, not length; the 11-character rule is enforced in
        // updatePhone.
        if (!TextUtils.isDigitsOnly(newPhoneName.get().toString().trim())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        // enableCode is cleared only after the send request succeeds, and is set again when the
        // countdown ends.
        if (!enableCode) return;
        request(PswApi.getRandonNum(newPhoneName.get(), null), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject response) {
                // The random number from the first reply is an argument of the send request, so
                // the two calls must run in this order.
                String num = response.get("randonNum").getAsString();
                request(PswApi.sendValiCode2Phone(newPhoneName.get(), null, num), new DialogObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        String num = response.get("valicode").getAsString();
                        if (!TextUtils.isEmpty(num)) {
                            // When the reply includes the code, it is filled into the input so the
                            // user need not type it.
                            captcha.set(num);
                        }
                        enableCode = false;
                        ToastUtil.show("验证码已发送，请注意查收");
                        // timer(1s).repeat(time) emits time ticks one second apart; with time 60
                        // the label runs 59s, 58s and on down to 0s, then countDown is reset to
                        // 60, the label reverts and codes can be requested again.
                        Observable.timer(1, TimeUnit.SECONDS).repeat(time)
                                .subscribeOn(Schedulers.io())
                                .subscribe(aLong -> {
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

    public void updatePhone() {
        if (TextUtils.isEmpty(newPhoneName.get())) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(captcha.get())) {
            ToastUtil.show("请输入验证码");
            return;
        }
        // Length is checked on the untrimmed text, so surrounding spaces count toward the 11.
        if (newPhoneName.get().length() != 11) {
            ToastUtil.show("请输入11位长度的手机号");
            return;
        }
        // With no cached login the user id is sent as an empty string.
        request(PhoneApi.updatePhoneNo(Constants.cache.loginResponse != null ? String.valueOf(Constants.cache.loginResponse.getUser().userId) : "",
                newPhoneName.get(), captcha.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject response) {
                // The cached user gets the new number so screens reading the cache show it after
                // this one closes.
                Constants.cache.loginResponse.getUser().userPhone = newPhoneName.get();
                finish();
            }
        });
    }

    public void clear() {
        newPhoneName.set("");
    }

    public void clearcaptcha(){
        captcha.set("");
    }
}
