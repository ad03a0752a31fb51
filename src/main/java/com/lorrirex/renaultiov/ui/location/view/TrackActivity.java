/*
 * Shows a car's position on an AMap map and, once tracking is switched on, follows it live.
 * onCreate sets up the map, and initData places the car marker at the "lat"/"lng" intent extras
 * and subscribes to CarWebSocketResponse updates on LiveDataBus, replaying a cached response for
 * the logged-in VIN. The view model reports a state into type (4, 5 or 6), and state 5 starts a
 * 10-second poll of the shared car socket. Each pushed coordinate is drawn as a dotted segment
 * from the car marker, which then animates to that point. The track button's label doubles as the
 * gate: socket data is applied only while it shows the tracking string.
 */
package com.lorrirex.renaultiov.ui.location.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityTrackBinding;
import com.lorrirex.renaultiov.model.response.CarWebSocketResponse;
import com.lorrirex.renaultiov.ui.home.HomeSyntheticalFragment;
import com.lorrirex.renaultiov.ui.location.viewmodel.TrackViewModel;
import com.lorrirex.renaultiov.utils.ImmersionBarUtil;
import com.lorrirex.renaultiov.utils.LiveDataBus;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.MapUtils;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TrackActivity extends BaseActivity<TrackViewModel, ActivityTrackBinding> {
    private AMap aMap;
    private int zoom = 16;
    /**
     * Where tracking began; initData sets it from the intent and startTrack resets it to the car
     * marker's position.
     */
    private LatLng start;//起始位置
    private Marker carMarker;
    /**
     * Ensures the extra marker at start is added at most once, on the first update that moves the
     * car away from start.
     */
    boolean hasStartMarker= false;
    /**
     * Mirrors the last state from the view model: 4 shows the start label, 5 means tracking and 6
     * means the track failed; the track button branches on it.
     */
    private int type=4;//当前状态，初始状态为4

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs each activity lifecycle call forwarded, which this and the onPause,
        // onResume, onSaveInstanceState and onDestroy overrides do.
        binding.mapView.onCreate(savedInstanceState);
        // Must run before initData, which uses aMap to move the camera and add the car marker.
        setUpMapIfNeeded();
        //检查权限
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(permissions -> locationStyle())
                .onDenied(permissions -> ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关"))
                .start();

        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        immersionBarUtil = new ImmersionBarUtil(this).initBlackFontImmersionBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    private void setUpMapIfNeeded() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        // Zoom 14 holds only until initData moves the camera to the zoom field (16) when an intent
        // is present.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    /**
     * 定位样式设置
     */
    private void locationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_ic_coordinate));
        myLocationStyle.anchor(1, 0.5f);
        myLocationStyle.myLocationType(5);
        // Location updates are requested every 1000 ms.
        myLocationStyle.interval(1000);
        //去掉原点圆和紫色光圈
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);
        //监听定位点的变化
        aMap.setOnMyLocationChangeListener(location -> {
        });
    }

    private void initData(){
        Intent intent = getIntent();
        if(intent != null){
            // A missing extra defaults to 0.0, so an intent without coordinates puts the car at
            // latitude 0, longitude 0.
            double lat = intent.getDoubleExtra("lat",0.0);
            double lng = intent.getDoubleExtra("lng",0.0);
            start = new LatLng(lat,lng);

            // 将地图缩放到合适的范围
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(start, zoom, 0, 0)));
            addCarMarker(start);
        }

        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class).observe(this, carWebSocketResponse -> {
            try {
                //车辆追踪  界面还在
                if (getResources().getString(R.string.tcu_tracking).equals(binding.tvTrack.getText())) {
                    LoggerUtils.e("CarWebSocket", "车辆追踪接收到长连接数据");
                    if(carWebSocketResponse.getRows() != null && !TextUtils.isEmpty(carWebSocketResponse.getRows().getSpeed())){
                        // A speed that does not parse throws into the catch below, which drops the
                        // rest of this update, coordinates included.
                        float speed = Float.parseFloat(carWebSocketResponse.getRows().getSpeed());
                        // Values outside 0 to 2200 count as invalid and show placeholders for both
                        // speed and gear; e.g. -1 or 3000 give "--km/h\n--档".
                        if(speed>2200||speed<0f){
                            binding.tvSpeed.setText("--km/h\n--档");
                        }else {
                            if(!TextUtils.isEmpty(carWebSocketResponse.getRows().getGear())){
                                // Gear codes "0" to "6" map to P, R, N, D, M, L and Ds; any other
                                // non-empty code keeps "--档".
                                String D = "--档";
                                if("0".equals(carWebSocketResponse.getRows().getGear())){
                                    D = "P档";
                                }else if("1".equals(carWebSocketResponse.getRows().getGear())){
                                    D = "R档";
                                }else if("2".equals(carWebSocketResponse.getRows().getGear())){
                                    D = "N档";
                                }else if("3".equals(carWebSocketResponse.getRows().getGear())){
                                    D = "D档";
                                }else if("4".equals(carWebSocketResponse.getRows().getGear())){
                                    D = "M档";
                                }else if("5".equals(carWebSocketResponse.getRows().getGear())){
                                    D = "L档";
                                }else if("6".equals(carWebSocketResponse.getRows().getGear())){
                                    D = "Ds档";
                                }
                                binding.tvSpeed.setText(MapUtils.getSpeed(speed)+"\n"+D);
                            }else {
                                binding.tvSpeed.setText(MapUtils.getSpeed(speed)+"\n--档");
                            }

                        }
                    }
                    // Both coordinates must be present; the new point is drawn as a segment from
                    // the car marker's current position.
                    if(!TextUtils.isEmpty(carWebSocketResponse.getRows().getLatitude())&&!TextUtils.isEmpty(carWebSocketResponse.getRows().getLongitude())){
                        addLine(new LatLng(Double.parseDouble(carWebSocketResponse.getRows().getLatitude()),Double.parseDouble(carWebSocketResponse.getRows().getLongitude())));

                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        });
        try {
            CarWebSocketResponse carWebSocketResponse = SPHelper.getInstance().getTarget(CarWebSocketResponse.class);
            // The cached response is replayed only when its VIN matches the logged-in car, so
            // another car's last data is never drawn here.
            if(Constants.cache.loginResponse.carInfo.vin.equals(carWebSocketResponse.getVin())){
                //拿到长连接数据回调
                LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class).setValue(SPHelper.getInstance().getTarget(CarWebSocketResponse.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initEvent(){
        // The view model pushes each new state here; only state 5 starts polling, and it updates
        // the label first so incoming data passes the gate.
        viewModel.setStatueChangeListener(data -> {
            type = data;
            switch (data) {
                case 4:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_start_track));
                    break;
                case 5:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_tracking));
                    startTrack();
                    break;
                case 6:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_track_failure));
                    break;
            }
        });

        binding.imgTrackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvTrack.setOnClickListener(v -> {
            // States 4 and 6 both ask the view model to check the terminal before tracking; state
            // 5 stops polling and leaves.
            switch (type) {
                case 4:
                    // 检查 是否可以操作
                    viewModel.checkTcuStatu();
                    break;
                case 5:
                    //结束追踪 返回上个页面
                    compositeDisposable.clear();
                    finish();
                    break;
                case 6:
                    // 检查 是否可以操作
                    viewModel.checkTcuStatu();
                    break;
            }
        });
    }
    //开始车辆追踪
    private void startTrack(){
        // Relies on carMarker having been created in initData; the new start is where the car is
        // when tracking begins.
        start = carMarker.getPosition();
        // Returns early when isFastClick reports true, so the interval is not started in that
        // case.
        if(isFastClick()){
            return;
        }
        // Emits immediately and then every 10 seconds on RxJava's computation scheduler, so
        // getCarStatus is called off the main thread; the subscription is kept in
        // compositeDisposable so it can be cleared.
        Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(Long aLong) {
                        Log.e("CarWebSocket", "10s一次");
                        HomeSyntheticalFragment.mCarWebSocket.getCarStatus();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 添加线
     *
     * @param _last 定位点
     */
    private void addLine(LatLng _last) {
        PolylineOptions option = new PolylineOptions();
        // Uses the marker's position before addCarMarker moves it, so consecutive segments join
        // end to end.
        option.add(carMarker.getPosition(), _last);
        option.color(Color.parseColor("#000000"));
        option.width(18);
        //轨迹线虚线显示
        option.setDottedLine(true);
        //同时设置移动的终点位置不等于初始位置时 增加一个初始般车图标
        if (!hasStartMarker&&!carMarker.getPosition().equals(start)) {
            MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.5f).position(start)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.location_ic_coordinate)));
            aMap.addMarker(markerOptions);
            hasStartMarker = true;
        }
        aMap.addPolyline(option);
        // Must come after the polyline is built from the old position, since this animates the
        // marker to the new point.
        addCarMarker(_last);
    }



    /**
     * The first call creates the car marker; later calls animate it to end over one second.
     */
    private void addCarMarker(LatLng end) {
        //第一次使用addMarker
        if (carMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.location_ic_car_point)))
                    .position(end)
                    .visible(true)
                    .zIndex(1);

            carMarker = aMap.addMarker(markerOptions);
        } else {
            //自定义移动marker的动画
            final TranslateAnimation animation = new TranslateAnimation(end);
            animation.setDuration(1000);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    // The animation moves only the drawn marker, so its stored position is set
                    // here to match; until then getPosition still returns the old point.
                    carMarker.setPosition(end);
                }
            });
            //设置animation
            carMarker.setAnimation(animation);
            //开始动画
            carMarker.startAnimation();

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_track;
    }
}
