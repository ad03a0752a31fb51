/*
 * Detail panel for one charging station, inside a parent fragment whose LocationFragmentViewModel
 * it shares. When chargeStationData arrives, it fills the labels and reads coordinates from
 * chargeStationItem. It then computes the distance, highlights the station's map marker, and asks
 * whether the place is already collected. Collect check, add and delete results come back through
 * shared live data and keep collectId and the collect button in step. The measured panel height is
 * pushed into viewModel.height so the parent can size the panel.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentChargeStationDetailBinding;
import com.lorrirex.renaultiov.model.bean.SafeArrivalBean;
import com.lorrirex.renaultiov.ui.location.model.ChargeStationModel;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.ui.mine.AddSafeArrivedRemindActivity;
import com.lorrirex.renaultiov.utils.CarTypeUtils;
import com.lorrirex.renaultiov.utils.DensityUtils;
import com.lorrirex.renaultiov.utils.MapUtils;

/**
 * 充电站详情（页面4）：显示 chargeStationData，在地图上选中该站点，可收藏、分享、搜周边、发送到车、加入行程。
 * Collect requests and results use type 4, this page's code.
 */
public class ChargeStationDetailFragment extends BaseFragment<LocationFragmentViewModel, FragmentChargeStationDetailBinding> {

    /**
     * The live data below is shared with other pages, so every observer drops results whose type
     * is not this value.
     */
    private static final int TYPE = 4;

    /**
     * Stays 0 until the first layout pass measures it, and is reused when the page is shown again.
     */
    private int mPainelHeight;

    /**
     * Server id of this station's collect record, used for deletion; 0 means no known record, and
     * then no delete is sent.
     */
    private int collectId;

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to the parent fragment rather than this one, so sibling pages see the same
        // station, list, map manager and height values.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_station_detail;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Another page may have changed the shared height while this one was hidden. The
            // height is re-posted only once it has been measured and only if it differs.
            if (mPainelHeight > 0 && viewModel.height.getValue() != mPainelHeight) {
                viewModel.height.setValue(mPainelHeight);
            }
            // Car type is checked again each time the page is shown, not only when it is created.
            checkCarType();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取view高度后再显示
        binding.tvDistance.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Panel height is the bottom edge of the distance label plus 20 dp converted by
                // DensityUtils, so the panel ends just below that label.
                mPainelHeight = binding.tvDistance.getBottom() + DensityUtils.dip2px(getActivity(), 20);
                viewModel.height.setValue(mPainelHeight);
                // Removing the listener makes the measurement run once; otherwise every later
                // layout pass would post the height again.
                binding.tvDistance.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initView();
        checkCarType();
    }

    /**
     * 车型为1时显示安全到达提醒入口
     */
    private void checkCarType() {
        if (CarTypeUtils.getCarType() == 1) {
            binding.tvLine3.setVisibility(View.VISIBLE);
            binding.tvTellHe.setVisibility(View.VISIBLE);
        } else {
            binding.tvLine3.setVisibility(View.GONE);
            binding.tvTellHe.setVisibility(View.GONE);
        }
    }

    private void initView() {
        setTextSpan();
        // Closing posts page code 101 to childSelectPager.
        binding.imgClose.setOnClickListener(v -> viewModel.childSelectPager.setValue(101));

        // 详情到达时刷新页面、选中地图上的站点并查询收藏状态
        viewModel.chargeStationData.observe(this, model -> {
            // A null value, such as a cleared detail, leaves the previous text untouched.
            if (model == null) {
                return;
            }
            binding.tvAddress.setText(model.getName());
            binding.tvDetailAddress.setText(model.getAddress());
            binding.tvPayType.setText(model.getPay_type());
            binding.tvFastCharge.setText("快充" + model.getFast_total() + "个");
            binding.tvSlowCharge.setText("慢充" + model.getSlow_total() + "个");
            // Opening hours fall back to getOpenTime2 when getOpenTime is null or empty.
            binding.tvServiceTime.setText(TextUtils.isEmpty(model.getOpenTime()) ? model.getOpenTime2() : model.getOpenTime());
            // Coordinates come from the selected list row, not from the detail model. Without a
            // row the labels stay filled, but distance, marker and collect state are not updated.
            ChargeStationModel.RowsBean item = viewModel.chargeStationItem;
            if (item == null) {
                return;
            }
            // parseDouble throws NumberFormatException for text that is not a number and
            // NullPointerException for null.
            LatLng station = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
            // Distance is shown only when both user coordinates are non-zero; otherwise the label
            // keeps its old text.
            if (viewModel.myLat != 0 && viewModel.myLng != 0) {
                binding.tvDistance.setText("距您" + MapUtils.getDistanDescrip(new LatLng(viewModel.myLat, viewModel.myLng), station));
            }
            // indexOf compares with equals, so the marker is highlighted only when this row is in
            // the list; a null list gives -1 and no marker.
            int position = viewModel.list == null ? -1 : viewModel.list.indexOf(item);
            if (position >= 0) {
                viewModel.mapManager.addCheckStationMaker(position);
            }
            // Collect status is queried only for a logged-in user, so for guests the button keeps
            // its current state.
            if (Constants.cache.loginResponse != null) {
                viewModel.checkCollected(model.getName(), model.getAddress(), station.latitude, station.longitude, "", TYPE);
            }
        });

        viewModel.checkLiveData.observe(this, comResultModel -> {
            if (comResultModel == null || TYPE != comResultModel.getType()) return;
            // A result with null rows means the place is not collected.
            if (comResultModel.getRows() == null) {
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            } else {
                binding.tvCollect.setSelected(true);
                binding.tvCollect.setText("已收藏");
                collectId = comResultModel.getRows().getCollAddrId();
            }
        });

        viewModel.addLiveData.observe(this, addCollectModel -> {
            if (addCollectModel == null || addCollectModel.getType() != TYPE) return;
            collectId = addCollectModel.getRows().getCollAddrId();
            binding.tvCollect.setSelected(true);
            binding.tvCollect.setText("已收藏");
        });

        viewModel.deleteLiveData.observe(this, deleteCollectModel -> {
            // A delete result also needs a non-null response before the button is reset.
            if (deleteCollectModel == null || TYPE != deleteCollectModel.getType() || deleteCollectModel.getResponse() == null) return;
            collectId = 0;
            binding.tvCollect.setSelected(false);
            binding.tvCollect.setText("收藏位置");
        });

        binding.tvCollect.setOnClickListener(v -> {
            if (!checkUserStatus() || viewModel.chargeStationItem == null) {
                return;
            }
            // The button's selected state decides between delete and add. A selected button with
            // collectId 0 sends nothing.
            if (binding.tvCollect.isSelected()) {
                if (collectId != 0) {
                    viewModel.deleteCollect(collectId, TYPE);
                }
                return;
            }
            ChargeStationModel.RowsBean item = viewModel.chargeStationItem;
            viewModel.addCollect(item.getName(), item.getAddress(), Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()), "", TYPE);
        });

        binding.tvShare.setOnClickListener(v -> {
            if (!checkUserStatus() || viewModel.chargeStationItem == null) {
                return;
            }
            ChargeStationModel.RowsBean item = viewModel.chargeStationItem;
            viewModel.shareAddress.share(new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude())), item.getAddress(), item.getName());
        });

        binding.tvSearchNearby.setOnClickListener(v -> {
            if (viewModel.chargeStationItem == null) {
                return;
            }
            // The station becomes the search centre before switching to page 5, so the nearby page
            // reads these fields.
            viewModel.nearbyLat = Double.parseDouble(viewModel.chargeStationItem.getLatitude());
            viewModel.nearbyLng = Double.parseDouble(viewModel.chargeStationItem.getLongitude());
            viewModel.childSelectPager.setValue(5);
        });

        binding.tvSendCar.setOnClickListener(v -> {
            if (!checkUserStatus() || viewModel.chargeStationItem == null) {
                return;
            }
            ChargeStationModel.RowsBean item = viewModel.chargeStationItem;
            viewModel.sendToCar(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()), item.getName(), item.getAddress());
        });

        // Coordinates are passed as the row's raw strings here, while the share, send-to-car and
        // collect handlers parse them to double first.
        binding.tvJoinTrip.setOnClickListener(v -> {
            if (!checkUserStatus() || viewModel.chargeStationItem == null) {
                return;
            }
            ChargeStationModel.RowsBean item = viewModel.chargeStationItem;
            viewModel.addMarch.add(item.getName(), item.getLatitude(), item.getLongitude(), item.getAddress());
        });

        binding.tvTellHe.setOnClickListener(v -> {
            if (!checkUserStatus() || viewModel.chargeStationItem == null) {
                return;
            }
            ChargeStationModel.RowsBean item = viewModel.chargeStationItem;
            // Pre-fills a new safe-arrival reminder with the station. isNew is set to true for the
            // opened activity.
            SafeArrivalBean safeArrivalBean = new SafeArrivalBean();
            safeArrivalBean.setAddrInfo(item.getAddress());
            safeArrivalBean.setLat(item.getLatitude());
            safeArrivalBean.setLng(item.getLongitude());
            safeArrivalBean.setSafeAddrName(item.getName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("SafeArrivalBean", safeArrivalBean);
            bundle.putBoolean("isNew", true);
            startActivity(AddSafeArrivedRemindActivity.class, bundle);
        });
    }

    /**
     * On each label only the first line is made white and 16 dp. The span end equals that line's
     * length: for example, 搜周边 has 3 characters, so the span covers 0 to 3. The same two span
     * objects are applied to all three strings.
     */
    private void setTextSpan() {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.white));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
        SpannableString stringSearchNearby = new SpannableString("搜周边\n开启更多生活");
        stringSearchNearby.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringSearchNearby.setSpan(absoluteSizeSpan, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvSearchNearby.setText(stringSearchNearby);

        SpannableString stringSendCar = new SpannableString("发送到车\n使用车载导航");
        stringSendCar.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringSendCar.setSpan(absoluteSizeSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvSendCar.setText(stringSendCar);

        SpannableString stringJoinTrip = new SpannableString("加入行程\n出行前提醒您");
        stringJoinTrip.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringJoinTrip.setSpan(absoluteSizeSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvJoinTrip.setText(stringJoinTrip);
    }
}
