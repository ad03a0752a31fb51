/*
 * Backs the login screen: it validates phone and password, signs in, stores the session and the
 * per-device account history, then opens MainActivity. The captcha field stays hidden until the
 * server answers a failed login with one of two result codes; after that, onclickLogin also
 * requires a code. onclickCaptcha sends a code through two chained requests and runs a countdown
 * that holds the button off, with countDown doubling as the busy flag. Other handlers open the
 * forgot-password and register screens, enter experience mode, or clear single fields.
 */
package com.lorrirex.renaultiov.ui.login.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.model.response.LoginResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.login.ForgetPswActivity;
import com.lorrirex.renaultiov.ui.login.RegisterActivity;
import com.lorrirex.renaultiov.utils.AndroidUtil;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel {

    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> passWord = new ObservableField<>();
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");


    /**
     * Set true only by onFailure; nothing here sets it back, so once shown the captcha stays
     * required for the life of this view model.
     */
    public final ObservableBoolean isShowCaptcha = new ObservableBoolean(false);
    public final ObservableBoolean isPWVisible = new ObservableBoolean(false);
    /**
     * False while the captcha countdown runs, true when idle.
     */
    public final ObservableBoolean isButtonCaptchaWhite = new ObservableBoolean(true);

    private LongCacheBean longCacheBean;
    /**
     * 61 means no countdown is running; the value runs from 60 down to 0 while one is. It is
     * volatile because the tick lambda changes it on a background scheduler thread while clicks
     * read it.
     */
    public volatile int countDown = 61;
    /**
     * Kept so the tick lambda can stop its own interval once countDown hits 0.
     */
    public Disposable countdownDisposable;

    /**
     * Optional hook set by the hosting screen; it receives the channel id after a successful
     * login, before MainActivity is opened.
     */
    public OnLoginSuccessListener onLoginSuccessListener;
    @Override
    protected void onCreate() {
        super.onCreate();
        // Restores the last signed-in user name so the phone field starts filled in.
        longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        userName.set(longCacheBean.userName);
    }

    public void onclickForgetPW() {
        if (isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("username", userName.get());
        startActivity(ForgetPswActivity.class, bundle);
    }

    /**
     * Enters the app without signing in by flagging experience mode in the saved cache.
     */
    public void onclickExperience() {
        if (isFastClick()) return;
        Constants.cache.isExperience = 1;
        Constants.cache.saveCache();
        MainActivity.stringOrder.set("Order_Finish");
        startActivity(MainActivity.class);
        finish();
    }

    public void onclickLogin() {
        if (isFastClick()) return;

        // Missing phone or password returns silently, with no toast.
        if (TextUtils.isEmpty(userName.get()) || TextUtils.isEmpty(passWord.get())) {
            return;
        }
        // The code is only required once the captcha field has been revealed.
        if (isShowCaptcha.get() && TextUtils.isEmpty(captcha.get())) {
            return;
        }
        if (userName.get().length() != 11) {
            ToastUtil.show("请输入11位长度的手机号");
            return;
        }
        if (passWord.get().length() < 6) {
            ToastUtil.show("请输入6位长度的密码");
            return;
        }

        String imei = AndroidUtil.getInstance().getDeviceId(LanyouApp.instance);
        // The channel id is the device id between a fixed prefix and a trailing "1"; the same
        // value goes to onLoginSuccessListener.
        String channelId = "VENUCIA" + imei + "1";
        request(HomeApi.userLogin(userName.get(), passWord.get(), captcha.get(), channelId), new DialogObserver<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse user) {
                Constants.cache.loginResponse = user;
                Constants.cache.saveCache();
                longCacheBean.userName = user.user.userName;
                // The three history lists are parallel, one slot per account, so they are created
                // together here and grown together below.
                if (longCacheBean.userNameHistory == null) {
                    longCacheBean.userNameHistory = new ArrayList<>();
                    longCacheBean.hasSetFingerprintHistory = new ArrayList<>();
                    longCacheBean.isFingerprintOpenHistory = new ArrayList<>();
                }
                // Finds the account's slot, and numUserName ends up as its index. Example: with
                // history [A, B], user B gives 1; user C is appended at index 2 with both
                // fingerprint flags false.
                int userNameIndex = -1;
                for (int i = 0; i < longCacheBean.userNameHistory.size(); i++) {
                    if (longCacheBean.userNameHistory.get(i).equals(longCacheBean.userName)) {
                        userNameIndex = i;
                        break;
                    }
                }
                if (userNameIndex == -1) {
                    longCacheBean.numUserName = longCacheBean.userNameHistory.size();
                    longCacheBean.userNameHistory.add(longCacheBean.userName);
                    longCacheBean.hasSetFingerprintHistory.add(false);
                    longCacheBean.isFingerprintOpenHistory.add(false);
                } else {
                    longCacheBean.numUserName = userNameIndex;
                }

                if (onLoginSuccessListener != null) {
                    onLoginSuccessListener.onSuccess(channelId);
                }
                // Persists the updated name, history and index before leaving the screen.
                SPHelper.getInstance().setTarget(longCacheBean);

                MainActivity.stringOrder.set("Order_Finish");
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            protected void onFailure(LoginResponse loginResponse, JsonObject jsonBody) {
                super.onFailure(loginResponse, jsonBody);
                // Result codes 3001 and 3002 reveal the captcha input, so the next attempt must
                // include a code.
                if ("3001".equals(loginResponse.result) || "3002".equals(loginResponse.result)) {
                    isShowCaptcha.set(true);
                }
            }
        });
    }

    public void onclickRegister() {
        if (isFastClick()) return;
        startActivity(RegisterActivity.class);
    }

    public void onclickEye() {
        isPWVisible.set(!isPWVisible.get());
    }

    public void onclickCaptcha() {
        if (isFastClick()) return;
        //倒计时没结束时不能再发送
        if (countDown != 61) {
            return;
        }

        // Same two-step send as the forgot-password screen: the first call's random number is
        // needed by the second, and an empty one stops the chain.
        request(HomeApi.getRandonNum(userName.get(), null), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String randomNum = jsonObject.get("randonNum").getAsString();
                if (!TextUtils.isEmpty(randomNum)) {
                    request(HomeApi.sendValiCode2Phone(userName.get(), null, randomNum), new DialogObserver<JsonObject>() {
                        @Override
                        protected void onSuccess(JsonObject object) {
                            String valiCode = object.get("valicode").getAsString();
                            if (!TextUtils.isEmpty(valiCode)) {
                                captcha.set(valiCode);
                            }
                            // The server's own message is shown as the confirmation.
                            ToastUtil.show(object.get("msg").getAsString());

                            countDown = 60;
                            isButtonCaptchaWhite.set(false);
                            // interval fires at once, so the label shows 60s, 59s … 1s. After the
                            // tick showing 1s, countDown is 0: the interval is disposed, countDown
                            // returns to 61 and the button is restored.
                            countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io()).subscribe((Long aLong) -> {
                                captchaText.set("重新获取 (" + countDown-- + "s)");
                                if (countDown == 0) {
                                    countdownDisposable.dispose();
                                    countDown = 61;
                                    captchaText.set("重新获取");
                                    isButtonCaptchaWhite.set(true);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    public void onclickDeleteUserName() {
        userName.set("");
    }

    public void onclickDeletePassword() {
        passWord.set("");
    }

    public void onclickDeleteCaptcha() {
        captcha.set("");
    }

    /**
     * Implemented by the hosting screen to act on the channel id after login.
     */
    public interface OnLoginSuccessListener {
        void onSuccess(String channelId);
    }
}
