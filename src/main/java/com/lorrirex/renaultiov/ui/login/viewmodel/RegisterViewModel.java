/*
 * Backs the phone registration screen. It checks for an 11-digit number, fetches a random number
 * and then requests an SMS code with it, and runs a 60-second resend countdown. It then checks the
 * entered code with the server and opens RegisterPswActivity with the phone and code. It also
 * fetches the agreement and privacy links and opens them in WebViewActivity, and sets the
 * clear-button and get-code-button states from text and focus events. The enableCode flag is
 * shared by getCode and the countdown subscriber, and it blocks another code request until the
 * countdown ends or the send fails.
 */
package com.lorrirex.renaultiov.ui.login.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.RegisterApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.login.RegisterPswActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterViewModel extends BaseViewModel {

    public final ObservableField<String> userName = new ObservableField<>("");
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");
    public final ObservableInt showCodeClear = new ObservableInt(View.GONE);
    public final ObservableInt agreeRes = new ObservableInt(R.drawable.ic_register_checked);
    public final ObservableBoolean captchaClickable = new ObservableBoolean(false);
    /**
     * Must be true before registerClick sends the code check; agree() only swaps agreeRes and does
     * not touch this flag.
     */
    public ObservableBoolean registerVisibleState = new ObservableBoolean(false);
    /**
     * Cleared once a code is sent, and set again when the countdown reaches zero or the send
     * request fails; while it is false, getCode returns silently.
     */
    boolean enableCode = true;
    /**
     * time is the countdown length in seconds and also its reset value; countDown is the live
     * value shown on the button.
     */
    private int time = 60;
    private int countDown = 60;

    public void clearCode() {
        captcha.set("");
    }

    //获取短信验证码
    public void getCode(){
        if (isFastClick())
            return;
        if (TextUtils.isEmpty(userName.get())){
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (userName.get().length() != 11){
            ToastUtil.show("请输入11位长度的手机号");
            return;
        }
        // This flag is checked after the input checks, so a bad number still gets its toast during
        // a countdown.
        if (!enableCode)
            return;
        //获取随机数
        request(RegisterApi.getRandonNum(userName.get(),"regist"), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject object) {
                //获取验证码 ,根据返回值判断是否获取成功
                String randonNum = object.get("randonNum").getAsString();
                request(RegisterApi.sendValiCode2Phone(userName.get(),"regist",randonNum), new DialogObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject object) {
                        // Any result other than "1" shows the server's msg and leaves enableCode
                        // true, so the user can retry at once.
                        if (!"1".equals(object.get("result").getAsString())){
                            ToastUtil.show(object.get("msg").getAsString());
                            return;
                        }
                        enableCode = false;
                        String valiCode = object.get("valicode").getAsString();
                        // When the response carries the code itself, it is filled into the input
                        // for the user.
                        if (!TextUtils.isEmpty(valiCode)){
                            captcha.set(valiCode);
                        }
                        ToastUtil.show("验证码已发送，请注意查收");
                        // timer(1s) emits once after a second, and repeat(time) resubscribes it,
                        // giving 60 ticks about a second apart. Starting from 60, the button shows
                        // 59s down to 0s. At 0 the count resets to 60, the button text is restored
                        // and sending is enabled again.
                        Observable.timer(1, TimeUnit.SECONDS)
                                .repeat(time)
                                .subscribeOn(Schedulers.io())
                                .subscribe(aLong -> {
                                    countDown--;
                                    captchaText.set("重新获取 ("+countDown+"s)");
                                    if (countDown == 0){
                                        countDown = time;
                                        captchaText.set("重新获取");
                                        enableCode = true;
                                    }
                                });
                    }
                    @Override
                    protected void onFailure(JsonObject object, JsonObject error) {
                        // A failed send re-enables requests right away, because the countdown has
                        // not started yet.
                        super.onFailure(object, error);
                        enableCode = true;
                    }
                });
            }
        });
    }

    public void agree(){
        if (agreeRes.get() == R.drawable.ic_register_checked)
            agreeRes.set(R.drawable.ic_register_unchecked);
        else
            agreeRes.set(R.drawable.ic_register_checked);
    }

    public void registerClick(){
        if (isFastClick())
            return;
        // The checks run in this order: phone present, code present, phone length, then agreement.
        // Only the first failing check is reported.
        if (TextUtils.isEmpty(userName.get())){
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(captcha.get())){
            ToastUtil.show("请输入验证码");
            return;
        }
        if (userName.get().length() != 11){
            ToastUtil.show("请输入11位长度的手机号");
            return;
        }
        if (!registerVisibleState.get()){
            ToastUtil.show("请先同意《用户协议》和《隐私政策》");
            return;
        }
        //判断验证码是否正确
        request(RegisterApi.judgeValicode(userName.get(),captcha.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject object) {
                Bundle bundle = new Bundle();
                bundle.putInt("pswType",1);
                bundle.putString("phone",userName.get());
                bundle.putString("valicode",captcha.get());
                startActivity(RegisterPswActivity.class,bundle);
            }
        });
    }


    public void onClickAgreement(){
        if (isFastClick())
            return;

        request(H5Api.getLink("8"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                // A null or empty row list opens nothing. Only the first row's URL is used, with
                // BaseApi.appendUrlArgument() appended.
                if (response.getRows() != null && !response.getRows().isEmpty()){
                    Bundle bundle = new Bundle();
                    String url = response.getRows().get(0).getUrl()+BaseApi.appendUrlArgument();

                    bundle.putString("**title**", "用户协议");
                    bundle.putString("**url**", url);

                    startActivity(WebViewActivity.class,bundle);
                }
            }
        });
    }

    public void onClickPrivacy(){
        if (isFastClick())
            return;

        // Same flow as onClickAgreement; only the link id and the page title differ.
        request(H5Api.getLink("38"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                if (response.getRows() != null && !response.getRows().isEmpty()){
                    Bundle bundle = new Bundle();
                    String url = response.getRows().get(0).getUrl()+BaseApi.appendUrlArgument();

                    bundle.putString("**title**", "隐私政策");
                    bundle.putString("**url**", url);

                    startActivity(WebViewActivity.class,bundle);
                }
            }
        });
    }

    public void onclickDeleteUserName(){
        userName.set("");
    }

    /**
     * The clear button for the code input is shown whenever the text is non-empty.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s))
            showCodeClear.set(View.GONE);
        else
            showCodeClear.set(View.VISIBLE);
    }

    /**
     * The get-code button is enabled only at exactly 11 characters, the same length getCode
     * requires.
     */
    public void onPhoneChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s) && s.length() == 11)
            captchaClickable.set(true);
        else
            captchaClickable.set(false);
    }

    /**
     * Losing focus always hides the clear button; gaining focus shows it only if a code is already
     * entered.
     */
    public void handlerCodeFocus(boolean hasFocus){
        if (!hasFocus) {
            showCodeClear.set(View.GONE);
        }else {
            if (!TextUtils.isEmpty(captcha.get()))
                showCodeClear.set(View.VISIBLE);
        }
    }

    public void toLoginActivity(){
        if (isFastClick())
            return;
        finish();
    }
}
