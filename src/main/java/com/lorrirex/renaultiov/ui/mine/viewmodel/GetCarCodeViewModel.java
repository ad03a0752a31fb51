/*
 * Checks the car-control password against the server and can switch that password off for the
 * logged-in user. onClickSubmit passes the typed value to requestCheckSecurityCode, which reports
 * the outcome through tips. changeCarCode sends the switch-off request and, on success, updates
 * and saves the cached user before closing the screen.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.api.SecureCodeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.ValiCmdPswResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.utils.TansObservableField;

public class GetCarCodeViewModel extends BaseViewModel {

    public MutableLiveData<String> passWord = new MutableLiveData<>();
    public TansObservableField<String> tips = new TansObservableField<>("");
    public ObservableBoolean button_enable = new ObservableBoolean(false);

    private String timestamp;
    private int userId;
    private String apiPre;

    private void init() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
        // These fields are filled only when a login response is cached; otherwise they keep their
        // defaults.
        if (Constants.cache.loginResponse != null) {
            userId = Constants.cache.loginResponse.user.userId;
            apiPre = "renault";
            timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        }
    }

    public void onClickSubmit() {
        // Repeated taps in quick succession are dropped, so only one check request goes out.
        if (isFastClick()) {
            return;
        }
        // This is null when nothing has been typed; it is passed on unchanged.
        String cmdPwd = passWord.getValue();
        requestCheckSecurityCode(cmdPwd);
    }

    /**
     * 校验车控密码
     */
    public void requestCheckSecurityCode(String cmdPwd) {
        request(HomeApi.valiCmdPsw(cmdPwd), new DialogObserver<ValiCmdPswResponse>() {
            @Override
            protected void onSuccess(ValiCmdPswResponse response) {
                tips.set("验证成功");
            }

            @Override
            protected void onFailure(ValiCmdPswResponse response, JsonObject jsonObject) {
                // On failure the server's message replaces any earlier result in tips.
                tips.set(response.msg);
            }
        });

    }

    public void changeCarCode(){
        request(SecureCodeApi.setCmdPswIsOpen(String.valueOf(Constants.cache.loginResponse.user.userId),"0"), new DialogObserver<JsonObject>(){

            @Override
            protected void onSuccess(JsonObject response) {
                // The cache is updated before saveCache so the stored copy records the password as
                // off; finish runs only on success.
                Constants.cache.loginResponse.user.cmdPwdIsOpen = 0;
                Constants.cache.saveCache();
                finish();
            }
        });
    }


}
