/*
 * Result screen after a maintenance booking: it copies the order code, coordinates and a title
 * chosen from the maintenance type out of the extras into the view model and binding.
 */
package com.lorrirex.renaultiov.ui.service.maintenance;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityOrderMaintenanceResultBinding;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderResultViewModel;

/**
 * 维保预约结果页面
 */
public class MaintenanceOrderResultActivity extends BaseActivity<MaintenanceOrderResultViewModel, ActivityOrderMaintenanceResultBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras the order code, title and coordinates all stay unset.
        if (null != bundle) {
            viewModel.orderCode = bundle.getString("order_detail");
            // A missing type falls back to 0 for the title lookup.
            int intType = bundle.getInt("maintenanceType", 0);
            binding.titleBar.setCenterText(viewModel.getOrderHeader(intType));
            viewModel.latitude = bundle.getString("latitude");
            viewModel.longitude = bundle.getString("longitude");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_maintenance_result;
    }
}
