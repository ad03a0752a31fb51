/*
 * Sets the password on a screen shared by sign-up and password reset. The caller fills pswType,
 * phone and valicode before use. modifyPwd checks the entered password, then branches on pswType.
 * One branch registers the account with a device-based channel id, stores the new session and
 * opens RegisterSuccessActivity. The other resets the password, calls handleLogout and closes.
 * onTextChanged feeds isSixOverPsw, which flags a trimmed entry of six or more characters.
 */
package com.lorrirex.renaultiov.ui.login.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.api.PswApi;
import com.lorrirex.renaultiov.api.RegisterApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.model.response.LoginResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.login.RegisterSuccessActivity;
import com.lorrirex.renaultiov.utils.AndroidUtil;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class RegisterPswViewModel extends BaseViewModel {
    public final ObservableBoolean isPswVisible = new ObservableBoolean(false);
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> edtHintText = new ObservableField<>("请输入新密码");
    /**
     * Holds null until the first text change.
     */
    public ObservableField<Boolean> isSixOverPsw = new ObservableField<>();
    public ObservableInt isShowProgress = new ObservableInt(0);
    //1:注册、2:忘记密码
    public int pswType = 1;
    /**
     * phone and valicode come from the earlier screen and are sent with either request.
     */
    public String phone;
    public String valicode;
    public OnRegisterSuccessListener onRegisterSuccessListener;

    public void modifyPwd() {
        if (isFastClick()) return;
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.show("请输入密码");
            return;
        }
        if (password.get().length() < 6) {
            ToastUtil.show("请输入6-20位长度的密码");
            return;
        }
        // Entries that fail StringUtil.isLetterDigit are rejected with a format message.
        if (!StringUtil.isLetterDigit(password.get())) {
            ToastUtil.show("密码格式不正确，请输入字母和数字组合");
            return;
        }

        // A pswType other than 1 or 2 passes every check but sends nothing.
        if (pswType == 1) {
            String imei = AndroidUtil.getInstance().getDeviceId(LanyouApp.instance);
            String channelId = "VENUCIA" + imei + "1";
            registerUser(phone, password.get(), valicode, channelId);
        } else if (pswType == 2) {
            resetPsw(phone, password.get());
        }
    }

    public void onclickEye() {
        isPswVisible.set(!isPswVisible.get());
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A trimmed length above 5 means at least six characters: "abc12 " trims to 5 and gives
        // false, while "abc123" gives true.
        if (s.toString().trim().length() > 5) {
            isSixOverPsw.set(true);
        } else {
            isSixOverPsw.set(false);
        }
    }

    private void registerUser(String username, String password, String valicode, String channelId) {
        request(RegisterApi.registUser(password, username, valicode, channelId), new DialogObserver<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse loginResponse) {
                Constants.cache.loginResponse = loginResponse;
                Constants.cache.saveCache();
                // Only the user name in the long-lived cache is updated; the account history lists
                // are left as they are.
                LongCacheBean target = SPHelper.getInstance().getTarget(LongCacheBean.class);
                target.userName = loginResponse.user.userName;
                SPHelper.getInstance().setTarget(target);
                if (onRegisterSuccessListener != null) {
                    onRegisterSuccessListener.onSuccess(channelId);
                }
                MainActivity.stringOrder.set("Order_Finish");
                startActivity(RegisterSuccessActivity.class);
                finish();
            }
        });
    }

    private void resetPsw(String username, String password) {
        // Sends the phone, the current password field and the stored valicode.
        request(PswApi.resetPassword(username, this.password.get(), valicode), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonBody) {
                ToastUtil.show("修改成功");
                handleLogout();
                finish();
            }
        });
    }

    public void clear() {
        password.set("");
    }

    public interface OnRegisterSuccessListener {
        void onSuccess(String channelId);
    }
}
