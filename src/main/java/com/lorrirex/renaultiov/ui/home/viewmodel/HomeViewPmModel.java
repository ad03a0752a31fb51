/*
 * Backs the PM home screen with the same routing handlers as the combined home model, adding null
 * checks on the cached login before the real-name dialog. fetchPmData calls HomeApi.homePage with
 * argument 2 and hands the response to mPmResponseMutableLiveData for observers to render. The PM
 * status, support and update-time fields are exposed for binding. The refresh flag starts true and
 * is cleared once the request ends.
 */
package com.lorrirex.renaultiov.ui.home.viewmodel;

import android.Manifest;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.model.response.PmResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.home.MessageCenterActivity;
import com.lorrirex.renaultiov.ui.home.ScanActivity;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

public class HomeViewPmModel extends MainFragmentBaseViewModel {
    //车内PM状态
    public final ObservableField<String> currentPmInStatus = new ObservableField<>("");
    //车外PM状态
    public final ObservableField<String> currentPmOutStatus = new ObservableField<>("");
    //是否显示不支持车内PM
    public final ObservableBoolean isShowNotSupportInSidePm = new ObservableBoolean(false);
    //不支持车内PM的提示文案
    public final ObservableField<String> noSupportInSidePmText = new ObservableField<>("");
    //更新时间是否可见
    public final ObservableInt isUpdateTimeVisible = new ObservableInt(View.GONE);
    //更新时间文本
    public final ObservableField<String> updateTime = new ObservableField<>("数据更新时间:");

    public final ObservableBoolean refresh = new ObservableBoolean(true);
    /**
     * Receives each successful PM response; this class only posts it and does not fill the PM
     * fields itself.
     */
    public MutableLiveData<PmResponse> mPmResponseMutableLiveData = new MutableLiveData<>();

    public void toScan() {
        AndPermission.with(LanyouApp.instance)
                .permission(Manifest.permission.CAMERA)
                .onGranted(permissions -> startActivity(ScanActivity.class))
                .onDenied(permissions -> ToastUtil.show("相机权限未开启，请前往系统设置中打开相机权限开关"))
                .start();
    }

    /**
     * 未登录时跳转登录页
     * 登录了未绑车时，跳转绑车页面
     * 登录且绑车了时，进入实名认证
     */
    public void onClickStateFaction() {
        if (isFastClick()) {
            return;
        }
        switch (status.get()) {
            case -1:
                // A missing cached login or user makes status -1 return without touching the
                // dialog, instead of reading the verify status.
                if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.user == null) {
                    return;
                }
                showRealNameStatusDialog.set(Constants.cache.loginResponse.user.verifyStatus);
                break;
            case 0:
                startActivity(LoginActivity.class);
                break;
            case 1:
                startActivity(BindCarActivity.class);
                break;
            case 2:
                realName();
                break;
            default:
                break;
        }
    }

    /**
     * 实名认证
     */
    private void realName() {
        // First row URL plus the common arguments and the cached VIN; no rows means no page opens.
        request(H5Api.getLink("1"), new DialogObserver<GetLinkResponse>() {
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

    //获取PM值数据
    public void fetchPmData() {
        request(HomeApi.homePage(2), new BaseObserver<PmResponse>() {
            @Override
            protected void onSuccess(PmResponse data) {
                // Clearing refresh here and again in onFinished keeps the indicator off whichever
                // callback runs.
                mPmResponseMutableLiveData.setValue(data);
                refresh.set(false);
            }

            @Override
            protected void onFailure(PmResponse data, JsonObject element) {
                // Result code "100" only stops the refresh and skips the base failure handling;
                // other codes go to the base handler.
                if (element.get("result").getAsString().equals("100")) {
                    refresh.set(false);
                } else {
                    super.onFailure(data, element);
                }
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                refresh.set(false);
            }
        });
    }

    //点击扫一扫
    public void onClickScan() {
        if (isFastClick()) {
            return;
        }
        // Status -1 or 2 shows the real-name dialog when a login is cached and otherwise does
        // nothing; all other statuses go to the camera permission request, with no experience-mode
        // check here.
        if (status.get() == -1 || status.get() == 2) {
            if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.user == null) {
                return;
            }
            showRealNameStatusDialog.set(Constants.cache.loginResponse.user.verifyStatus);
        } else {
            toScan();
        }
    }

    public void onClickMsg() {
        if (isFastClick()) {
            return;
        }
        // Experience mode and any cached login open the message center; otherwise the login page
        // opens.
        if(Constants.cache.isExperience==1){
            startActivity(MessageCenterActivity.class);
        }else if(Constants.cache.loginResponse==null){
            startActivity(LoginActivity.class);
        }else{
            startActivity(MessageCenterActivity.class);
        }
    }
}
