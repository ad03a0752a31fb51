/*
 * Shows one dealer store's name, phone, address, banner image and sale flag. It is opened in one
 * of two ways: with only a store code, in which case the booking button is hidden, or with a full
 * store bean plus type and coordinates, in which case the button is shown. Both paths fetch the
 * store detail by code and copy its rows into view model observables that the layout binds to. The
 * call icon uses the same confirm dialog, then permission request, then direct call sequence as
 * the order detail screen.
 */
package com.lorrirex.renaultiov.ui.service.maintenance;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityStoreDetailBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.response.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceStoreDetailResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceStoreDetailViewModel;
import com.lorrirex.renaultiov.utils.BannerImageLoader;
import com.lorrirex.renaultiov.utils.CollectionUtils;
import com.lorrirex.renaultiov.utils.GlideImageLoader;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店详情
 */

public class MaintenanceStoreDetailActivity extends BaseActivity<MaintenanceStoreDetailViewModel, ActivityStoreDetailBinding> {

    private String mStoreCode; //门店code
    private Maintenance4sStoreListResponse.DlrBean maintenanceOrderStoreInfo;   //选中的门店详情
    private int orderIntType;

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    protected void initData() {
        // When a store code is given, the store bean, order type and coordinates are never set on
        // the view model.
        String mCode = getIntent().getStringExtra("maintenanceStoreCode");
        if (StringUtil.isNotBlank(mCode)) {
            loadOrderStoreDetail(mCode);
            viewModel.isshowButton.set(false);
        } else {
            maintenanceOrderStoreInfo = (Maintenance4sStoreListResponse.DlrBean) getIntent().getExtras().getSerializable("maintenanceStore");
            // A missing "maintenanceType" extra reads as 0.
            orderIntType = getIntent().getExtras().getInt("maintenanceType");
            mStoreCode = maintenanceOrderStoreInfo.getDlrCode();
            viewModel.setDlrBean(maintenanceOrderStoreInfo);
            viewModel.setOrderType(orderIntType);
            viewModel.latitude = getIntent().getExtras().getString("latitude");
            viewModel.longitude = getIntent().getExtras().getString("longitude");
            loadOrderStoreDetail(mStoreCode);
            viewModel.isshowButton.set(true);
        }
        binding.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read when the icon is clicked, so it is whatever value the last
                // successful response set, and callPhone filters out unusable values.
                callPhone(viewModel.maintenanceStorePhone.get());
            }
        });
    }

    /**
     * 加载4S店 详情页信息
     */
    public void loadOrderStoreDetail(String mStoreCode) {

        viewModel.request(MaintenanceApi.getDlrInfo(mStoreCode), new DialogObserver<MaintenanceStoreDetailResponse>() {
            @Override
            protected void onSuccess(MaintenanceStoreDetailResponse response) {
                if (response != null) {
                    // The raw response is kept on the view model before the individual fields are
                    // copied out of it.
                    viewModel.response = response;
                    setMaintenanceStoreDetail(response);
                }
            }

            @Override
            protected void onFailure(MaintenanceStoreDetailResponse response, JsonObject errorResponse) {
                super.onFailure(response, errorResponse);
            }
        });
    }

    private void setMaintenanceStoreDetail(MaintenanceStoreDetailResponse maintenanceStoreDetailResponse) {
        // A response without rows leaves every field unchanged and never starts the banner.
        if (maintenanceStoreDetailResponse.getRows() == null) return;
        viewModel.maintenanceStoreName.set(maintenanceStoreDetailResponse.getRows().getDlrShortName());
        // A blank phone or the text "null" is skipped, so the observable keeps its previous value.
        if (StringUtil.isNotBlank(maintenanceStoreDetailResponse.getRows().getPhone()) && !maintenanceStoreDetailResponse.getRows().getPhone().equals("null"))
            viewModel.maintenanceStorePhone.set(maintenanceStoreDetailResponse.getRows().getPhone());
        // The address is copied as given, with none of the blank or "null" checks applied to the
        // phone.
        viewModel.maintenanceStoreLocation.set(maintenanceStoreDetailResponse.getRows().getAddress());
        displayAdvertise(maintenanceStoreDetailResponse);
    }

    private void displayAdvertise(MaintenanceStoreDetailResponse maintenanceStoreDetailResponse) {
        if (maintenanceStoreDetailResponse.getRows() != null) {
            // A non-empty images string is passed to the banner as a single item, so the banner
            // shows exactly one picture.
            if (!TextUtils.isEmpty(maintenanceStoreDetailResponse.getRows().getImages())) {
                List<Object> images = new ArrayList<>();
                images.add(maintenanceStoreDetailResponse.getRows().getImages());
                getResources().getDrawable(R.mipmap.ic_store_head);
                binding.storeDetailBanner
                        .setImages(images)
                        .setImageLoader(new BannerImageLoader())
                        .start();
            } else {
                // Without an image string, the bundled store drawable is used as the only banner
                // item.
                List<Object> images = new ArrayList<>();
                images.add(ActivityCompat.getDrawable(this, R.mipmap.ic_store_head));
                binding.storeDetailBanner
                        .setImages(images)
                        .setImageLoader(new BannerImageLoader())
                        .start();
            }
            // issale is 0 when the store's sale list is empty and 1 when it has entries.
            if (CollectionUtils.isEmpty(maintenanceStoreDetailResponse.getRows().getSaleInfo())) {
                viewModel.issale.set(0);
            } else {
                viewModel.issale.set(1);
            }
        } else {
            // This branch uses a decoded bitmap of the same store image and a different image
            // loader.
            List<Object> images = new ArrayList<>();
            images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_store_head));
            binding.storeDetailBanner
                    .setImages(images)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }
    }

    /**
     * 拨打4s店电话
     */
    private void callPhone(final String phone) {
        // Blank values, the text "null" and "--" get a toast instead of the confirm dialog.
        if (StringUtil.isNotBlank(phone) && !phone.equals("null") && !phone.equals("--")) {
            new TansDialog.Builder(this)
                    .setContent("拨打电话：" + phone)
                    .setCanBeCancledOutside(false)
                    .setTextLeft("取消")
                    .setTextRight("确定")
                    .setRightOnClickListener(() -> requestPermissionAndCallSomeOne(phone))
                    .show();

        } else {
            ToastUtil.show("未获取到电话号码");
        }
    }

    private void requestPermissionAndCallSomeOne(String phone) {
        // The call starts only after CALL_PHONE is granted; a denial shows a toast pointing the
        // user to system settings.
        AndPermission.with(this).runtime().permission("android.permission.CALL_PHONE").onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        }).onDenied(data -> ToastUtil.show("打电话权限未开启，请前往系统设置中打开打电话权限开关")).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }
}
