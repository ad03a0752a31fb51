/*
 * Checks a control password and unbinds the current vehicle on the server. On a successful unbind
 * it rewrites the cached login data (car info, verification status, bound flag) and clears
 * MainViewModel.NOWVIN. It then saves the cache and opens the success screen with the VIN that was
 * just released.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.BindCarApi;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.UnBindCarResponse;
import com.lorrirex.renaultiov.model.response.ValiCmdPswResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainViewModel;
import com.lorrirex.renaultiov.ui.bindcar.UnBindCarSuccessActivity;

public class UnBindCarViewModel extends BaseViewModel {

    public MutableLiveData<String> passWord = new MutableLiveData<>();
    public ObservableField<String> tips = new ObservableField<>();
    public ObservableBoolean button_enable = new ObservableBoolean(false);
    private String mVin;

    /**
     * Only tips changes here: success sets a fixed text and failure sets the server message.
     */
    public void requestCheckSecurityCode(String pswd) {
        request(HomeApi.valiCmdPsw(pswd), new DialogObserver<ValiCmdPswResponse>() {
            @Override
            protected void onSuccess(ValiCmdPswResponse data) {
                tips.set("验证成功");
            }

            @Override
            protected void onFailure(ValiCmdPswResponse data, JsonObject object) {
                tips.set(data.msg);
            }
        });
    }

    public void onClickUnBindCar() {
        if (isFastClick())
            return;

        request(BindCarApi.userUnBindVeh(Constants.cache.loginResponse.carInfo.getVin()), new DialogObserver<UnBindCarResponse>() {
            @Override
            protected void onSuccess(UnBindCarResponse data) {
                // The old VIN has to be read before the next line replaces carInfo with the
                // response, because the new car info may be null or belong to another vehicle.
                mVin = Constants.cache.loginResponse.carInfo.getVin();
                Constants.cache.loginResponse.carInfo = data.getCarInfo();
                Constants.cache.loginResponse.user.verifyStatus = data.getVerifyStatus();
                Constants.cache.loginResponse.user.verifyFailedReason = data.getVerifyFailedReason();
                // A null car info in the response means no vehicle is bound any more, and
                // bindVehicle records exactly that.
                if (data.getCarInfo() == null) {
                    Constants.cache.loginResponse.user.bindVehicle = false;
                } else {
                    Constants.cache.loginResponse.user.bindVehicle = true;
                }

                // After NOWVIN is cleared, a cached car VIN no longer matches it, so
                // goBackMainActivity in WebViewViewModel takes its restart path while a car is
                // still cached.
                MainViewModel.NOWVIN = "";
                Constants.cache.saveCache();

                Bundle bundle = new Bundle();
                bundle.putString("vin", mVin);
                startActivity(UnBindCarSuccessActivity.class, bundle);
            }
        });
    }
}
