/*
 * Runs a two-step security code setup. The first button press stores the entered code and moves to
 * the confirm step. The second compares the new entry with the stored one and, when they match and
 * are non-empty, sends it to the server.
 */
package com.lorrirex.renaultiov.ui.home.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class SecurityCodeSettingViewModel extends BaseViewModel {
    public final ObservableBoolean button_enable = new ObservableBoolean(false);
    public MutableLiveData<String> passWord = new MutableLiveData<>();
    public ObservableField<String> tips = new ObservableField<>("请设置安全码");
    /**
     * Status 1 means the first entry and 2 the confirmation; it only moves forward, so a mismatch
     * keeps the user on the confirm step.
     */
    public ObservableInt status = new ObservableInt(1);


    @Override
    protected void onCreate() {
        super.onCreate();
    }

    private String firstInputPSD;

    public void onClickButton() {

        if (status.get() == 1) {
            firstInputPSD = passWord.getValue();
            status.set(2);
            return;
        } else {
            if (firstInputPSD.equals(passWord.getValue()) && !passWord.getValue().isEmpty()) {
                requestAddCmdPsw(passWord.getValue());
            } else {
                ToastUtil.show("两次密码不一致");
            }
        }
    }

    private void requestAddCmdPsw(String t_passWord) {
        request(HomeApi.addCmdPsw(t_passWord), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                ToastUtil.show("设置成功");
                // On success the cached user is marked as having a command password, and the cache
                // is saved before the screen closes.
                Constants.cache.loginResponse.user.isSetCmdPsw = true;
                Constants.cache.saveCache();
                finish();
            }
        });
    }
}
