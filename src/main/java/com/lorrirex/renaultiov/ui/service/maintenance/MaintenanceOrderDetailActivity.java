/*
 * Shows an order that is still in progress. The order number and coordinates come from the extras,
 * the detail is fetched and handed to the view model, and the store's phone numbers become one
 * tappable row each. Tapping a row opens a confirm dialog, then the CALL_PHONE runtime permission
 * request, then a direct call. The cancel button follows viewModel.orderStatus through a property
 * callback, and confirming the cancel dialog hands off to viewModel.cancelOrder().
 */
package com.lorrirex.renaultiov.ui.service.maintenance;

import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityOrderDetailBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceOrderDetail;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderDetailViewModel;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 维保进行中订单详情
 */
public class MaintenanceOrderDetailActivity extends BaseActivity<MaintenanceOrderDetailViewModel, ActivityOrderDetailBinding> {

    //订单号
    private String processingOrderNumber;

    private boolean isCanCall = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The order number is read from the "order_detail" key, the same key the result screen
            // uses for its order code.
            processingOrderNumber = bundle.getString("order_detail");
            viewModel.latitude = bundle.getString(MaintenanceActivity.ORDER_LAT);
            viewModel.longitude = bundle.getString(MaintenanceActivity.ORDER_LONG);
        }
        // With no order number no request is made, so the page keeps its empty layout and no phone
        // rows are built.
        if (!TextUtils.isEmpty(processingOrderNumber)) {
            loadOrderInfo(processingOrderNumber);
        }
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                showDialogCancelOrder();
            }
        });
        // The button starts hidden and only appears once orderStatus changes to a value outside
        // the list checked below.
        binding.cancelBtn.setVisibility(View.GONE);
        viewModel.orderStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Statuses 3, -1, 4 and 2 hide the cancel button; any other status value shows it.
                if (viewModel.orderStatus.get() == 3 || viewModel.orderStatus.get() == -1 || viewModel.orderStatus.get() == 4 || viewModel.orderStatus.get() == 2) {
                    binding.cancelBtn.setVisibility(View.GONE);
                } else {
                    binding.cancelBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 加载维保进行中订单详情
     */
    public void loadOrderInfo(String mNumber) {
        // The coordinates sent with the request are the ones read from the extras, and they stay
        // null when the bundle was missing.
        viewModel.request(MaintenanceApi.getOrderInfo(mNumber, viewModel.latitude, viewModel.longitude), new DialogObserver<MaintenanceOrderDetail>() {
            @Override
            protected void onSuccess(MaintenanceOrderDetail response) {
                if (response != null) {
                    // The detail reaches the view model before the phone rows are built, and that
                    // happens even when no usable phone is present.
                    viewModel.setMaintenanceOrderDetail(response);
                    //显示4s门店电话
                    if (StringUtil.isNotBlank(response.getReserved().getPhone()) && !response.getReserved().getPhone().equals("null")) {
                        // Old rows are cleared first so that a second call to loadOrderInfo does
                        // not append a duplicate set of phone rows.
                        binding.callLayout.removeAllViews();
                        setShopPhone(response.getReserved().getPhone());
                    }
                }
            }

            @Override
            protected void onFailure(MaintenanceOrderDetail response, JsonObject errorResponse) {
                super.onFailure(response, errorResponse);
            }
        });
    }

    /**
     * 设置门店的电话
     *
     * @param phones 以 "/" 分隔的电话号码
     */
    private void setShopPhone(String phones) {
        // Each "/"-separated piece becomes one row: "1234/5678" gives two rows, while "1234/"
        // gives one because split drops trailing empty strings.
        final String[] phoneArray = phones.split("/");
        for (int i = 0; i < phoneArray.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_4s_phone, null, false);
            TextView phoneNum = view.findViewById(R.id.phone_num);
            View ly_call_item = view.findViewById(R.id.ly_call_item);
            phoneNum.setText(phoneArray[i]);
            ly_call_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) {
                        return;
                    }
                    // The number is read back from the row's own TextView, so each row dials the
                    // piece it displays.
                    callPhone(phoneNum.getText().toString());
                }
            });
            binding.callLayout.addView(view);
        }
    }


    /**
     * 拨打4s店电话
     */
    private void callPhone(final String phone) {
        // Blank values, the literal text "null" and the placeholder "--" are rejected with a toast
        // instead of a dialog.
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
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // CALL_PHONE must be granted first; a denial shows a toast and places no call.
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

//    ----------------------------------------------退订行为-------------------------------------------------------
    /**
     * 提供订单详情页退订方法
     */
    public void showDialogCancelOrder() {
        // Tapping outside does not close this dialog, so the user must pick one of the two
        // buttons.
        new TansDialog.Builder(this)
                .setContent("是否确定取消订单")
                .setCanBeCancledOutside(false)
                .setTitle("温馨提示")
                .setTextLeft("取消")
                .setTextRight("确定")
                .setRightOnClickListener(() -> viewModel.cancelOrder())
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }
}
