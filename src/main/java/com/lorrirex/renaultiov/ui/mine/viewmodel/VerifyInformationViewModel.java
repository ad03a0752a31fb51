/*
 * Verifies the user's name and ID card number with the server before secure-code changes.
 * handleSubmit checks that both fields are filled and that a login is cached, then calls
 * vilidateIdcard. That call sends the userId, name and ID number, and on success opens
 * ModifySecureCodeActivity with secureType 3 and closes this screen.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.SecureCodeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.mine.ModifySecureCodeActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class VerifyInformationViewModel extends BaseViewModel {
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> idcard = new ObservableField<>("");

    public void handleSubmit() {
        // Checks run in order and the first failure shows its toast and stops, so an empty name
        // hides any ID card error.
        if (TextUtils.isEmpty(name.get())) {
            ToastUtil.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idcard.get())) {
            ToastUtil.show("请输入身份证号");
            return;
        }
        // vilidateIdcard reads userId from the cached login without its own check, so a missing
        // login is caught here.
        if (Constants.cache.loginResponse == null) {
            ToastUtil.show("您没有登录");
            return;
        }
        vilidateIdcard();
    }

    public void vilidateIdcard() {
        request(SecureCodeApi.valiIDCard(String.valueOf(Constants.cache.loginResponse.user.userId), name.get(), idcard.get()),
                new DialogObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject object) {
                        Bundle args = new Bundle();
                        // Passes secureType 3 to the next screen.
                        args.putInt("secureType", 3);
                        startActivity(ModifySecureCodeActivity.class, args);
                        // Finishing after starting the next screen removes this screen from the
                        // back stack.
                        finish();
                    }
                });

    }

    public void clear() {
        // Clears only the name; idCardClear clears the ID number.
        name.set("");
    }

    public void idCardClear() {
        idcard.set("");
    }
}
