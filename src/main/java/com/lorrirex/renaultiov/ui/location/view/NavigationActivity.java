/*
 * Walking navigation driven entirely by engine callbacks: onCreate stores the two points and
 * registers this activity as the engine's listener, and the other steps happen in callbacks. Init
 * success starts the walk route calculation, route success starts navigation, and each info update
 * rewrites the distance and time labels. The start and end fields must be set in onCreate before
 * the init callback reads them. onDestroy tears the engine down, and most listener methods are
 * left empty.
 */
package com.lorrirex.renaultiov.ui.location.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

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
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityNavigationBinding;
import com.lorrirex.renaultiov.ui.location.viewmodel.NavigationViewModel;
import com.lorrirex.renaultiov.utils.MapUtils;
import com.lorrirex.renaultiov.utils.TimeUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;

/**
 * 步行导航：从 (startLat, startLng) 到 (lat, lng)。引擎初始化后规划步行路线，规划成功即开始导航，
 * 显示剩余距离和时间。
 */
public class NavigationActivity extends BaseActivity<NavigationViewModel, ActivityNavigationBinding>
        implements AMapNaviListener {
    /**
     * Engine obtained in onCreate and used by every callback and by onDestroy, so it must exist
     * before any of them runs.
     */
    private AMapNavi aMapNavi;
    /**
     * Set once in onCreate from intent extras, then read when the engine reports it is ready.
     */
    private NaviLatLng start;
    private NaviLatLng end;

    @Override
    public int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDoubleExtra falls back to 0 when an extra is absent, so a missing coordinate becomes
        // 0 rather than an error.
        start = new NaviLatLng(getIntent().getDoubleExtra("startLat", 0), getIntent().getDoubleExtra("startLng", 0));
        end = new NaviLatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
        // Placeholder shown until either the route failure text or the first navigation update
        // replaces it.
        binding.tvDistance.setText("正在规划路线...");
        aMapNavi = AMapNavi.getInstance(this);
        // Registering before any route request means the init and route callbacks below reach this
        // activity.
        aMapNavi.addAMapNaviListener(this);
        aMapNavi.setUseInnerVoice(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 先停止导航，再注销监听，最后销毁引擎
        aMapNavi.stopNavi();
        aMapNavi.removeAMapNaviListener(this);
        aMapNavi.destroy();
    }

    @Override
    public void onInitNaviSuccess() {
        // Route planning waits for this callback rather than running in onCreate, because the
        // engine must be initialised first.
        aMapNavi.calculateWalkRoute(start, end);
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Navigation starts only after a route exists, and is passed type 1.
        aMapNavi.startNavi(1);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Shown both as a toast and in the distance label, so the message stays on screen after
        // the toast fades.
        ToastUtil.show("距离较远，暂无法规划路线");
        binding.tvDistance.setText("距离较远，暂无法规划路线");
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // Remaining path distance and time come from each update and are formatted by MapUtils and
        // TimeUtils, so the labels track progress live.
        binding.tvDistance.setText("全程剩余" + MapUtils.getWalkDistance(naviInfo.getPathRetainDistance()));
        binding.tvTime.setText("大约" + TimeUtils.getHourAndM(naviInfo.getPathRetainTime()));
    }

    /**
     * The callbacks from here to the end exist only to satisfy AMapNaviListener and do nothing.
     * Only the AMapCalcRouteResult overloads of route success and failure act, so the int-based
     * overloads below have no effect on the screen.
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

    /**
     * Left empty, so an init failure never requests a route and the planning text stays as set in
     * onCreate.
     */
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
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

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

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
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
}
