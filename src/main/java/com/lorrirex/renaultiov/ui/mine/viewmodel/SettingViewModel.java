/*
 * Backs the settings screen, using the shared global cache in Constants.cache as its source and
 * store. On creation it copies the command-password flag from the cached login. Outside experience
 * mode it also fetches the emergency contact count, and it restores the fingerprint switch from
 * the long-lived cache entry indexed by numUserName. Later calls open the account or emergency
 * contact screens, turn the command password off, and toggle and persist the fingerprint switch.
 * Logout runs in two steps: logOut only raises showLogoutDialog, and apiLogout performs the
 * logout.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.api.PersonalCenterApi;
import com.lorrirex.renaultiov.api.SecureCodeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.ui.mine.AccountSafeActivity;
import com.lorrirex.renaultiov.ui.mine.EmergencyContactActivity;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class SettingViewModel extends BaseViewModel {
    public final ObservableBoolean fingerIsOpen = new ObservableBoolean();
    public final ObservableInt fingerVisible = new ObservableInt(View.GONE);
    public final ObservableInt secureVisible = new ObservableInt(View.GONE);
    public final ObservableInt cmdPwdIsOpen = new ObservableInt(0);
    /**
     * Stays unset unless the server reports at least one contact, e.g. a count of 2 gives "2人".
     */
    public final ObservableField<String> numContact = new ObservableField<>();
    public MutableLiveData<Boolean> showLogoutDialog = new MutableLiveData<>();
    /**
     * Request code used when opening the emergency contact screen for a result.
     */
    public final int EMERGENCY_CONTACT = 1;

    @Override
    protected void onCreate() {
        super.onCreate();
        if (Constants.cache.loginResponse != null)
            cmdPwdIsOpen.set(Constants.cache.loginResponse.user.cmdPwdIsOpen);
        // The contact count is fetched only when isExperience is 0; startToAccount treats 1 as
        // experience mode.
        if (Constants.cache.isExperience == 0)
            request(PersonalCenterApi.getEmergencyContact(), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    // Reads totalCount straight from the raw JSON; zero or a negative value leaves
                    // numContact untouched.
                    int totalCount = jsonObject.get("totalCount").getAsInt();
                    if (totalCount > 0)
                        numContact.set(totalCount + "人");
                }
            });
        LongCacheBean bean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        // 如果历史记录中有指纹记录就取出，否则就是默认值
        if (bean.isFingerprintOpenHistory != null && bean.isFingerprintOpenHistory.size() >= 1) {
            fingerIsOpen.set(bean.isFingerprintOpenHistory.get(bean.numUserName));
        }
    }

    public void startToAccount() {
        // isFastClick drops repeated taps before anything else runs.
        if (isFastClick()) return;
        if (Constants.cache.isExperience == 1) {
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        // Without a cached login the user is sent to the login screen instead of account security.
        if (Constants.cache.loginResponse == null)
            startActivity(LoginActivity.class);
        else
            startActivity(AccountSafeActivity.class);
    }

    /**
     * 跳转到紧急联系人页面
     */
    public void startToEmergentContact() {
        if (isFastClick()) return;
        if (checkUserStatus()) {
            Bundle bundle = new Bundle();
            startActivityForResult(EmergencyContactActivity.class, bundle, EMERGENCY_CONTACT);
        }
    }

    /**
     * 关闭车控密码
     */
    public void changeCarCode() {
        // Always sends "0", so this call can only switch the command password off, for the userId
        // in the cached login.
        request(SecureCodeApi.setCmdPswIsOpen(String.valueOf(Constants.cache.loginResponse.user.userId),
                "0"), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                // On success the observable, the cached user field and the saved cache are all set
                // to 0, so the change holds after a restart.
                if (data.result.equals("1")) {
                    cmdPwdIsOpen.set(0);
                    Constants.cache.loginResponse.user.cmdPwdIsOpen = 0;
                    Constants.cache.saveCache();
                } else {
                    ToastUtil.show(data.msg);
                }
            }
        });
    }

    /**
     * 指纹识别开关
     */
    public void switchFingerprint() {
        // The switch is flipped first, then the new value is written at index numUserName in the
        // history lists; these lists must already have an entry at that index.
        fingerIsOpen.set(!fingerIsOpen.get());
        LongCacheBean bean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        bean.isFingerprintOpenHistory.set(bean.numUserName, fingerIsOpen.get());
        // 切换过一次即记为已设置过指纹
        bean.hasSetFingerprintHistory.set(bean.numUserName, true);
        // Persists the updated bean so onCreate reads the new value next time.
        SPHelper.getInstance().setTarget(bean);
    }

    /**
     * 消息提醒
     */
    public void startToMessageRemind() {
        if (isFastClick()) return;
        ToastUtil.show("消息提醒");
    }

    /**
     * 退出登录
     */
    public void logOut() {
        if (isFastClick()) return;
        // Only asks the view to show the logout dialog; no logout happens here.
        showLogoutDialog.setValue(true);
    }

    public void apiLogout() {
        // Any nonzero isExperience skips the server call and logs out locally. Otherwise
        // handleLogout runs only after the server logout call succeeds.
        if (Constants.cache.isExperience != 0) {
            handleLogout();
            return;
        }
        request(HomeApi.userLogout(), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                handleLogout();
            }
        });
    }
}
