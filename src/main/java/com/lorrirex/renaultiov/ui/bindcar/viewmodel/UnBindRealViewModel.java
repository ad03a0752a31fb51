/*
 * Confirms the user's current password with the server and opens the real-name web page only after
 * that check succeeds. A failed check writes the server message to errorMsg for the layout, while
 * an empty entry only raises a toast. A separate toggle shows or hides the password text and swaps
 * the eye icon to match.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.PhoneApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class UnBindRealViewModel extends BaseViewModel {
    //错误语句
    public final ObservableField<String> errorMsg = new ObservableField<>("");
    //预历史密码设置为可见的资源
    public final ObservableInt eyeNewResId = new ObservableInt(R.drawable.ic_login_eye_grey);

    /**
     * Whether the password is shown as plain text; eyeNewOpen flips it.
     */
    public final ObservableBoolean showNewText = new ObservableBoolean(false);
    public final ObservableField<String> oldPassword = new ObservableField<>("");
    //历史密码的显示和隐藏
    public final ObservableInt visibleNewText = new ObservableInt(View.VISIBLE);

    //解绑实名认证
    public void unBind() {
        if (isFastClick())
            return;
        // A null or zero-length password never reaches the server.
        if (oldPassword.get() != null && oldPassword.get().length() > 0) {
            // The check sends the cached user id as a string, the cached phone number and the
            // typed password. The link request in onSuccess runs only if this check passes.
            request(PhoneApi.valiPswByPhone(String.valueOf(Constants.cache.loginResponse.user.userId), Constants.cache.loginResponse.user.userPhone, oldPassword.get().toString()), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse data) {
                    requestRelieveRealName();
                }

                @Override
                protected void onFailure(BaseResponse data, JsonObject object) {
                    super.onFailure(data, object);
                    // The message is read from the raw JSON object rather than the parsed
                    // response, after the base failure handling has run.
                    errorMsg.set(object.get("msg").getAsString());
                }
            });
        } else {
            ToastUtil.show("密码不能为空");
        }
    }

    /**
     * 打开实名认证页面
     */
    public void requestRelieveRealName() {
        // The URL is the first returned row plus the common URL arguments plus the cached VIN. A
        // null or empty row list opens nothing.
        request(H5Api.getLink("2"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse data) {

                if (data.getRows() != null && !data.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = data.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + Constants.cache.loginResponse.carInfo.getVin();
                    bundle.putString("**title**", "实名认证");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    public void eyeNewOpen() {
        // The icon follows the state after the flip: visible text gets the open eye, hidden text
        // the grey one.
        showNewText.set(!showNewText.get());
        eyeNewResId.set(showNewText.get() ? R.drawable.ic_login_eye : R.drawable.ic_login_eye_grey);
    }
}
