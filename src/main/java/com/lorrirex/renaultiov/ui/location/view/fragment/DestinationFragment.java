/*
 * Shows the details panel for a chosen destination on the location map and offers collect, share,
 * nearby search, send-to-car, trip and safe-arrival actions for it. It shares
 * LocationFragmentViewModel with its parent fragment. Each new DestinationModel posted to
 * destinationModelMutableLiveData refreshes the texts, moves the camera, places the marker and
 * re-queries the collected state. Collection results come back through shared LiveData that is
 * filtered by the request tag 6. The panel height is measured once after layout and published
 * through viewModel.height. Hiding the fragment clears the destination marker, and showing it
 * again restores the height and marker.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentDestinationBinding;
import com.lorrirex.renaultiov.dialog.ChargeDialog;
import com.lorrirex.renaultiov.model.bean.SafeArrivalBean;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.ui.mine.AddSafeArrivedRemindActivity;
import com.lorrirex.renaultiov.utils.CarTypeUtils;
import com.lorrirex.renaultiov.utils.DensityUtils;
import com.lorrirex.renaultiov.utils.MapUtils;

/**
 * Destination detail panel; every action button except nearby search first requires
 * checkUserStatus() to pass.
 */
public class DestinationFragment extends BaseFragment<LocationFragmentViewModel, FragmentDestinationBinding> {

    /**
     * Panel height in pixels, 0 until the first global layout has measured it; onHiddenChanged
     * treats 0 as not yet measured.
     */
    private int mPainelHeight;

    /**
     * Server id of the current collected address; 0 means no id is known, so a delete cannot be
     * sent.
     */
    private int collectId;

    /**
     * True when the destination is more than 1000 away by MapUtils.getDistance, choosing between
     * sending to the car and the in-app route flow.
     */
    private boolean isSend = true;

    private ChargeDialog chargeDialog;

    /**
     * Scoped to the parent fragment's ViewModelStore, so sibling fragments under the same parent
     * get this same instance and its LiveData.
     */
    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // On show, the height and marker removed on hide are restored; both steps wait until the
        // panel height has been measured.
        if (!hidden){
            if (mPainelHeight>0){
                // Only writes when the value differs, so observers of height are not triggered
                // again for an unchanged value.
                if (viewModel.height.getValue().intValue()!=mPainelHeight){
                    viewModel.height.setValue(mPainelHeight);
                }
                if (viewModel.destinationModelMutableLiveData.getValue()!=null){
                    DestinationModel destinationModel = viewModel.destinationModelMutableLiveData.getValue();
                    viewModel.mapManager.addDestinationMarker(new LatLng(destinationModel.getSearchModel().getLat(),destinationModel.getSearchModel().getLng()),destinationModel.getType());
                }
            }
           checkCarType();
        }else {
            // Hiding removes the marker, so it does not stay on the map while another panel is
            // shown.
            viewModel.mapManager.clearDestination();
        }
    }

    /**
     * 车型为1时显示安全到达提醒入口
     */
    private void checkCarType(){
        // Car type 1 shows the separator line and the safe-arrival entry; every other type hides
        // both.
        if (CarTypeUtils.getCarType()==1){
            binding.tvLine1.setVisibility(View.VISIBLE);
            binding.tvTellHe.setVisibility(View.VISIBLE);
        }else {
            binding.tvLine1.setVisibility(View.GONE);
            binding.tvTellHe.setVisibility(View.GONE);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取view高度后再显示
        binding.tvDistance.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height is the bottom edge of the distance text plus a 20dp margin, for example
                // 300px bottom at density 3 gives 300 + 60 = 360.
                mPainelHeight = binding.tvDistance.getBottom()+ DensityUtils.dip2px(getActivity(),20);
                viewModel.height.setValue(mPainelHeight);
                // Removing the listener keeps later layouts from publishing the height again.
                binding.tvDistance.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initView();

        checkCarType();
    }


    private void initView() {
        setTextSpan();
        binding.imgClose.setOnClickListener(v -> {
            viewModel.childSelectPager.setValue(101);
            viewModel.mapManager.clearDestination();
        });
        // 目的地变化时刷新详情与地图标记
        viewModel.destinationModelMutableLiveData.observe(this, destinationModel -> {
            if (destinationModel != null){
                LocationSearchModel locationSearchModel = destinationModel.getSearchModel();
                // Type 1 and 2 show a fixed label with the address below it; type 3 shows the
                // address as title and the detail address below. Any other type leaves both texts
                // unchanged.
                switch (destinationModel.getType()) {
                    case 1:
                        binding.tvAddress.setText("家");
                        binding.tvDetailAddress.setText(locationSearchModel.getAddress());
                        break;
                    case 2:
                        binding.tvAddress.setText("公司");
                        binding.tvDetailAddress.setText(locationSearchModel.getAddress());
                        break;
                    case 3:
                        binding.tvAddress.setText(locationSearchModel.getAddress());
                        binding.tvDetailAddress.setText(locationSearchModel.getDetailAddress());
                        break;
                }
                // A zero latitude or longitude is taken to mean no own position yet, so the
                // distance text is left as it was.
                if (viewModel.myLat!=0.0&&viewModel.myLng!=0.0){
                    binding.tvDistance.setText("距您"+MapUtils.getDistanDescrip(new LatLng(viewModel.myLat,viewModel.myLng),new LatLng(locationSearchModel.getLat(),locationSearchModel.getLng())));
                }
                if (Constants.cache.loginResponse != null){
                    // Queried only for a logged-in user; the answer arrives on checkLiveData
                    // tagged with 6.
                    viewModel.checkCollected(destinationModel.getSearchModel().getAddress(), destinationModel.getSearchModel().getDetailAddress(), destinationModel.getSearchModel().getLat(), destinationModel.getSearchModel().getLng(), destinationModel.getSearchModel().getPoiId(), 6);
                }
                viewModel.mapManager.moveCamera(new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng()));
                viewModel.mapManager.addDestinationMarker(new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng()), destinationModel.getType());
                // Decides the send button mode, for example a distance of 1500 gives isSend true
                // and the send-to-car label, while 800 gives the go-here label.
                if (MapUtils.getDistance(new LatLng(viewModel.myLat, viewModel.myLng), new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng())) > 1000f) {
                    isSend = true;
                } else {
                    isSend = false;
                }
                setSendCarText();
            }

        });

        viewModel.checkLiveData.observe(this, comResultModel -> {
            // The check LiveData is shared, so only results for requests this fragment issues with
            // type 6, or a null result, are applied here.
            if (comResultModel != null && 6 != comResultModel.getType()) return;
            // A null result or empty rows means the address is not collected, and the button is
            // reset to its unselected state.
            if (comResultModel == null || comResultModel.getRows() == null) {
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            } else {
                binding.tvCollect.setSelected(true);
                binding.tvCollect.setText("已收藏");
                // Keeps the id so a later tap on the selected button can delete this collection
                // entry.
                collectId = comResultModel.getRows().getCollAddrId();
            }
        });

        viewModel.addLiveData.observe(this, addCollectModel -> {
            if (addCollectModel != null) {
                // Ignores add results for requests made with other tags by other fragments sharing
                // the ViewModel.
                if (addCollectModel.getType() != 6) {
                    return;
                }
                collectId = addCollectModel.getRows().getCollAddrId();
                binding.tvCollect.setSelected(true);
                binding.tvCollect.setText("已收藏");
            }
        });

        viewModel.deleteLiveData.observe(this, deleteCollectModel -> {
            if (6 != deleteCollectModel.getType()) return;
            // A delete result without a response leaves the collected state unchanged.
            if (deleteCollectModel.getResponse() == null) {
                return;
            }
            // Resets the id to the no-entry value, so the next tap adds instead of deleting.
            collectId = 0;
            binding.tvCollect.setSelected(false);
            binding.tvCollect.setText("收藏位置");
        });

        binding.tvCollect.setOnClickListener(v -> {
            if (!checkUserStatus()) {
                return;
            }
            // Selected but without a known id, there is nothing to delete, so the tap does
            // nothing.
            if (binding.tvCollect.isSelected() && collectId == 0) {
                return;
            }
            if (binding.tvCollect.isSelected()) {
                viewModel.deleteCollect(collectId, 6);
                return;
            }
            // Assumes a destination has already been posted; the same read is used by the other
            // buttons.
            LocationSearchModel locationSearchModel = viewModel.destinationModelMutableLiveData.getValue().getSearchModel();
            viewModel.addCollect(locationSearchModel.getAddress(), locationSearchModel.getDetailAddress(), locationSearchModel.getLat(), locationSearchModel.getLng(), locationSearchModel.getPoiId(), 6);
            return;
        });

        binding.tvTellHe.setOnClickListener(v -> {
        if (!checkUserStatus()){
            return;
        }
            // Copies the destination into the safe-arrival form, converting coordinates to strings
            // by concatenation, and opens it as a new entry.
            SafeArrivalBean safeArrivalBean = new SafeArrivalBean();
            safeArrivalBean.setAddrInfo(viewModel.destinationModelMutableLiveData.getValue().getSearchModel().getDetailAddress());
            safeArrivalBean.setLat(""+viewModel.destinationModelMutableLiveData.getValue().getSearchModel().getLat());
            safeArrivalBean.setLng(""+viewModel.destinationModelMutableLiveData.getValue().getSearchModel().getLng());
            safeArrivalBean.setSafeAddrName(viewModel.destinationModelMutableLiveData.getValue().getSearchModel().getAddress());
            Bundle bundle = new Bundle();
            bundle.putSerializable("SafeArrivalBean",safeArrivalBean);
            bundle.putBoolean("isNew",true);
            startActivity(AddSafeArrivedRemindActivity.class,bundle);
        });

        binding.tvShare.setOnClickListener(v -> {
            if (!checkUserStatus()) {
                return;
            }
            LocationSearchModel locationSearchModel = viewModel.destinationModelMutableLiveData.getValue().getSearchModel();
            viewModel.shareAddress.share(new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng()), locationSearchModel.getDetailAddress(), locationSearchModel.getAddress());
        });

        binding.tvSearchNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocationSearchModel locationSearchModel = viewModel.destinationModelMutableLiveData.getValue().getSearchModel();
                // Stores the search centre in the ViewModel before switching the parent pager to
                // page 5, so that page can read it.
                viewModel.nearbyLat = locationSearchModel.getLat();
                viewModel.nearbyLng = locationSearchModel.getLng();
                viewModel.childSelectPager.setValue(5);
            }
        });
        binding.tvSendCar.setOnClickListener(v -> {
            if (!checkUserStatus()){
                return;
            }
            LocationSearchModel locationSearchModel = viewModel.destinationModelMutableLiveData.getValue().getSearchModel();
            // Far destinations are sent to the car. Near ones set the route fields and formType 6,
            // switch the pager to 10 and clear the marker.
            if (isSend) {
                viewModel.sendToCar(locationSearchModel.getLat(),locationSearchModel.getLng(),locationSearchModel.getAddress(),locationSearchModel.getDetailAddress());
            } else {
                viewModel.destinationLat = locationSearchModel.getLat();
                viewModel.destinationLng = locationSearchModel.getLng();
                viewModel.addressDetail = locationSearchModel.getDetailAddress();
                viewModel.formType = 6;
                viewModel.childSelectPager.setValue(10);
                viewModel.mapManager.clearDestination();
            }
        });
        binding.tvJoinTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkUserStatus()) {
                    return;
                }
                LocationSearchModel locationSearchModel = viewModel.destinationModelMutableLiveData.getValue().getSearchModel();
                // Adds the destination to the trip list; the coordinates are sent as strings.
                viewModel.addMarch.add(locationSearchModel.getAddress()
                        , "" + locationSearchModel.getLat()
                        , "" + locationSearchModel.getLng()
                        , locationSearchModel.getDetailAddress());
            }
        });
    }

    private void setTextSpan() {
        // Each button gets a two-line label whose first line, before the newline, is drawn white
        // and 16dp; the span ranges 0–3 and 0–4 match those first lines.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.white));
        // The true argument makes 16 a dip size rather than pixels.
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

    /**
     * Rebuilds the send button label from isSend; it must run after isSend is updated, which the
     * destination observer does.
     */
    private void setSendCarText() {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.white));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
        if (isSend) {
            SpannableString stringSendCar = new SpannableString("发送到车\n使用车载导航");
            stringSendCar.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            stringSendCar.setSpan(absoluteSizeSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvSendCar.setText(stringSendCar);
        } else {
            // The first line here is three characters, so the spans end at 3 instead of 4.
            SpannableString stringSendCar = new SpannableString("去这里\n使用车载导航");
            stringSendCar.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            stringSendCar.setSpan(absoluteSizeSpan, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvSendCar.setText(stringSendCar);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_destination;
    }
}
