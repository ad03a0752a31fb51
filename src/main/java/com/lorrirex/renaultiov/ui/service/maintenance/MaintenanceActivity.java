/*
 * Landing screen that routes the user into one of two booking flows, using booking state the view
 * model reloads on every resume. onCreate creates a LoadingDialog and hands it to the view model,
 * then wires the two tiles. onResume calls initView and getBookedInfo, which refresh the
 * hasReserved and hasMaintenance flags and bookingResponse. Each tile reads those flags when
 * tapped and either shows a conflict dialog, opens the existing order, or starts a new booking.
 */
package com.lorrirex.renaultiov.ui.service.maintenance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityMaintenanceBinding;
import com.lorrirex.renaultiov.dialog.LoadingDialog;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceBookingResponse;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceViewModel;

/**
 * description:预约保养首页<br>
 */

public class MaintenanceActivity extends BaseActivity<MaintenanceViewModel, ActivityMaintenanceBinding> {
    LoadingDialog loadingDialog;
    /**
     * Bundle keys that MaintenanceHistoryOrderActivity.toOrderDetail uses to pass the order id and
     * coordinates to the detail screen.
     */
    public static final String ORDER_DETAIL = "order_detail";
    public static final String ORDER_LONG = "longitude";
    public static final String ORDER_LAT = "latitude";
    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance;
    }

    //根据返回的预约信息，展示提示对话框
    private void showDialog(MaintenanceBookingResponse bookingResponse) {
        // The dialog can't be dismissed by tapping outside it, so the user has to pick a button;
        // only the right button has an action, which opens the existing order via
        // toMaintenceOrder.
        new TansDialog.Builder(this)
                .setContent("已有预约订单，不能同时预约保养和维修哦！")
                .setCanBeCancledOutside(false)
                .setTextLeft("取消")
                .setTextRight("查看订单")
                .setRightOnClickListener(() -> viewModel.toMaintenceOrder())
                .show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // The view model gets the same dialog instance so its requests can show and hide it on
        // this activity.
        viewModel.loadingDialog = loadingDialog;
        binding.layoutBaoyang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a tap that isFastClick flags as repeated, so one quick double tap can't
                // start two navigations.
                if (isFastClick()) {
                    return;
                }
                // For layoutBaoyang, hasReserved wins and shows the conflict dialog; if only
                // hasMaintenance is set, the order opens; with neither set, the check flow starts.
                if(viewModel.hasReserved.get()){
                    showDialog(viewModel.bookingResponse);
                }else if(viewModel.hasMaintenance.get()){
                    viewModel.toMaintenceOrder();
                }else{
                    viewModel.toMaintenceCheck();
                }
            }
        });
        binding.layoutWeixiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    return;
                }
                // This branch mirrors the one above with the flags swapped: hasMaintenance shows
                // the conflict dialog, hasReserved opens the order, and neither starts
                // toMaintenceReserve.
                if(viewModel.hasMaintenance.get()){
                    showDialog(viewModel.bookingResponse);
                }else if(viewModel.hasReserved.get()){
                    viewModel.toMaintenceOrder();
                }else{
                    viewModel.toMaintenceReserve();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, so the flags read by the click handlers
        // reflect bookings made or cancelled on other screens.
        viewModel.initView();
        viewModel.getBookedInfo();
    }
}
