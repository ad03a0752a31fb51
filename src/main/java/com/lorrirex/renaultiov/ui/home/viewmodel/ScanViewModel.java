/*
 * Handles the text from a QR scan, whose underscore-separated fields decide between confirming a
 * head-unit login, binding a vehicle, or authorizing a companion; anything else shows a toast and
 * closes. Binding is sent to the server. A success, or the result code handled the same way,
 * updates the cached login, saves it, and opens either the success screen or a VIN screen carrying
 * the car info as JSON.
 */
package com.lorrirex.renaultiov.ui.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.BindCarApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.BindCarResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainViewModel;
import com.lorrirex.renaultiov.ui.bindcar.BindCarSuccessActivity;
import com.lorrirex.renaultiov.ui.bindcar.LoginCarMachineAffirmActivity;
import com.lorrirex.renaultiov.ui.bindcar.LoginCarMachineByInputCodeActivity;
import com.lorrirex.renaultiov.ui.bindcar.ScanFailActivity;
import com.lorrirex.renaultiov.ui.bindcar.ShowVinActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class ScanViewModel extends BaseViewModel {
    public ObservableBoolean isBindCar = new ObservableBoolean(false);

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both the login response and its carInfo must be present before isBindCar turns true;
        // otherwise it stays false.
        if (Constants.cache.loginResponse!=null &&Constants.cache.loginResponse.carInfo != null) {
            isBindCar.set(true);
        }
    }

    public void onclickLoginCarMachine() {
        startActivity(LoginCarMachineByInputCodeActivity.class);
    }

    public void scanResult(String str) {
        // Only the last field picks the action, and field index 2 holds the user id for the
        // companion case; e.g. "a_b_42_3" splits into four parts, ends in "3", and is accepted
        // only if the logged-in userId is 42.
        String[] scanls = str.split("_");
        if (scanls.length < 4) {
            ToastUtil.show("扫描功能仅用于车机的绑定和登录");
            finish();
            return;
        }
        if (scanls[scanls.length - 1].equals("1")) {//登录
            Bundle bundle = new Bundle();
            bundle.putString("QRCODE", str);
            // The whole scanned string is passed on unchanged, with PAGE set to "1", for the
            // confirm screen.
            bundle.putString("PAGE", "1");
            startActivity(LoginCarMachineAffirmActivity.class, bundle);
            finish();
        } else if (scanls[scanls.length - 1].equals("2")) {//绑定车辆
            requestBindCar(str);
        } else if (scanls[scanls.length - 1].equals("3")) {//同行人
            if (!TextUtils.isEmpty(scanls[2]) && scanls[2].equals(Constants.cache.loginResponse.user.userId + "")) {
                requesTauthentication(scanls[2], str);
            } else {
                ToastUtil.show("当前登录用户无权限操作,请切换登录账号");
                finish();
            }
        } else {
            ToastUtil.show("扫描功能仅用于车机的绑定和登录");
            finish();
        }
    }

    /**
     * 车机登录权限验证
     */
    private void requesTauthentication(String userId, String qrCode) {
        request(BindCarApi.requesTauthentication(userId, qrCode),
                new DialogObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse result) {
                        ToastUtil.show(result.msg);
                        finish();
                    }
                });
    }


    /**
     * 绑定车辆
     */
    private void requestBindCar(String qrCode) {
        request(BindCarApi.userBindVeh(qrCode), new DialogObserver<BindCarResponse>() {
            @Override
            protected void onSuccess(BindCarResponse result) {
                bindVehSuccess(result);
            }

            @Override
            protected void onFailure(BindCarResponse result, JsonObject messageJson) {
                // Result codes "2" and "5" open the failure screen, "4" is handled like a success
                // so the verification flow runs again, and any other code only shows the server
                // message.
                if ("2".equals(result.result) || "5".equals(result.result)) {//车机已经绑定车辆  不可绑定
                    startActivity(ScanFailActivity.class);
                } else if ("4".equals(result.result)) {//已绑定同一车辆的非同行人   再次触发验证
                    bindVehSuccess(result);
                } else {
                    ToastUtil.show(result.msg);
                }
            }
        });
    }


    /**
     * 绑车成功后更新缓存并按认证状态跳转
     */
    private void bindVehSuccess(BindCarResponse result) {
        ToastUtil.show("绑车成功");
        // The cache is updated and saved only when the response carries car info; the navigation
        // below runs either way.
        if (result.getCarInfo() != null) {
            Constants.cache.loginResponse.carInfo = result.getCarInfo();
            Constants.cache.loginResponse.user.bindVehicle = true;
            Constants.cache.loginResponse.user.verifyStatus = result.getVerifyStatus();
            Constants.cache.loginResponse.user.verifyFailedReason = result.getVerifyReason();
            Constants.cache.saveCache();
            // A DCM type other than "hje", compared ignoring case, sets the static MainViewModel
            // flag.
            if (!"hje".equalsIgnoreCase(result.getCarInfo().getDcmType())) {
                MainViewModel.isShowPmHint = true;
            }
        }
        // Verify status 0 or 1 leads to the success screen; any other value serializes the car
        // info with Gson and hands it to the VIN screen.
        if (result.getVerifyStatus() == 1 || result.getVerifyStatus() == 0) {
            startActivity(BindCarSuccessActivity.class);
        } else {
            Bundle bundle = new Bundle();
            Gson g = new Gson();
            String t_comment = g.toJson(result.getCarInfo());
            bundle.putString("**carInfo**", t_comment);
            startActivity(ShowVinActivity.class, bundle);
        }
    }


}
