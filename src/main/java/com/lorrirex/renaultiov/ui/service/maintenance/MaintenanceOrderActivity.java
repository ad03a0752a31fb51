/*
 * Reads the chosen store, maintenance type and coordinates from the launching intent, hands them
 * to the view model, sets the title from the type, and asks for the store's bookable time slots
 * for today; results from started activities are passed to the view model when they carry data.
 */
package com.lorrirex.renaultiov.ui.service.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityMaintenanceOrderBinding;
import com.lorrirex.renaultiov.model.response.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderViewModel;
import com.lorrirex.renaultiov.utils.DateUtil;

import java.util.Date;

public class MaintenanceOrderActivity extends BaseActivity<MaintenanceOrderViewModel, ActivityMaintenanceOrderBinding> {
    public String chooseDate;
    private Maintenance4sStoreListResponse.DlrBean maintenanceOrderStoreInfo;   //选中的门店详情

    private int orderIntType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back without an Intent are dropped, so the view model only ever
        // receives a non-null data argument.
        if (data != null) {
            viewModel.handleActivityResult(requestCode, resultCode, data);
        }
    }

    protected void initData() {
        maintenanceOrderStoreInfo = (Maintenance4sStoreListResponse.DlrBean) getIntent().getExtras().getSerializable("maintenanceStore");
        // A missing "maintenanceType" extra falls back to 0, which then drives both the initial
        // order type and the title.
        orderIntType = getIntent().getIntExtra("maintenanceType", 0);
        viewModel.orderStoreInfo = maintenanceOrderStoreInfo;
        viewModel.latitude = getIntent().getExtras().getString("latitude");
        viewModel.longitude = getIntent().getExtras().getString("longitude");
        // The mileage, then the cost estimate for this store and that mileage.
        viewModel.loadRangeData();
        viewModel.setInitOrderType(orderIntType);
        binding.titleBar.setCenterText(viewModel.getOrderHeader(orderIntType));
        viewModel.dayX = -1;
        // dayX is static, so resetting it here clears any value left behind by an earlier instance
        // of this screen.
        MaintenanceOrderViewModel.dayX = -1;
        // Today's date in yyyy-MM-dd form is the first day queried for time slots.
        chooseDate = DateUtil.format(new Date(), "yyyy-MM-dd");
        viewModel.requestDlrOrderTime(viewModel.orderStoreInfo.getDlrCode(), chooseDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_order;
    }
}
