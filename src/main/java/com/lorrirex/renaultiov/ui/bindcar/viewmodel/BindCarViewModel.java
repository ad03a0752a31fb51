/*
 * Binds a car from a typed code in two requests. onClickBind sends et_text to judgeDACode. On
 * success, or on result "4", it passes the returned DA ids and the whole CarInfoResponse to
 * requestBindCar; results "2" and "5" open ScanFailActivity, and any other result toasts the
 * message. requestBindCar calls inputUserBindVeh, then updates the shared Constants.cache login
 * data, may set the static MainViewModel.isShowPmHint, and picks the next screen from the verify
 * status.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.BindCarApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BindCarResponse;
import com.lorrirex.renaultiov.model.response.CarInfoResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainViewModel;
import com.lorrirex.renaultiov.ui.bindcar.BindCarSuccessActivity;
import com.lorrirex.renaultiov.ui.bindcar.ScanFailActivity;
import com.lorrirex.renaultiov.ui.bindcar.ShowVinActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

/**
 * 绑车页
 */
public class BindCarViewModel extends BaseViewModel {
    public ObservableField<Integer> checkType = new ObservableField<>(1);
    public ObservableField<String> et_text = new ObservableField<>();


    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void onClickBind() {
        if (isFastClick()) {
            return;
        }
        //请求DA信息
        if (et_text.get() != null && et_text.get().length() > 0) {
            request(BindCarApi.judgeDACode(et_text.get(), 2), new DialogObserver<CarInfoResponse>() {
                @Override
                protected void onSuccess(CarInfoResponse response) {
                    // On this path the device id and device name go out as empty strings.
                    requestBindCar(response.getDAId(), response.getDAclientId(), "", "", response);
                }

                @Override
                protected void onFailure(CarInfoResponse response, JsonObject data) {
                    if ("2".equals(response.getResult()) ||
                            "5".equals(response.getResult())) {
                        startActivity(ScanFailActivity.class);
                    } else if ("4".equals(response.getResult())) {
                        requestBindCar(response.getDAId(), response.getDAclientId(), "", "", response);
                    } else {
                        ToastUtil.show(response.getMsg());
                    }
                }
            });
        } else {
            ToastUtil.show("识别码不能为空");
        }
    }

    private void requestBindCar(String mDaId, String mDaClientId, String deviceID, String deviceName, CarInfoResponse carInfoBean) {
        request(BindCarApi.inputUserBindVeh(mDaId, mDaClientId, deviceID, deviceName), new DialogObserver<BindCarResponse>() {
            @Override
            protected void onSuccess(BindCarResponse response) {
                // The login cache is changed and saved only when car info is present; otherwise
                // stored login data stays as it was.
                if (carInfoBean != null && carInfoBean.getCarInfo() != null) {
                    Constants.cache.loginResponse.carInfo = carInfoBean.getCarInfo();
                    Constants.cache.loginResponse.user.bindVehicle = true;
                    Constants.cache.loginResponse.user.verifyStatus = carInfoBean.getVerifyStatus();
                    Constants.cache.loginResponse.user.verifyFailedReason = carInfoBean.getFailedReason();
                    Constants.cache.saveCache();
                }
                // The flag is set for any DCM type other than "hje" (case ignored), so "HJE"
                // leaves it alone. It is static and is never reset here.
                if (carInfoBean != null && carInfoBean.getCarInfo() != null
                        && !"hje".equalsIgnoreCase(carInfoBean.getCarInfo().getDcmType())) {
                    MainViewModel.isShowPmHint = true;
                }
                // Verify status 0 or 1 opens BindCarSuccessActivity. Any other value, for example
                // 2, serializes the car info to JSON and passes it to ShowVinActivity in the
                // bundle.
                if (carInfoBean.getVerifyStatus() == 1 || carInfoBean.getVerifyStatus() == 0) {
                    startActivity(BindCarSuccessActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("**carInfo**", new Gson().toJson(carInfoBean.getCarInfo()));
                    startActivity(ShowVinActivity.class, bundle);
                }
            }
        });
    }

}
