/*
 * Shows a walking route from the user's position to a destination held in the shared view model.
 * It fills in start and end labels, distance, duration and an energy estimate, and draws the path
 * on the shared map. Reverse geocoding gives the start label, while the end label depends on the
 * view model's formType. A tap on the send button opens NavigationActivity with both coordinate
 * pairs. The navigation callback methods it implements are all left empty.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.databinding.FragmentWalkToCarBinding;
import com.lorrirex.renaultiov.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.renaultiov.ui.location.livedata.WalkRouteObservable;
import com.lorrirex.renaultiov.ui.location.view.NavigationActivity;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.MapUtils;
import com.lorrirex.renaultiov.utils.TimeUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 步行去开车定位导航 Fragment
 */
public class WalkToCarFragment extends BaseFragment<LocationFragmentViewModel, FragmentWalkToCarBinding> implements INaviInfoCallback {
    /**
     * Formatted start and end addresses, empty until they have been resolved.
     */
    private String start = "";
    private String end = "";
    private int mPainelHeight;

    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            initData();
        } else {
            // Page value 12 keeps the walk route on the map when this fragment is hidden; any
            // other value removes it.
            if(viewModel.childSelectPager.getValue().intValue() != 12) {
                viewModel.mapManager.clearPolyline();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_walk_to_car;
    }

    private void initView() {
        binding.imgClose.setOnClickListener(view -> {
            // Closing switches the shared page selector to 101 and removes the drawn walk route.
            viewModel.childSelectPager.setValue(101);
            viewModel.mapManager.clearPolyline();
        });
        binding.tvSendCar.setOnClickListener(view -> {
            // Navigation is blocked only while both labels are empty; one resolved address is
            // enough to continue.
            if(TextUtils.isEmpty(start) && TextUtils.isEmpty(end))return;
            Intent intent = new Intent(getActivity(), NavigationActivity.class);
            // The activity receives coordinates, not the address strings.
            intent.putExtra("startLat", viewModel.myLat);
            intent.putExtra("startLng", viewModel.myLng);
            intent.putExtra("lat", viewModel.destinationLat);
            intent.putExtra("lng", viewModel.destinationLng);
            startActivity(intent);
        });
    }

    private void initData() {
        // A zero latitude or longitude is taken to mean there is no fix yet; the observer waits
        // for the first location, then removes itself so the lookup runs only once.
        if (viewModel.myLat == 0 || viewModel.myLng == 0) {
            viewModel.myLocationLiveData.observe(this, new Observer<LatLng>() {
                @Override
                public void onChanged(@Nullable LatLng aDouble) {
                    getAddress(aDouble.latitude, aDouble.longitude);
                    viewModel.myLocationLiveData.removeObserver(this);
                }
            });
        } else {
            getAddress(viewModel.myLat, viewModel.myLng);
        }
    }

    /**
     * 根据经纬度获取地址
     */
    private void getAddress(double latitude, double longitude) {
        // Route planning is requested before geocoding, and their results update separate views
        // whenever each one arrives.
        routePath();
        // The query searches within 100 metres of the point, with coordinates given in the AMap
        // system.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 100, "autonavi");
        RegeocodeObservable observable = new RegeocodeObservable(query, getActivity());
        compositeDisposable.add(observable.subscribe(regeocodeResult -> {
            binding.tvStart.setText("起点:" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
            start = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LoggerUtils.i("String", "start regeocode: " + throwable.getMessage());
            }
        }));
        // formType 0 uses a fixed car-position label, 12 reverse-geocodes the destination
        // coordinates, and any other value uses the view model's addressDetail text.
        if (viewModel.formType == 0) {
            binding.tvEnd.setText("终点:车辆位置");
            end = "车辆位置";
        } else if (viewModel.formType == 12) {
            // The catch covers only errors thrown while building or subscribing; lookup failures
            // arrive in the error consumer instead.
            try {
                RegeocodeQuery query1 = new RegeocodeQuery(new LatLonPoint(viewModel.destinationLat, viewModel.destinationLng), 100, "autonavi");
                RegeocodeObservable observable1 = new RegeocodeObservable(query1, getActivity());
                compositeDisposable.add(observable1.subscribe(new Consumer<RegeocodeResult>() {
                    @Override
                    public void accept(RegeocodeResult regeocodeResult) throws Exception {
                        binding.tvEnd.setText("终点:" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
                        end = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerUtils.i("String", "end regeocode: " + throwable.getMessage());
                    }
                }));
            } catch (Exception ex) {
                LoggerUtils.i("String", "end regeocode: " + ex.getMessage());
            }
        } else {
            binding.tvEnd.setText("终点:" + viewModel.addressDetail);
            end = viewModel.addressDetail;
        }
    }

    /**
     * 路线规划
     */
    private void routePath() {
        WalkRouteObservable observable = new WalkRouteObservable(getActivity(), new LatLonPoint(viewModel.myLat,
                viewModel.myLng), new LatLonPoint(viewModel.destinationLat,
                viewModel.destinationLng));

        compositeDisposable.add(observable.subscribe(new Consumer<WalkRouteResult>() {
            @Override
            public void accept(WalkRouteResult walkRouteResult) throws Exception {
                // Only the first returned path is shown and drawn.
                WalkPath path = walkRouteResult.getPaths().get(0);
                binding.tvDistance.setText("距您" + MapUtils.getWalkDistance(path.getDistance()));
                binding.tvTime.setText("大约" + TimeUtils.getHourAndM(path.getDuration()));
                // Converts metres to kilometres, then multiplies by 60 and 0.814; for example,
                // 1500 m gives 1.5 × 60 × 0.814 = 73.26, truncated to 73.
                int energy = (int)((path.getDistance()/1000.0F)*60.0F*0.814);
                binding.tvEnergy.setText("燃烧" + energy + "cal能量");
                viewModel.mapManager.addPolyline(path,
                        new LatLonPoint(viewModel.myLat, viewModel.myLng),
                        new LatLonPoint(viewModel.destinationLat, viewModel.destinationLng));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LoggerUtils.i("String", "accept: " + throwable.getMessage());
                // Any route-planning error gives the same long-distance message.
                ToastUtil.show("距离较远，暂无法规划路线");
            }
        }));

    }

    /**
     * The navigation callbacks below have empty bodies, so events that reach this fragment through
     * the interface have no effect.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public View getCustomNaviView() {
        // Returning null supplies no custom navigation view.
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        // Returning null supplies no custom bottom view either.
        return null;
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }
}
