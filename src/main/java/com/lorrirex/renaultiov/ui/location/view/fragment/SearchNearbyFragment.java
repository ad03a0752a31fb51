/*
 * Shows a panel of category buttons for nearby search: tapping one publishes its keyword to the
 * shared view model's searchNearbyType, which the detail fragment observes to fill its search
 * field. It then moves to page 7 only when a current latitude is known, otherwise it shows a
 * toast. The panel height is measured below the first category button and republished whenever the
 * panel is shown again.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.databinding.FragmentSearchNearbyBinding;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.DensityUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class SearchNearbyFragment extends BaseFragment<LocationFragmentViewModel, FragmentSearchNearbyBinding> implements View.OnClickListener {



    private int mPainelHeight;

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment so the detail fragment sees the same searchNearbyType and
        // childSelectPager.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_nearby;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {


            // Zero means the first layout pass has not measured the panel yet.
            if (mPainelHeight > 0) {
                viewModel.height.setValue(mPainelHeight);

            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        binding.tvFood.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        // Height is the bottom of the first category button plus a 16 dp margin,
                        // taken once; the listener then removes itself.
                        mPainelHeight = binding.tvFood.getBottom() + DensityUtils.dip2px(getActivity(), 16);
                        viewModel.height.setValue(mPainelHeight);
                        binding.tvFood.getViewTreeObserver().
                                removeOnGlobalLayoutListener(this);
                    }
                });
        binding.imgClose.setOnClickListener(v -> viewModel.childSelectPager.setValue(101));
        binding.tvFood.setOnClickListener(this);
        binding.tvHotel.setOnClickListener(this);
        binding.tvScenic.setOnClickListener(this);
        binding.tv4S.setOnClickListener(this);
        binding.tvParkingLot.setOnClickListener(this);
        binding.tvShopping.setOnClickListener(this);
        binding.tvGovernment.setOnClickListener(this);
        binding.tvHospital.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Each of the eight registered buttons has a case, so the empty default only remains for
        // other views.
        String s = "";
        switch (v.getId()) {
            case R.id.tv_4_s:
                s = "4s店";
                break;
            case R.id.tv_food:
                s = "美食";

                break;
            case R.id.tv_government:
                s = "政府机构";

                break;
            case R.id.tv_hospital:
                s = "医院";

                break;
            case R.id.tv_hotel:
                s = "酒店";
                break;
            case R.id.tv_parking_lot:
                s = "停车场";

                break;
            case R.id.tv_scenic:
                s = "景点";

                break;
            case R.id.tv_shopping:
                s = "购物";

                break;
        }
        // The keyword is published even without a location; only the page switch depends on it.
        viewModel.searchNearbyType.setValue(s);
        // A latitude of 0 is treated as no position fix.
        if (viewModel.myLat != 0) {

            viewModel.childSelectPager.setValue(7);
        } else {
            ToastUtil.show("未获取到当前位置");
        }
    }


}
