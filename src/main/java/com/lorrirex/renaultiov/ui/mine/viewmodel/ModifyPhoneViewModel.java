/*
 * First step of changing the phone number: the user confirms their password before
 * ModifyPhoneNextActivity opens. onResume keeps the raw cached number in phoneNum for the request
 * and shows a masked form in phone. valiPswByPhone sends user id, raw number and password, and
 * replaces this screen with the next step on success.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.PhoneApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.mine.ModifyPhoneNextActivity;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class ModifyPhoneViewModel extends BaseViewModel {

    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableInt visibleNewText = new ObservableInt(View.VISIBLE);
    public final ObservableInt eyeNewResId = new ObservableInt(R.mipmap.eyes_invisible);
    public final ObservableBoolean showNewText = new ObservableBoolean(false);
    /**
     * Raw number sent with the request; it stays empty when there is no login, and then phone is
     * not set.
     */
    String phoneNum = "";

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.cache.loginResponse != null) {
            phoneNum = Constants.cache.loginResponse.getUser().userPhone;
        }
        if (phoneNum != null && phoneNum.length() >= 11) {
            phone.set(StringUtil.invisibleInfo(3, 8, phoneNum));
        }
    }

    public void valiPswByPhone() {
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.show("请输入密码");
            return;
        }
        // Only the 6-character minimum is checked here; the server call decides whether the
        // password is right.
        if (password.get().length() < 6) {
            ToastUtil.show("请输入6-20位的密码");
            return;
        }
        request(PhoneApi.valiPswByPhone(String.valueOf(Constants.cache.loginResponse.getUser().userId),
                phoneNum, password.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject response) {
                startActivity(ModifyPhoneNextActivity.class);
                finish();
            }
        });
    }

    public void initData() {
        // Unlike onResume, any non-null number is masked, whatever its length.
        if (Constants.cache.loginResponse.getUser().userPhone != null) {
            phone.set(StringUtil.invisibleInfo(3, 8, Constants.cache.loginResponse.getUser().userPhone));
        }
    }

    public void eyeNewOpen() {
        // The icon follows the new value of showNewText, so two toggles return to the hidden icon.
        showNewText.set(!showNewText.get());
        eyeNewResId.set(showNewText.get() ? R.mipmap.eyes_visible : R.mipmap.eyes_invisible);
    }

    public void clear() {
        password.set("");
    }
}
