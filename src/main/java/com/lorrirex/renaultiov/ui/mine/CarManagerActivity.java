/*
 * Lists the user's cars and lets them switch the current car or go on to bind a new one. The view
 * model's observable data list feeds the adapter, and changeVin tells the adapter which VIN is
 * current. Tapping the last adapter row opens BindCarActivity. Any other row asks for confirmation
 * and then goes through SecurityCodeUtil before viewModel.requestChangeCar runs with that row's
 * VIN.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityCarManagerBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.response.CarListResponse;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.mine.adapter.CarManagerAdapter;
import com.lorrirex.renaultiov.ui.mine.viewmodel.CarManagerViewModel;
import com.lorrirex.renaultiov.widget.securitycode.SecurityCodeUtil;

public class CarManagerActivity extends BaseActivity<CarManagerViewModel, ActivityCarManagerBinding> {

    public CarManagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inserts update the adapter; changes, moves and removals in data leave the shown
        // rows as they are.
        viewModel.data.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<CarListResponse.RowsBean>>() {
            @Override
            public void onChanged(ObservableList<CarListResponse.RowsBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<CarListResponse.RowsBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<CarListResponse.RowsBean> sender, int positionStart, int itemCount) {
                // The adapter's content is replaced, so it is given every row of the list,
                // including rows that were present before this insert.
                adapter.addAllWithClear(
                        sender.subList(0, sender.size())
                );
                // A full refresh is needed because the whole content was replaced, not just the
                // inserted range.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<CarListResponse.RowsBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<CarListResponse.RowsBean> sender, int positionStart, int itemCount) {

            }
        });

        // A confirmed switch shows up as a new VIN here, and the whole list is redrawn so the
        // current-car mark moves.
        viewModel.changeVin.observe(this, vin -> {
            adapter.setCurrenCar(vin);
            adapter.notifyDataSetChanged();
        });
        init();
    }

    private void init() {
        adapter = new CarManagerAdapter(this);
        binding.rvCarList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCarList.setAdapter(adapter);
        adapter.setmOnItemClickListener((position, view) -> {
            // The last position opens the bind screen: with 3 items, tapping position 2 opens
            // BindCarActivity and positions 0 and 1 offer a switch.
            if (position == adapter.getItemCount() - 1) {
                startActivity(BindCarActivity.class);
            } else {
                showChangeDialog(adapter.getItem(position).getBrandName(),
                        adapter.getItem(position).getVin());
            }
        });

    }

    /**
     * The dialog can't be dismissed by tapping outside, so only its two buttons close it.
     */
    private void showChangeDialog(String titleName, String vin) {
        new TansDialog.Builder(this)
                .setContent("确定要切换为" + titleName + "吗")
                .setCanBeCancledOutside(false)
                .setTextLeft("取消")
                .setTextRight("确认")
                .setRightOnClickListener(() -> {
                    // The change request runs only from the SecurityCodeUtil callback, after the
                    // security-code step.
                    SecurityCodeUtil.start(this, viewModel, 0, null, () -> {
                        viewModel.requestChangeCar(vin);
                    });
                })
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_manager;
    }
}
