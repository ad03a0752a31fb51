/*
 * Shows the car insurance companies held by the view model in a vertical RecyclerView and passes a
 * tapped row's name, phone and org id back to the view model. onCreate lets the base class set up
 * viewModel and binding, then listens on the view model's observable list, then builds the adapter
 * in init(). Only insertions into that list reach the screen; changes, moves and removals are
 * received and ignored.
 */
package com.lorrirex.renaultiov.ui.service;

import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityCarInsuranceListBinding;
import com.lorrirex.renaultiov.model.bean.InsuranceBean;
import com.lorrirex.renaultiov.ui.service.adapter.CarInsuranceAdapter;
import com.lorrirex.renaultiov.ui.service.viewmodel.CarInsuranceListViewModel;

/**
 * 车险列表页
 */

public class CarInsuranceListActivity extends BaseActivity<CarInsuranceListViewModel, ActivityCarInsuranceListBinding> {

    private CarInsuranceAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.insuranceList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<InsuranceBean>>() {
            @Override
            public void onChanged(ObservableList<InsuranceBean> insuranceBeans) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<InsuranceBean> insuranceBeans, int i, int i1) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<InsuranceBean> insuranceBeans, int i, int i1) {
                // The inserted slice replaces everything the adapter held, and
                // notifyDataSetChanged redraws every row rather than animating just the inserted
                // range.
                adapter.addAllWithClear(insuranceBeans.subList(i, i1));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<InsuranceBean> insuranceBeans, int i, int i1, int i2) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<InsuranceBean> insuranceBeans, int i, int i1) {
            }
        });
        // init() assigns adapter, which the insert handler above dereferences, so the list is
        // wired before it draws any later insertion.
        init();
    }

    private void init() {
        adapter = new CarInsuranceAdapter(this);
        binding.rvInsuranceList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInsuranceList.setAdapter(adapter);
        // The index is the tapped row's position in the adapter; the same item is read three times
        // to pass its name, phone and org id.
        adapter.setmOnItemClickListener((index, view) -> viewModel.onClickItem(adapter.getItem(index).getInsuranceName(), adapter.getItem(index).getInsurancePhone(), adapter.getItem(index).getOrgId()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_insurance_list;
    }
}
