/*
 * Click listener that runs onViewClick only when the cached session passes a fixed chain of
 * checks. onClick tests, in order, experience mode, login, vehicle binding and a verification
 * status of 1. The first check that fails chooses the response: a toast, the login screen, the
 * bind screen or a real-name dialog. Every check reads the shared Constants.cache, and the
 * protected do* methods let subclasses replace those responses.
 */
package com.lorrirex.renaultiov.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.network.NetworkService;
import com.lorrirex.renaultiov.network.RetrofitManager;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.bindcar.ShowVinActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 封装点击事件，在点击前需要检查用户是否登录过 ,绑定过,审核过
 * 检查用户状态，符合业务规则才真正操作对应的点击事件
 *
 */
public abstract class BaseOnclickListener implements View.OnClickListener {
    /**
     * These flags are copied from a ClickBuilder by the two-argument constructor. The one-argument
     * constructor leaves them all false.
     */
    boolean isLogin, isExperice, isBindCar, isVari;

    public BaseOnclickListener(int t1) {

    }

    public BaseOnclickListener(ClickBuilder builder, int t1) {
        isLogin = builder.isLogin;
        isExperice = builder.isExperice;
        isBindCar = builder.isBindCar;
        isVari = builder.isVari;
    }

    @Override
    public void onClick(View view) {
        //检查用户状态
        if (Constants.cache.isExperience != 0) {
            doExperience(view);
            return;
        }
        if (Constants.cache.loginResponse == null) {
            doLogin(view);
            return;
        }
        if (!Constants.cache.loginResponse.user.bindVehicle) {
            doBind(view);
            return;
        }
        // Only status 1 lets the click through. Every other status goes to the verification
        // dialog.
        if (Constants.cache.loginResponse.user.verifyStatus != 1) {
            doCertification(view);
            return;
        }
        onViewClick(view);
    }


    public abstract void onViewClick(View view);

    protected void doExperience(View view) {
        Toast.makeText(view.getContext(), "体验模式下不可用，请先登录", Toast.LENGTH_SHORT).show();
    }

    protected void doLogin(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
    }

    protected void doCertification(View view) {
        showRealNameStatusDialog(Constants.cache.loginResponse.user.verifyStatus,
                view.getContext());
    }

    protected void doBind(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), BindCarActivity.class));
    }
    private void showRealNameStatusDialog(int status, Context context) {
        // These cases differ from the activity's dialog. Here status 0 only informs. Status 2
        // reports a disabled account and opens the VIN screen to retry. Statuses 3 and 4 open the
        // verification page. Any other value shows nothing.
        switch (status) {
            case 0:
                new TansDialog.Builder(context)
                        .setContent("您的实名认证信息正在审核,审核通过后可远程控制车辆,请耐心等待。")
                        .setCanBeCancledOutside(false)
                        .setTextLeft("知道了")
                        .show();
                break;
            case 2:
                new TansDialog.Builder(context)
                        .setTitle("实名认证失败，账号已停用")
                        .setContent(""+ Constants.cache.loginResponse.user.verifyFailedReason)
                        .setCanBeCancledOutside(false)
                        .setTextLeft("重新认证")
                        .setLeftOnClickListener(() -> {
                            Intent intent = new Intent(context, ShowVinActivity.class);
                            Bundle bundle = new Bundle();
                            // The cached car info is passed to the next screen as Gson JSON.
                            bundle.putString("**carInfo**", new Gson().toJson(Constants.cache.loginResponse.carInfo));
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }).show();
                break;
            case 3:
            case 4:
                new TansDialog.Builder(context)
                        .setTitle("实名认证")
                        .setContent("根据国家相关法律规定，车联网账号均需要实名认证才能使用")
                        .setCanBeCancledOutside(false)
                        .setTextLeft("取消")
                        .setTextRight("立即实名认证")
                        .setRightOnClickListener(() -> {
                            realNameUrl(context);
                        }).show();
                break;

        }
    }
    private void realNameUrl(Context context) {
        // There is no view model here, so the request goes straight through Retrofit. It runs on
        // the io scheduler and delivers on the main thread, so onSuccess can start an activity.
        RetrofitManager.createApi(NetworkService.class).request(H5Api.getLink("1"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DialogObserver<GetLinkResponse>() {
                    @Override
                    protected void onSuccess(GetLinkResponse response) {
                        // If the response has no rows, nothing is opened. Otherwise the first
                        // row's URL gets the common arguments and the cached VIN appended.
                        if (response.getRows() != null && !response.getRows().isEmpty()) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("**url**", response.getRows().get(0).getUrl()
                                    + BaseApi.appendUrlArgument()
                                    + "&vin=" + Constants.cache.loginResponse.carInfo.getVin());
                            bundle.putString("**title**", "实名认证");
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                });
    }

}
