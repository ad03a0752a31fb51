/*
 * Help screen that shows the user's and the car's addresses and offers to call a phone number.
 * Observers link it to the view model: a change to showCallDialog opens a call confirmation, and
 * each car location from getCarLocationSuccess is reverse-geocoded into car_location. Setting
 * getCurrentLocation to true repeats the permission check and one-shot location fix that onCreate
 * also runs at start. Results land in my_location, with the locate_error string on any failure. An
 * insurance company chosen on another screen comes back through onActivityResult as a name and
 * phone.
 */
package com.lorrirex.renaultiov.ui.service;

import android.Manifest;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityNeedHelpBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.ui.service.viewmodel.NeedHelpViewModel;
import com.lorrirex.renaultiov.utils.LocateUtils;
import com.lorrirex.renaultiov.utils.ReverseGeocodingUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 我需要帮助
 */

public class NeedHelpActivity extends BaseActivity<NeedHelpViewModel, ActivityNeedHelpBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fires on every change of the field and shows a dialog for its new value.
        viewModel.showCallDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showCallDialog(viewModel.showCallDialog.get());
            }
        });
        // Each car location posted while this activity is at least started is turned into an
        // address; a non-success code shows the locate_error text instead.
        viewModel.getCarLocationSuccess.observe(this, location -> new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    viewModel.car_location.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                } else {
                    viewModel.car_location.set(getResources().getString(R.string.locate_error));
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        }, this, location));
        viewModel.getCurrentLocation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to true starts a request. The failure paths reset the flag to
                // false, so the next true is a real change and fires again.
                if (viewModel.getCurrentLocation.get()) {
                    requestPermissionAndGetLocation();
                }
            }
        });
        requestPermissionAndGetLocation();
    }

    /**
     * 权限申请 获取当前位置
     */
    private void requestPermissionAndGetLocation() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(permissions -> getCurrentLocation())
                .onDenied(permissions -> {
                    ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                    viewModel.my_location.set(getResources().getString(R.string.locate_error));
                }).start();
    }

    /**
     * 获取当前位置
     */
    private void getCurrentLocation() {
        LocateUtils locateUtils = new LocateUtils();
        locateUtils.locateOnce(this, aMapLocation -> {
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {//定位成功
                // A fix that has an address is shown directly; without one, its coordinates go
                // through reverse geocoding.
                if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                    viewModel.my_location.set(aMapLocation.getAddress());
                } else {
                    // A latitude or longitude of exactly 0 is taken as no usable fix rather than
                    // as a real point.
                    if (aMapLocation.getLatitude() == 0 || aMapLocation.getLongitude() == 0) {
                        viewModel.my_location.set(getResources().getString(R.string.locate_error));
                        viewModel.getCurrentLocation.set(false);
                    } else {
                        new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
                            @Override
                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                                if (i == AMapException.CODE_AMAP_SUCCESS) {
                                    viewModel.my_location.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                                } else {
                                    viewModel.my_location.set(getResources().getString(R.string.locate_error));
                                    viewModel.getCurrentLocation.set(false);
                                }
                            }

                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                            }
                        }, this, new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    }
                }
            } else {
                viewModel.my_location.set(getResources().getString(R.string.locate_error));
                viewModel.getCurrentLocation.set(false);
            }
        });
    }

    /**
     * 显示拨打电话弹窗
     */
    private void showCallDialog(String phone) {
        // The dialog can be closed only by its buttons; the right one asks for call permission and
        // then calls.
        new TansDialog.Builder(this)
                .setContent("拨打电话：" + phone)
                .setCanBeCancledOutside(false)
                .setTextLeft("取消")
                .setTextRight("确定")
                .setRightOnClickListener(() -> requestPermissionAndCallSomeOne(phone))
                .show();
    }

    private void requestPermissionAndCallSomeOne(String phone) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent();
                        // ACTION_CALL places the call directly without the dialler, which is why
                        // CALL_PHONE is requested first.
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                })
                .onDenied(permissions -> ToastUtil.show("打电话权限未开启，请前往系统设置中打开打电话权限开关"))
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 272; the name and phone extras then fill the insurance fields.
        if (requestCode == 272 && resultCode == 272) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                viewModel.insurance_name.set(bundle.getString("name"));
                viewModel.insurance_phone.set(bundle.getString("phone"));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_need_help;
    }
}
