/*
 * Serves two actions on the real-name screen. onClickSubmit checks the current passWord value with
 * valiCmdPsw and writes into tips either a fixed success text or the server's message.
 * requestRelieveRealName fetches link type "2", builds a URL from the first row, the common
 * arguments and the cached car VIN, opens WebViewActivity and finishes this screen. onCreate
 * stores the cached user id and a seconds timestamp when login data exists.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.model.response.ValiCmdPswResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.utils.TansObservableField;

public class RelieveRealNameViewModel extends BaseViewModel {

    public MutableLiveData<String> passWord = new MutableLiveData<>();
    public TansObservableField<String> tips = new TansObservableField<>("");
    public ObservableBoolean button_enable = new ObservableBoolean(false);

    private String apiPre;
    private String timestamp;
    private int userId;

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
        // With no cached login response, apiPre, timestamp and userId keep their defaults: null,
        // null and 0.
        if (Constants.cache.loginResponse != null) {
            userId = Constants.cache.loginResponse.user.userId;
            apiPre = "renault";
            // Dividing milliseconds by 1000 truncates to whole seconds, so 1234567 ms gives
            // "1234". The value is fixed once in onCreate, not per request.
            timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        }
    }

    private void init() {


    }

    public void onClickSubmit() {
        if (isFastClick()) {
            return;
        }
        // getValue() is null until a value has been set, and that null is passed on unchanged.
        requestCheckSecurityCode(passWord.getValue());
    }

    public void requestCheckSecurityCode(String passWord) {
        request(HomeApi.valiCmdPsw(passWord), new DialogObserver<ValiCmdPswResponse>() {
            @Override
            protected void onSuccess(ValiCmdPswResponse response) {
                tips.set("验证成功");
            }

            @Override
            protected void onFailure(ValiCmdPswResponse response, JsonObject data) {
                tips.set(response.msg);
            }
        });
    }

    public void requestRelieveRealName() {
        request(H5Api.getLink("2"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                // Both a non-empty row list and cached login data are required; otherwise nothing
                // opens and the screen stays.
                if (response.getRows() != null && !response.getRows().isEmpty()
                        && Constants.cache.loginResponse != null) {
                    Bundle bundle = new Bundle();
                    // The URL is the first row's url, then appendUrlArgument(), then "&vin=" and
                    // the cached VIN. The literal "&" joins correctly only if the preceding parts
                    // already contain a query string.
                    String url = response.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + Constants.cache.loginResponse.carInfo.getVin();
                    bundle.putString("**title**", "实名认证");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                    // finish() runs after the web page is started, so going back from it skips
                    // this screen.
                    finish();
                }

            }
        });
    }
}
