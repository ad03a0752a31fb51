/*
 * Changes the password. Two eye toggles each flip whether one field is shown in plain text, and
 * modifyPsw validates both inputs before sending them. Checks run in a fixed order and stop at the
 * first failure with a toast: both present, both at least 6 characters, both accepted by
 * StringUtil.isLetterDigit, and the new one different from the old. On success the user is told,
 * handleLogout runs and the screen closes.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.lorrirex.renaultiov.api.PswApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.login.ForgetPswActivity;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

import org.json.JSONObject;

public class ModifyPswViewModel extends BaseViewModel {

    public final ObservableField<String> oldPassword = new ObservableField<>("");
    public final ObservableBoolean showOldPsw = new ObservableBoolean(false);
    public final ObservableField<String> newPassword = new ObservableField<>("");
    public final ObservableBoolean showNewPsw = new ObservableBoolean(false);

    public void onClickEyeOld() {
        showOldPsw.set(!showOldPsw.get());
    }

    public void onClickEyeNew() {
        showNewPsw.set(!showNewPsw.get());
    }

    public void modifyPsw() {
        if (isFastClick()) return;
        if (TextUtils.isEmpty(oldPassword.get())) {
            ToastUtil.show("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtil.show("请输入新密码");
            return;
        }
        if (oldPassword.get().length() < 6) {
            ToastUtil.show("请输入6-20位的密码");
            return;
        }
        if (newPassword.get().length() < 6) {
            ToastUtil.show("请输入6-20位的新密码");
            return;
        }
        if (!StringUtil.isLetterDigit(oldPassword.get())) {
            ToastUtil.show("请输入正确格式的密码");
            return;
        }
        if (!StringUtil.isLetterDigit(newPassword.get())) {
            ToastUtil.show("请输入正确格式的新密码");
            return;
        }
        // Compared exactly with equals, so a new password that differs only in letter case counts
        // as different.
        if (oldPassword.get().equals(newPassword.get())) {
            ToastUtil.show("不能与原密码相同");
            return;
        }
        request(PswApi.updatePassword(oldPassword.get(), newPassword.get()),
                new DialogObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        ToastUtil.show("修改成功");
                        handleLogout();
                        finish();
                    }
                });
    }

    public void oldPClear() {
        oldPassword.set("");
    }

    public void newPClear() {
        newPassword.set("");
    }

    public void forgetPwd() {
        if (isFastClick()) return;
        // This screen closes after opening password recovery, so going back from there does not
        // return here.
        startActivity(ForgetPswActivity.class);
        finish();
    }
}
