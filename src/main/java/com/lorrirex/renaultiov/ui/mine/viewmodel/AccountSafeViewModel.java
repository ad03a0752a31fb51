/*
 * Backs the account-security screen. onResume masks the cached login phone number into phone. The
 * click handlers open the screens for changing the phone, password or security code, or the
 * account-deletion web page, and each returns early on isFastClick. Logout takes two steps: logOut
 * only posts true on showLogoutDialog, and apiLogout does the actual logout, either locally or
 * after the server call succeeds.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.mine.ModifyPhoneActivity;
import com.lorrirex.renaultiov.ui.mine.ModifyPswActivity;
import com.lorrirex.renaultiov.ui.mine.ModifySecureCodeActivity;
import com.lorrirex.renaultiov.utils.StringUtil;

import java.util.Map;

public class AccountSafeViewModel extends BaseViewModel {

    //手机号
    public final ObservableField<String> phone = new ObservableField<>("");
    public MutableLiveData<Boolean> showLogoutDialog = new MutableLiveData<>();

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no cached login, or a number shorter than 11 characters, phone keeps its previous
        // value; otherwise StringUtil.invisibleInfo is given positions 3 to 8 as the range to
        // mask.
        String phoneNumber = "";
        if (Constants.cache.loginResponse != null) {
            phoneNumber = Constants.cache.loginResponse.user.userPhone;
        }
        if (phoneNumber != null && phoneNumber.length() >= 11) {
            phone.set(StringUtil.invisibleInfo(3, 8, phoneNumber));
        }
    }

    /**
     * 修改手机号码
     */
    public void modifyPhone() {
        if (isFastClick())
            return;
        startActivity(ModifyPhoneActivity.class);
    }

    /**
     * 注销账号
     */
    public void DelAccount() {
        if (isFastClick())
            return;
        // Link id "39" supplies the deletion page. Its URL gets a query string built from
        // BaseApi.sign with the "api" entry removed, so the page receives the signed parameters
        // without it.
        request(H5Api.getLink("39"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse o) {
                if (o.getRows() != null && !o.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    Map params = BaseApi.sign("");
                    params.remove("api");
                    bundle.putString("**url**", o.getRows().get(0).getUrl() + "?" + BaseApi.map2UrlBody(params));
                    bundle.putString("**title**", "注销账号");
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }
    /**
     * 修改密码
     */
    public void modifyPassword() {
        if (isFastClick())
            return;
        startActivity(ModifyPswActivity.class);
    }

    /**
     * 修改安全码
     */
    public void modifySecureCode() {
        if (isFastClick())
            return;
        // checkUserStatus gates the screen; the bundle carries secureType 2 to
        // ModifySecureCodeActivity.
        if (checkUserStatus()) {
            Bundle bundle = new Bundle();
            bundle.putInt("secureType", 2);
            startActivity(ModifySecureCodeActivity.class, bundle);
        }
    }

    public void logOut() {
        if (isFastClick())
            return;
        showLogoutDialog.setValue(true);
    }

    public void apiLogout() {
        // Any non-zero isExperience skips the server call and logs out locally; otherwise
        // handleLogout runs only from onSuccess of userLogout.
        if (Constants.cache.isExperience != 0) {
            handleLogout();
            return;
        }
        request(HomeApi.userLogout(), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse o) {
                handleLogout();
            }
        });
    }
}
