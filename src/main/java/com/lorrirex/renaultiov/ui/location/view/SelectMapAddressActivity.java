/*
 * Lets the user pick a point on an AMap map and hand it back to the caller. Once location
 * permission is granted, the first fix with non-zero coordinates centres the camera, places a
 * draggable marker and reverse-geocodes that point. After that, long presses and marker drags
 * start further reverse-geocode requests, each of which overwrites the shared fields address,
 * detaileAddress, toLatLng and regeocodeResult and moves the marker. The confirm button branches
 * on the "type" extra: 1 and 2 send the latest result to the view model and to a LiveDataBus
 * channel, while 3 and 4 pack the fields into a result Intent and finish.
 */
package com.lorrirex.renaultiov.ui.location.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityMapSelectAddressBinding;
import com.lorrirex.renaultiov.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.viewmodel.SelectMapAddressViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddMarchViewModel;
import com.lorrirex.renaultiov.utils.LiveDataBus;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.MapUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.functions.Consumer;

/**
 * The binding, viewModel and compositeDisposable used below are not declared here, so they come
 * from BaseActivity; every reverse-geocode subscription is added to compositeDisposable.
 */
public class SelectMapAddressActivity extends BaseActivity<SelectMapAddressViewModel, ActivityMapSelectAddressBinding> {

    private static final String TAG = "SelectMapAddress";

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_select_address;
    }


    private AMap aMap;
    /**
     * Latest accepted reverse-geocode result, read by setAddress(String). It is null before any
     * result arrives and after a failed request, and in both cases confirming types 1 and 2 does
     * nothing.
     */
    private RegeocodeResult regeocodeResult;
    private Intent intent;

    //逆地址解析获取的地址
    private String address;
    /**
     * Always holds the formatted address, while address holds the building name when there is one
     * and the formatted address otherwise.
     */
    private String detaileAddress;
    private MarkerOptions options;
    private Marker marker;
    /**
     * Device position, refreshed on every location fix; setAddress(LatLng) needs it to show the
     * distance and to set toLatLng.
     */
    private LatLng mylatLng;
    /**
     * Stays true until a fix with non-zero latitude and longitude arrives, so zero fixes are
     * skipped and the next one is tried.
     */
    boolean isFirstLocation = true;
    /**
     * Point reported by types 3 and 4. It is set from the first fix and from a geocoded point only
     * while mylatLng is known, and it is cleared when a request fails.
     */
    private LatLng toLatLng;
    /**
     * Zoom for the first-fix camera move; it replaces the zoom of 14 set in setUpMapIfNeeded.
     */
    private int zoom = 16;
    /**
     * Counter bumped once per setAddress(LatLng) request; each callback compares its captured
     * value with this one.
     */
    private int regeocodeSeq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView gets onCreate before setUpMapIfNeeded calls getMap, and the overrides below
        // pass on resume, pause, save and destroy.
        binding.mapView.onCreate(savedInstanceState);// 此方法必须重写
        setUpMapIfNeeded();
        intent = getIntent();
        options = new MarkerOptions();
        // A single MarkerOptions is reused each time the marker is first added; only its position
        // changes.
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.location_ic_my_location_map)));

        // Location display and first-fix handling start only after the grant. If permission is
        // denied, long presses still geocode, but mylatLng stays null, so no distance is shown and
        // toLatLng is never set.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(permission -> {
                    locationStyle();
                })
                .onDenied(permission -> {
                    ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                }).start();


        // The marker moves to the pressed point only when its reverse-geocode result arrives, not
        // at the moment of the press.
        aMap.setOnMapLongClickListener(latLng -> {
            setAddress(latLng);
        });
        // Each drag event starts a new reverse-geocode request. Only the result of the latest
        // request updates the marker, the labels and the fields.
        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
                setAddress(marker.getPosition());
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                setAddress(marker.getPosition());
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
            }
        });

        // Any "type" value other than 1 to 4 makes the button do nothing.
        binding.tvSure.setOnClickListener(view -> {
            switch (intent.getExtras().getInt("type")) {
                case 1:
                    setAddress("1");
                    break;
                case 2:
                    setAddress("2");
                    break;
                case 3:
                    // Confirmation is refused while no usable point exists. For example, after the
                    // permission grant but before the first geocode succeeds, the detail label
                    // still holds the placeholder set in locationStyle, so the toast is shown.
                    if (toLatLng == null || toLatLng.latitude == 0 || toLatLng.longitude == 0 || TextUtils.isEmpty(address) || binding.tvAddressDetail.getText().equals("正在定位...")) {
                        ToastUtil.show("请长按地图进行选点");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    intent.putExtra("detaileAddress", detaileAddress);
                    // Coordinates are sent as strings built by concatenation, so a longitude of
                    // 116.397 is sent as "116.397".
                    intent.putExtra("adressLng", "" + toLatLng.longitude);
                    intent.putExtra("adressLat", "" + toLatLng.latitude);
                    // The result code is the view model's constant rather than RESULT_OK; case 4
                    // below uses 4.
                    setResult(AddMarchViewModel.TAG_SELECT_ADDRESS, intent);
                    finish();
                    break;
                case 4:
                    if (toLatLng == null || toLatLng.latitude == 0 || toLatLng.longitude == 0 || TextUtils.isEmpty(address) || binding.tvAddressDetail.getText().equals("正在定位...")) {
                        ToastUtil.show("请长按地图进行选点");
                        return;
                    }
                    Intent intent1 = new Intent();
                    intent1.putExtra("address", address);
                    intent1.putExtra("detaileAddress", detaileAddress);
                    intent1.putExtra("adressLng", "" + toLatLng.longitude);
                    intent1.putExtra("adressLat", "" + toLatLng.latitude);
                    setResult(4, intent1);
                    finish();
                    break;
            }
        });
        // Any non-empty string posted to mutableLiveData ends the activity with RESULT_OK and that
        // string as addressName; null or empty values are ignored.
        viewModel.mutableLiveData.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                Intent intent1 = new Intent();
                intent1.putExtra("addressName", s);
                setResult(RESULT_OK, intent1);
                finish();
            }

        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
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

    /**
     * 设置一些amap的属性
     */
    private void setUpMapIfNeeded() {
        // getMap is called only while aMap is null, but zoom controls and the zoom of 14 are
        // applied again on every call.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }


    /**
     * 设置自定义定位蓝点
     */
    private void locationStyle() {
        // The placeholder stays until the first reverse geocode succeeds. The confirm checks for
        // types 3 and 4 compare against this same text.
        binding.tvAddressDetail.setText("正在定位...");
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_ic_coordinate));
        myLocationStyle.anchor(1.0f, 0.5f);
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(1000);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        //设置是否显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        //设置定位风格
        aMap.setMyLocationStyle(myLocationStyle);

        // Runs on every fix, at the 1000 ms interval set above. Only mylatLng is refreshed each
        // time; the rest runs once.
        aMap.setOnMyLocationChangeListener(location -> {
            if (location == null)
                return;
            mylatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (isFirstLocation) {

                binding.tvDistance.setVisibility(View.GONE);
                binding.tvLine.setVisibility(View.GONE);
                // A zero coordinate is treated as no fix, so isFirstLocation stays true and the
                // next fix is tried.
                if (location.getLatitude() == 0 || location.getLongitude() == 0) {
                    return;
                }
                isFirstLocation = false;
                toLatLng = mylatLng;
                // Reverse geocodes within a 100 metre radius, with the coordinates given in AMap's
                // own system.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 100F, "autonavi");
                RegeocodeObservable regeocodeObservable = new RegeocodeObservable(query, this);
                // This request does not take part in the regeocodeSeq check, so its result is
                // applied whenever it arrives.
                compositeDisposable.add(regeocodeObservable.subscribe(regeocodeResult -> {
                    SelectMapAddressActivity.this.regeocodeResult = regeocodeResult;
                    if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                        binding.tvAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                        address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    } else {
                        binding.tvAddress.setText(regeocodeResult.getRegeocodeAddress().getBuilding());
                        address = regeocodeResult.getRegeocodeAddress().getBuilding();
                    }
                    binding.tvAddressDetail.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    detaileAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
                aMap.moveCamera(CameraUpdateFactory
                        .newCameraPosition(
                                new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()),
                                        zoom, 0, 0)));

                // The marker is placed at the fix right away, without waiting for the geocode
                // result.
                options.position(new LatLng(location.getLatitude(), location.getLongitude()));
                if (null == marker) {
                    marker = aMap.addMarker(options);
                    marker.setDraggable(true);
                } else {
                    marker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        });

    }


    /**
     * Sends the latest result to the view model, as an update when the "update" extra is true and
     * as an add otherwise. The point comes from the query, not from the marker, and the building
     * name is preferred over the formatted address.
     */
    private void setAddress(String type) {
        // With no result, the call returns without any feedback to the user.
        if (regeocodeResult == null)
            return;
        String curAddress;
        if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
            curAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        } else {
            curAddress = regeocodeResult.getRegeocodeAddress().getBuilding();
        }
        if (getIntent().getBooleanExtra("update", false)) {
            viewModel.updateHomeAndCompanyAddress(curAddress,
                    regeocodeResult.getRegeocodeAddress().getFormatAddress(),
                    regeocodeResult.getRegeocodeQuery().getPoint().getLatitude() + "",
                    regeocodeResult.getRegeocodeQuery().getPoint().getLongitude() + "",
                    type,
                    "");
        } else {
            viewModel.addHomeAndCompanyAddress(curAddress,
                    regeocodeResult.getRegeocodeAddress().getFormatAddress(),
                    regeocodeResult.getRegeocodeQuery().getPoint().getLatitude() + "",
                    regeocodeResult.getRegeocodeQuery().getPoint().getLongitude() + "",
                    type,
                    "");
        }
        // The bus event carries the integer "type" extra (0 if absent), while the view model
        // received the string type passed in.
        LiveDataBus.get().with("homeAndCompany").setValue(
                new DestinationModel(getIntent().getIntExtra("type", 0), new LocationSearchModel(curAddress
                        , regeocodeResult.getRegeocodeQuery().getPoint().getLatitude()
                        , regeocodeResult.getRegeocodeQuery().getPoint().getLongitude(),
                        regeocodeResult.getRegeocodeAddress().getFormatAddress()
                        , ""))
        );
    }

    private void setAddress(LatLng latLng) {
        // For example, a drag that fires requests 5, 6 and 7 applies only the result tagged 7,
        // because by then regeocodeSeq is 7.
        final int seq = ++regeocodeSeq;
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 100F, "autonavi");
        RegeocodeObservable regeocodeObservable = new RegeocodeObservable(query, this);
        compositeDisposable.add(regeocodeObservable.subscribe(regeocodeResult -> {
            if (seq != regeocodeSeq)
                return;
            SelectMapAddressActivity.this.regeocodeResult = regeocodeResult;
            // Distance views hidden on the first fix are shown again once a chosen point resolves.
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.tvDistance.setVisibility(View.VISIBLE);
            LoggerUtils.i(TAG, "onCreate: " + regeocodeResult.getRegeocodeAddress().getBuilding());
            if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                binding.tvAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            } else {
                binding.tvAddress.setText(regeocodeResult.getRegeocodeAddress().getBuilding());
                address = regeocodeResult.getRegeocodeAddress().getBuilding();
            }
            binding.tvAddressDetail.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            detaileAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            // The distance runs from the device fix to the chosen point. toLatLng is updated only
            // here, so without a fix types 3 and 4 keep refusing.
            if (mylatLng != null) {
                binding.tvDistance.setText(MapUtils.getDistanDescrip(latLng, mylatLng));
                toLatLng = latLng;
            }
            options.position(latLng);
            // The marker is created here when the first fix never placed one, and it is made
            // draggable so drags lead back to this method.
            if (null == marker) {
                marker = aMap.addMarker(options);
                marker.setDraggable(true);
            } else {
                marker.setPosition(latLng);
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A stale failure is dropped as well, so it cannot clear a newer successful
                // result.
                if (seq != regeocodeSeq)
                    return;
                // After clearing, types 1 and 2 do nothing and types 3 and 4 show the toast until
                // a new point resolves.
                SelectMapAddressActivity.this.regeocodeResult = null;
                address = null;
                detaileAddress = null;
                toLatLng = null;
                binding.tvAddress.setText("");
                binding.tvAddressDetail.setText("");
                ToastUtil.show("地址解析失败，请重新选点");
            }
        }));
    }
}
