/*
 * Backs a screen that shows a VIN and links to web pages. setData parses a car-info JSON string
 * and exposes the VIN through vin_code, which onClickRealName later sends. Each link action
 * requests a link type through H5Api.getLink, appends BaseApi.appendUrlArgument() to the first
 * row's URL, and opens WebViewActivity with a title and the URL. Sketch-map and go-home navigate
 * without a request; go-home clears the task.
 */
package com.lorrirex.renaultiov.ui.bindcar.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.bean.CarInfoBean;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.bindcar.SketchMapActivity;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;

public class ShowVinViewModel extends BaseViewModel {
    private CarInfoBean carInfoBean;
    public ObservableField<String> vin_code = new ObservableField<>();

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void setData(String carInfo) {
        // The string must be CarInfoBean JSON, such as the Gson output BindCarViewModel puts in
        // its bundle. It must be applied before onClickRealName, or vin_code holds null.
        carInfoBean = new Gson().fromJson(carInfo, CarInfoBean.class);
        vin_code.set(carInfoBean.vin);
    }

    public void onClickRealName() {
        if (isFastClick()) {
            return;
        }
        getRealNameLink(vin_code.get());
    }

    public void onClickSketchMap() {
        if (isFastClick()) {
            return;
        }
        startActivity(SketchMapActivity.class);
    }

    private void getRealNameLink(String vin) {
        // Link type "1" gets "&vin=" plus the VIN, so VIN ABC123 appends "&vin=ABC123". A null VIN
        // is concatenated as the text "null".
        request(H5Api.getLink("1"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                // A null or empty row list opens nothing. Only the first row is used.
                if (response.getRows() != null && !response.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = response.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + vin;
                    bundle.putString("**title**", "实名认证");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    public void onClickAgreement() {
        if (isFastClick()) return;
        // Same flow as the real-name link, with type "31", a different title and no VIN parameter.
        request(H5Api.getLink("31"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                if (response.getRows() != null && !response.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = response.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "实名认证用户协议");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    public void onClickServiceAgreement() {
        if (isFastClick()) return;
        // Same flow again with type "33" and no VIN parameter.
        request(H5Api.getLink("33"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                if (response.getRows() != null && !response.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = response.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "品牌服务协议");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    public void goBackMainActivity() {
        if (isFastClick()) return;
        // Android's new-task plus clear-task flags make MainActivity the root of a fresh task and
        // drop the existing back stack.
        starActivityWithSetTask(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
