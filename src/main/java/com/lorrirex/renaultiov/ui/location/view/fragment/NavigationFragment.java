/*
 * Runs walking turn-by-turn navigation from the user's position to the view model's destination,
 * in a panel that shares its view model with the parent fragment. It takes the AMapNavi singleton,
 * registers itself as listener and turns on the built-in voice. Once AMap reports init success it
 * plans a walk route, and a successful plan starts navigation, after which navi-info updates fill
 * in the remaining distance and time. Hiding, the send-car button and destroying the view while
 * shown each stop, unregister and destroy the navigator, and showing again re-acquires and
 * re-registers it.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.databinding.FragmentNavigationBinding;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.MapUtils;
import com.lorrirex.renaultiov.utils.TimeUtils;

public class NavigationFragment extends BaseFragment<LocationFragmentViewModel, FragmentNavigationBinding>
    implements AMapNaviListener {
    /**
     * Root height captured on the first layout; 0 until then, in which case reshowing publishes
     * nothing.
     */
    private int mPanelHeight;
    /**
     * Handle to AMap's singleton navigator; replaced on each reshow because hiding destroys the
     * previous one.
     */
    private AMapNavi aMapNavi;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_navigation;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Publishes the whole root height, unlike MyLocationFragment, which publishes the
                // bottom of its address line.
                mPanelHeight = binding.getRoot().getHeight();
                viewModel.height.setValue(mPanelHeight);
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //内部切换
        if (!hidden) {
            if (mPanelHeight > 0) {
                viewModel.height.setValue(mPanelHeight);
            }
            // Re-acquired because the hide branch destroyed the instance; the end label is
            // refreshed in case addressDetail changed while hidden.
            aMapNavi = AMapNavi.getInstance(getActivity());
            aMapNavi.addAMapNaviListener(this);
            aMapNavi.setUseInnerVoice(true);
            binding.tvEnd.setText("终点:" + viewModel.addressDetail);
        }else {
            // Stop, unregister, destroy: the same order as the send-car button and onDestroyView.
            aMapNavi.stopNavi();
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.destroy();
        }

    }

    @Override
    public void onDestroyView() {
        // Closed while shown: torn down as hiding does, which has done so already otherwise.
        if (!isHidden()) {
            aMapNavi.stopNavi();
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.destroy();
        }
        super.onDestroyView();
    }

    private void init() {
        binding.tvEnd.setText("终点:" + viewModel.addressDetail);

        // Route planning is not started here; it waits for onInitNaviSuccess.
        aMapNavi = AMapNavi.getInstance(getActivity());
        aMapNavi.addAMapNaviListener(this);
        aMapNavi.setUseInnerVoice(true);
        binding.tvSendCar.setOnClickListener(v -> {
            aMapNavi.stopNavi();
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.destroy();
            // Navigation is torn down before the pager moves to 101, so no navigator stays active
            // behind the next page.
            viewModel.childSelectPager.setValue(101);
        });
    }

    /**
     * Empty callbacks here and below only satisfy AMapNaviListener; the ones that act are init
     * success, the two navi-info updates and the result-object route success.
     */
    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onInitNaviSuccess() {
        // Plans a walk route from myLat/myLng to destinationLat/destinationLng; the outcome
        // arrives in a route success or failure callback.
        aMapNavi.calculateWalkRoute(new NaviLatLng(viewModel.myLat, viewModel.myLng), new NaviLatLng(viewModel.destinationLat, viewModel.destinationLng));
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        LoggerUtils.i("NaviInfo", "onNaviInfoUpdate: "+ naviInfo.getPathRetainDistance());
        // Remaining path distance and time come from each NaviInfo update, formatted by MapUtils
        // and TimeUtils.
        binding.tvDistance.setText("全程剩余" + MapUtils.getWalkDistance(naviInfo.getPathRetainDistance()));
        binding.tvEnergy.setText(TimeUtils.getHourAndM(naviInfo.getPathRetainTime()));
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
        // Only logs; the values on screen come from onNaviInfoUpdate.
        LoggerUtils.i("NaviInfo", "onNaviInfoUpdate: "+ aMapNaviInfo.getPathRemainDistance());
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @SuppressWarnings("deprecation")
    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * The int-array overload stays empty; navigation starts from the AMapCalcRouteResult overload
     * at the end of the class.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Type 1 is AMap's NaviType.GPS, real-position navigation rather than emulation.
        aMapNavi.startNavi(1);
    }
}
