/*
 * Hosts a map screen whose bottom sliding panel shows one of thirteen child pages, each identified
 * by an integer from 0 to 12. Setting the view model's `childSelectPager` value is how a page is
 * selected. The observer keeps a back stack, where the value 101 means "go back", and
 * `changeFragment` shows the target child and hides the previous one. Map clicks, long presses,
 * POI taps, location updates and `LiveDataBus` events all feed that same value, and the map
 * overlays are drawn through the inner `Manager`, which is handed to the view model as its
 * `MapManager`. Panel slide and state callbacks keep the floating button group, the arrow icon and
 * the scrollable list in step with the panel position.
 */
package com.lorrirex.renaultiov.ui.location;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.WalkPath;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentLocationBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.model.response.CarWebSocketResponse;
import com.lorrirex.renaultiov.ui.location.model.CarLocationModel;
import com.lorrirex.renaultiov.ui.location.model.ChargeStationModel;
import com.lorrirex.renaultiov.ui.location.model.ChildPage;
import com.lorrirex.renaultiov.ui.location.model.CollectModel;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.model.SearchNearbyModel;
import com.lorrirex.renaultiov.ui.location.view.fragment.CarLocationFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.ChargeStationDetailFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.ChargeStationFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.CollectFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.DestinationFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.FenceFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.MyLocationFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.NavigationFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.OnSlideChangeListener;
import com.lorrirex.renaultiov.ui.location.view.fragment.SearchLocationFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.SearchNearbyDetailFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.SearchNearbyFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.TrackFragment;
import com.lorrirex.renaultiov.ui.location.view.fragment.WalkToCarFragment;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.ui.mine.AddMarchActivity;
import com.lorrirex.renaultiov.utils.CarTypeUtils;
import com.lorrirex.renaultiov.utils.Constant;
import com.lorrirex.renaultiov.utils.DensityUtils;
import com.lorrirex.renaultiov.utils.LiveDataBus;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.ReverseGeocodingUtils;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.utils.WalkRouteOverlay;
import com.lorrirex.renaultiov.utils.umengshare.ShareBean;
import com.lorrirex.renaultiov.utils.umengshare.ShareUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class LocationFragment extends BaseFragment<LocationFragmentViewModel, FragmentLocationBinding>
        implements OnSlideChangeListener{

    /**
     * Tags under which each child fragment is added to the child fragment manager;
     * `recylerFragment` uses the same tags to find existing instances again after the view is
     * recreated.
     */
    public static final String CAR_LOCATION_TAG = "carLocation";
    public static final String CAR_TRACK_TAG = "carTrack";
    public static final String SEARCH_LOCATION_TAG = "searchLocation";
    public static final String CHARGE_STATION_TAG = "chargeStation";
    public static final String CHARGE_STATION_DETAIL_TAG = "chargeStationDetail";
    public static final String SEARCH_NEARBY_TAG = "searchNearby";
    public static final String DESTINATION_TAG = "destination";
    public static final String SEARCH_NEARBY_DETAIL_TAG = "searchNearbyDetail";
    public static final String MY_LOCATION_TAG = "myLocation";
    public static final String COLLECT_TAG = "collect";
    public static final String WALK_TO_CAR_TAG = "walkToCar";
    public static final String FENCE_TAG = "fence";
    public static final String NAVIGATION_TAG = "navigation";
    /**
     * Obtained once from the embedded map fragment in `setUpMapIfNeeded`, then shared by every
     * listener and by `Manager`.
     */
    private AMap aMap;
    /**
     * 放大倍数
     */
    private final int zoom = 14;
    /**
     * Log tag used by the panel callbacks.
     */
    private String TAG = "LocationFragment";
    /**
     * One lazily created instance per child page; each stays null until `changeFragment` first
     * shows that page or `recylerFragment` recovers it by tag.
     */
    private Fragment carLocationFragment;
    private Fragment carTrackFragment;
    private Fragment searchLocationFragment;
    private Fragment chargeStationFragment;
    private Fragment chargeStationDetailFragment;
    private Fragment searchNearbyFragment;
    private Fragment destinationFragment;
    private Fragment searchNearbyDetailFragment;
    private Fragment myLocationFragment;
    private Fragment collectFragment;
    private Fragment navigationFragment;
    private Fragment walkToCarFragment;
    private Fragment fenceFragment;
    private FragmentManager fm;
    /**
     * Stays true until a non-zero fix arrives while page 8 or 11 is showing, or until page 6 is
     * opened; while true, the my-location button skips refreshing the my-location page.
     */
    private boolean isFirstLocation = true;
    /**
     * Index of the child page now shown; -1 means none yet, which every switch over it treats as
     * "nothing to hide".
     */
    private int currentPager = -1;
    /**
     * Back stack of page indices, seeded with 0 in `initView`. Each new page is pushed, and the
     * value 101 pops.
     */
    private Stack<Integer> stack = new Stack<>();
    /**
     * 地图管理
     */
    private MapManager mapManager;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before anything else runs, because `onDestroy` clears it unconditionally.
        compositeDisposable = new CompositeDisposable();
        // The map and `viewModel.mapManager` must exist before `initView`, which moves the camera
        // and may draw a circle through the manager.
        setUpMapIfNeeded();
        // Collapsed panel height is 190dp, converted to pixels for this device.
        binding.slidingUp.setPanelHeight(DensityUtils.dip2px(getActivity(),190));
        // The location layer is only switched on once fine-location permission is granted; on
        // denial the user is told to enable it in system settings and the map keeps working
        // without a location dot.
        AndPermission
                .with(getActivity())
                .runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(data -> locationStyle())
                        .onDenied(data ->{
                    ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                })
                .start();
        initView();
        initEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-binds the scrollable list and arrow of the current child each time the fragment
        // becomes visible, because the child's views may have been recreated.
        setPanelEvent();
    }

    /**
     * Full panel height in pixels, recorded on every slide callback and reused by
     * `changePanelHeightAndArrowState`; it stays 0 until the panel has slid at least once.
     */
    private int panelHeight;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases subscriptions held in the disposable set.
        compositeDisposable.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to this fragment, so the child pages that share this view model see the same
        // LiveData and map manager.
        return ViewModelProviders.of(this).get(LocationFragmentViewModel.class);
    }

    private CompositeDisposable compositeDisposable;
    /**
     * 判断和使用mapManager
     */
    private void setUpMapIfNeeded() {
        if (aMap == null) {
            aMap = ((TextureSupportMapFragment)getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        }
        mapManager = new Manager();
        viewModel.setMapManager(mapManager);
        //改变地图中间点的放大倍数
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        //设置Logo距离底部的距离
        aMap.getUiSettings().setLogoBottomMargin(800);
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A plain map tap only acts on the car-location page: if the panel was hidden, it
                // is brought back collapsed with no parallax.
                if (viewModel.childSelectPager.getValue() == 0) {
                    if (binding.slidingUp.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
                        binding.slidingUp.setParallaxOffset(0);
                        if (viewModel.height.getValue() != null) {
                            binding.slidingUp.setPanelHeight(DensityUtils.dip2px(getActivity(),190));
                        }
                        binding.slidingUp.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }
            }
        });
        aMap.setOnPOIClickListener(poi -> {
           // POI taps are honoured only on pages 8, 0, 3, 9 and 6. The tap carries just an id and
           // name, so the full item is fetched asynchronously by id before becoming the
           // destination.
           if (currentPager == 8
                   |currentPager == 0
                   |currentPager == 3
                   |currentPager == 9
                   |currentPager == 6) {
               PoiSearch poiSearch = new PoiSearch(getActivity(), null);
               poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                   @Override
                   public void onPoiSearched(PoiResult poiResult, int i) {

                   }

                   @Override
                   public void onPoiItemSearched(PoiItem poiItem, int i) {
                       // A failed lookup or missing item leaves the current page untouched.
                       if (i != AMapException.CODE_AMAP_SUCCESS || poiItem == null) {
                           return;
                       }
                       // Publishes the POI as a type-3 destination; when the item has no snippet,
                       // the POI name is used as the second line.
                       viewModel.destinationModelMutableLiveData
                               .setValue(new DestinationModel(3,
                                       new LocationSearchModel(poi.getName(),
                                               poiItem.getLatLonPoint().getLatitude(),
                                               poiItem.getLatLonPoint().getLongitude(),
                                               TextUtils.isEmpty(poiItem.getSnippet()) ? poi.getName() : poiItem.getSnippet(),
                                               poiItem.getPoiId())));
                       // Opens the destination page only when it is not already selected, so an
                       // already-shown destination page just receives the new model.
                       if (6 != viewModel.childSelectPager.getValue())
                           viewModel.childSelectPager.setValue(6);
                   }
               });
               // Starts the id lookup; the result arrives in `onPoiItemSearched`.
               poiSearch.searchPOIIdAsyn(poi.getPoiId());
           }
        });
        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                // Long press is accepted on the same five pages as POI taps. It reverse-geocodes
                // the pressed coordinate and turns the result into a type-3 destination.
                if (currentPager == 8
                        |currentPager == 0
                        |currentPager == 3
                        |currentPager == 9
                        |currentPager == 6) {
                    new ReverseGeocodingUtils(  new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }

                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                            String aroundPlace = "";
                            if (!TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                                aroundPlace = "在" + regeocodeResult.getRegeocodeAddress().getBuilding() + "附近";
                            }else if (regeocodeResult.getRegeocodeAddress().getPois().size() > 0) {
                                aroundPlace = "在" + regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle() + "附近";
                            }else if (regeocodeResult.getRegeocodeAddress().getAois().size()>0){
                                aroundPlace = "在" + regeocodeResult.getRegeocodeAddress().getAois().get(0).getAoiName() + "附近";
                            }else if(TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getProvince())){
                                aroundPlace = regeocodeResult.getRegeocodeAddress().getProvince();
                            }

                            // Title is the formatted address, or "地图选点" when empty; the subtitle
                            // is the province, or "在地图选点附近" when empty. The pressed coordinate is
                            // used, not a geocoded one, and the id is empty because no POI exists.
                            viewModel.destinationModelMutableLiveData
                                    .setValue(new DestinationModel(3,
                                            new LocationSearchModel(
                                                    TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress()) ? "地图选点"
                                                            : regeocodeResult.getRegeocodeAddress().getFormatAddress(),
                                                    latLng.latitude,
                                                    latLng.longitude,
                                                    TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getProvince()) ? "在地图选点附近" : regeocodeResult.getRegeocodeAddress().getProvince(),
                                                    ""
                                            )));
                            if (6 != viewModel.childSelectPager.getValue())
                                viewModel.childSelectPager.setValue(6);
                        }


                    },
                            getActivity(),
                            new LatLonPoint(latLng.latitude,latLng.longitude));

                }

            }
        });
    }

    /**放大地图到合适的范围*/
    private void zoomToCircleSpan(LatLng latLng) {
        // Builds bounds from a single point and animates to it with 50 pixels of padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(latLng.latitude,latLng.longitude));
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

    /**地图定位样式*/
    private void locationStyle() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        //设置定位点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_ic_coordinate));
        // Centres the icon on the fix. Both the stroke and the fill of the accuracy circle get
        // alpha 0, so the circle is not visible.
        myLocationStyle.anchor(0.5f,0.5f);
        myLocationStyle.myLocationType(5);
        // 设置定位的间隔时间
        myLocationStyle.interval(1000);
        //设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // The built-in location button is disabled; the screen's own my-location button drives
        // page 8 instead.
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (null!=location){
                    // The first-location flag is cleared only by a valid non-zero fix that arrives
                    // while page 8 or 11 is showing; fixes on other pages leave it set.
                    if (isFirstLocation){
                        if (currentPager == 8
                                ||currentPager == 11) {
                            if (location.getLatitude()!= 0 && location.getLongitude()!=0) {
                                isFirstLocation = false;
                            }
                        }
                    }
                    // A fix with latitude or longitude exactly 0 is treated as invalid: it is
                    // logged but never stored. For example, (0, 114.15) leaves `myLat` and `myLng`
                    // unchanged.
                    if (location.getLatitude()!=0 && location.getLongitude()!=0){
                        viewModel.myLat = location.getLatitude();
                        viewModel.myLng = location.getLongitude();
                        viewModel.myLocationLiveData.setValue(new LatLng(location.getLatitude(),location.getLongitude()));
                    }
                    LoggerUtils.e("amap","onMyLocationChange 定位成功，" + " lat: "
                            + location.getLatitude() + " lon: " + location.getLongitude());
                }
            }
        });
    }

    /**
     * Sets up the child manager and panel drag handle, recovers surviving children, and then picks
     * the first page.
     */
    private void initView() {
        fm = getChildFragmentManager();
        binding.slidingUp.setDragView(R.id.frame);
        // Must run after `fm` is assigned and before any `changeFragment`, so that children left
        // in the manager are shown again instead of being added a second time.
        recylerFragment();
        // Seeds the back stack with page 0 so a later "back" always has something to peek; e.g.
        // opening page 8 first gives [0, 8].
        stack.add(0);
        // In experience mode a fixed car position is published and page 0 is shown without any
        // network call; a 300 m circle is drawn only when the experience fence flag is set.
        if (Constants.cache.isExperience != 0) {
            binding.tvExperience.setVisibility(View.VISIBLE);
            binding.tvSpeed.setText("0km/h\n停车P档");
            CarLocationModel model = new CarLocationModel();
            CarLocationModel.RowsBean rowsBean = new CarLocationModel.RowsBean();
            rowsBean.setLatitude("30.567965");
            rowsBean.setLongitude("114.153155");
            model.setRows(rowsBean);
            viewModel.carLocationLiveData.setValue(model);
            viewModel.childSelectPager.setValue(0);
            viewModel.mapManager.moveCamera(new LatLng(30.567965,114.153155));
            if (Constant.EXPERIENCE_FENCE_OPEN_STATUS) {
                viewModel.mapManager.addCircle(new LatLng(Double.parseDouble(rowsBean.getLatitude()),Double.parseDouble(rowsBean.getLongitude())),300);
            }
        }else{
            binding.tvExperience.setVisibility(View.GONE);
            // Only a logged-in user with a bound and verified vehicle gets the car-location
            // lookup; everyone else starts on page 8 (my location).
            if (Constants.cache.loginResponse != null
                    && Constants.cache.loginResponse.user.bindVehicle
                    &&Constants.cache.loginResponse.user.verifyStatus == 1) {
                /**判断是否有车，有车显示车辆定位界面，无车显示我的位置*/
                viewModel.checkCarLocation();
            } else {
                viewModel.childSelectPager.setValue(8);
            }
            //判断是否是车主
            if (CarTypeUtils.getCarType() == 1) {
                //如果是车主，则开启轮询查询电子围栏状态
                viewModel.pollingFence();
            }
            if (Constants.cache.loginResponse != null
                    && Constants.cache.loginResponse.user.bindVehicle
                    &&Constants.cache.loginResponse.user.verifyStatus == 1) {
                // Collected addresses are requested under the same bound-and-verified condition;
                // their markers are drawn when `collectMutableLiveData` changes.
                viewModel.getCollectInfo(1,100);
            }
        }
    }

    /**
     * Wires every button, the panel callbacks, page navigation and the `LiveDataBus` channels.
     * Called once from `onViewCreated`, after `initView`.
     */
    private void initEvent() {
        binding.tvExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that follow one another too quickly.
                if (isFastClick()) {
                    return;
                }
                new TansDialog.Builder(getContext()).setTitle("确定要退出登录?")
                        .setTextLeft("取消")
                        .setTextRight("确定")
                        .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                            @Override
                            public void OnClickListener() {
                                viewModel.handleLogout();
                            }
                        }).show();
            }
        });
        //设置添加站点按钮的回调
        viewModel.setAddMarch((address,lat, lng, detailAddress) -> {
            // The view model supplies the address fields; they are forwarded under the bundle keys
            // that `AddMarchActivity` reads, keys spelled as shown.
            Bundle bundle = new Bundle();
            bundle.putString("address",address);
            bundle.putString("adressLng",lng);
            bundle.putString("adressLat",lat);
            bundle.putString("detaileAddress",detailAddress);
            startActivity(AddMarchActivity.class,bundle);
        });
        viewModel.setShareAddress((latLng, summary, title) -> share(latLng, summary, title));

        //设置车桩切换入口回调
        binding.tvChargingLocation.setOnClickListener(v ->{
            // Page 3 is opened only once a car or a user position is known, i.e. at least one of
            // `carLat` or `myLat` is non-zero.
            if (viewModel.carLat!=0 || viewModel.myLat!=0){
                // 切换到车桩定位
                viewModel.childSelectPager.setValue(3);
            }
        });
        binding.tvMyLocation.setOnClickListener(v -> {
            AndPermission
                    .with(getActivity())
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            /**
                             *当 isFirstLocation 为false 时刷新"我的位置"数据
                             */
                            if (!isFirstLocation){
                                if (myLocationFragment!=null){
                                    ((MyLocationFragment)myLocationFragment).refreshData();
                                }
                            }
                            viewModel.childSelectPager.setValue(8);
                        }
                    }).onDenied(d -> {
                ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
            })
                   .start();
        });
        binding.tvCarLocation.setOnClickListener(v -> {
            // In experience mode the car position is already in the view model, so page 0 is shown
            // and the camera moved at once; otherwise the user status is checked and the car
            // location is fetched with target page 0.
            if (Constants.cache.isExperience != 0) {
                viewModel.childSelectPager.setValue(0);
                viewModel.mapManager.moveCamera(new LatLng(viewModel.carLat,viewModel.carLng));
                return;
            }
            if(!checkUserStatus()){
                return;
            }
            viewModel.getCarLocation(0);
        });

        binding.tvMyCollect.setOnClickListener(v -> {
            if(!checkUserStatus()){
                return;
            }
            viewModel.childSelectPager.setValue(9);
        });

        // The fence button's visibility is set only for experience users or users with a bound
        // vehicle, and then only car type 1 sees it; for other users the layout's own visibility
        // stands.
        if (Constants.cache.isExperience != 0 || (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user.bindVehicle)) {
            //判断是否是车主
            if (CarTypeUtils.getCarType() == 1) {
                binding.tvFence.setVisibility(View.VISIBLE);
            }else{
                binding.tvFence.setVisibility(View.GONE);
            }
        }

        binding.tvFence.setOnClickListener(v -> {
            // Opens the fence page (11) directly in experience mode; otherwise the car location is
            // fetched first with target 11.
            if (Constants.cache.isExperience != 0) {
                viewModel.childSelectPager.setValue(11);
                return;
            }
            if(!checkUserStatus()){
                return;
            }

            viewModel.getCarLocation(11);
        });

        //panel的拖拽事件
        binding.slidingUp.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                LoggerUtils.i(TAG,"onPanelSlide: "+slideOffset);
                // The floating group is only repositioned while visible (pages 0 and 8).
                if (binding.group.getVisibility()==View.GONE)
                    return;
                //滑动的时候要解决轨迹追踪部分
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.group.getLayoutParams();
                // Keeps the group just above the panel's top edge. Example: panel 1000 px,
                // collapsed height 570 px. Offset 0 gives 1000 − 1·430 = 570, and offset 1 gives
                // 1000.
                layoutParams.bottomMargin =(int)(panel.getHeight() - (1 - slideOffset) * (panel.getHeight() - binding.slidingUp.getPanelHeight()));
                binding.group.setLayoutParams(layoutParams);
                panelHeight = panel.getHeight();
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                LoggerUtils.i(TAG,"onMapClick: "+newState);
                //处理搜索点和图片切换
                try{
                    // Syncs the current child's arrow with the new state: down when expanded, up
                    // when collapsed. Collapsing pages 7 or 2 also hides the keyboard. Children
                    // without an arrow are skipped, and any exception here is swallowed.
                    if (getFragmentByPosition()!=null) {
                        Fragment fragment = getFragmentByPosition();
                        if (fragment.getView().findViewById(R.id.img_arrow)==null)
                            return;
                        ImageView imageView = fragment.getView().findViewById(R.id.img_arrow);
                        if (binding.slidingUp.getPanelState()== SlidingUpPanelLayout.PanelState.EXPANDED){
                            imageView.setImageResource(R.drawable.location_ic_arrow_down);
                        }else if (binding.slidingUp.getPanelState()== SlidingUpPanelLayout.PanelState.COLLAPSED){
                            imageView.setImageResource(R.drawable.location_ic_arrow_up);
                            if (currentPager==7 | currentPager==2) {
                                hintKb();
                            }
                        }
                    }
                }catch (Exception e){
                }
                // Stores the state in the view model and forwards it to any child listener that
                // has registered.
                viewModel.state = newState;
                if (viewModel.onSlideStateChange != null)
                    viewModel.onSlideStateChange.onStateChange(newState);
            }
        });

        // Central navigation: every page request arrives here. An equal value is ignored; 101
        // means back, and any other value is pushed and shown.
        viewModel.childSelectPager.observe(this, integer -> {
            if (currentPager == integer)
                return;
            if (integer == 101) {
                // Popping may empty the stack, in which case the view model's default page is
                // pushed so `peek` is safe.
                int p = stack.pop();
                LoggerUtils.i("stack","pop: "+p);
                if (stack.size() == 0){
                    stack.push(viewModel.defaultPager);
                }
                // Leaving page 3 only returns to pages 0, 8 or 10. Example: stack [8, 6, 3] pops
                // 3, peeks 6, and pushes the default page. Stack [0, 3] pops 3 and shows 0.
                if(3 == p && !(stack.peek() == 0 | stack.peek() == 8 | stack.peek() == 10)){
                    stack.push(viewModel.defaultPager);
                }
                // When going back to page 0 or 8, the now-visible child re-checks its collected
                // state. Both casts assume that child was already created, which holds because it
                // sat on the stack.
                changeFragment(stack.peek());
                //刷新我的收藏页面
                if (stack.peek() == 0){
                    ((CarLocationFragment)carLocationFragment).refreshCollectState();
                }

                if (stack.peek()==8){
                    ((MyLocationFragment)myLocationFragment).recheckCollectState();
                }
            } else {
                // `push` returns its argument, so the new page is both recorded and shown.
                changeFragment(stack.push(integer));
            }

            // Recomputes the group margin and re-binds the panel for the new child; the same runs
            // whenever the view model's `height` changes.
            changePanelHeightAndArrowState();
        });
        viewModel.height.observe(this, integer ->
           changePanelHeightAndArrowState()
        );

        viewModel.fenceLiveData.observe(this,fenceModel -> {
            // When a fence exists and the arrived-safety flag is "1", polling is started again.
            if("1".equals(fenceModel.getIsExist()) && "1".equals(fenceModel.getRows().getArrivedSafety())){
                viewModel.pollingFence();
            }
        });
        viewModel.collectMutableLiveData.observe(this,collectModel -> {
            // A null model or null rows is ignored; existing collect markers stay.
            if (collectModel==null || collectModel.getRows()==null){
                return;
            }
            viewModel.mapManager.addCollectMarkList(collectModel.getRows());
        });
        // Fence open or closed events: in experience mode 0 removes the circle and 1 draws a 300 m
        // circle at the stored car position; for real users the fence info is fetched again.
        LiveDataBus.get()
                .with("open_status", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer value) {
                        if (Constants.cache.isExperience != 0) {
                            if (value != null && value == 0) {
                                viewModel.mapManager.clearCircle();
                            }
                            if (value != null && 1 == value) {
                                viewModel.mapManager.addCircle(new LatLng(viewModel.carLat,viewModel.carLng),300);
                            }
                        } else {
                            viewModel.getFenceInfo();
                        }
                    }
                });
        LiveDataBus.get()
                .with("page", Integer.class)
                .observe(this, value -> {
                    // Page 11 for a real user needs the car location first, so the request goes
                    // through `getCarLocation` instead of switching directly.
                    if (value != null && value == 11 && Constants.cache.isExperience==0) {
                        viewModel.getCarLocation(11);
                        return;
                    }else if (value != null && value == 10) {
                        // Page 10 sets `formType` 12, which `addPolyline` passes to the route
                        // overlay. The destination is taken from the last record's end
                        // coordinates, guarded by its begin latitude being non-null.
                        viewModel.formType = 12;
                        if (ChildPage.getInstance().getLastKMBean().getBLAT() != null) {
                            viewModel.destinationLat = Double.parseDouble(ChildPage.getInstance().getLastKMBean().getELAT());
                            viewModel.destinationLng = Double.parseDouble(ChildPage.getInstance().getLastKMBean().getELNG());
                        }
                    }
                    viewModel.childSelectPager.setValue(value);
                });
        // A page left in `ChildPage` is replayed through the bus so the observer above handles it;
        // 0 means none is pending.
        if (ChildPage.getInstance().getPage() != 0) {
            LiveDataBus.get()
                    .with("page", Integer.class).setValue(ChildPage.getInstance().getPage());
        }
        // The track page's back button issues the same "back" value as other pages.
        binding.imgTrackBack.setOnClickListener(v->{
            //返回上一级
            viewModel.childSelectPager.setValue(101);
        });

        //实时监听起始推送
        LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class).observe(this, response -> {
            viewModel.response = response;
            try {
                int speed = Integer.parseInt(response.getRows().getSpeed());
                // Speeds outside 0..2200 show placeholder text. A speed that cannot be parsed is
                // caught and only logged.
                if(speed > 2200 || speed < 0) {
                    binding.tvSpeed.setText("--km/h\n--档");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // 如果本地有记录，直接使用
        try {
            // Replays a cached socket response, but only when its VIN matches the logged-in car.
            // With no cache or no login the resulting exception is printed and nothing is
            // replayed.
            CarWebSocketResponse webSocketResponse = SPHelper.getInstance().getTarget(CarWebSocketResponse.class);
            if (Constants.cache.loginResponse.carInfo.vin.equals(webSocketResponse.getVin())){
                LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class)
                        .setValue(SPHelper.getInstance().getTarget(CarWebSocketResponse.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Repositions the floating group for the current panel state, then re-binds the panel. Called
     * after each page change and height change.
     */
    private void changePanelHeightAndArrowState(){
        if (binding.group.getVisibility()==View.VISIBLE){
            // When expanded, the frame's final height is only known after layout, so a one-shot
            // layout listener sets the margin and then removes itself to avoid running on every
            // later layout.
            if (SlidingUpPanelLayout.PanelState.EXPANDED==binding.slidingUp.getPanelState()){
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.group.getLayoutParams();
                ViewTreeObserver viewTreeObserver = binding.frame.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layoutParams.bottomMargin = binding.frame.getHeight();
                        binding.group.setLayoutParams(layoutParams);
                        binding.frame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }else{
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.group.getLayoutParams();
                // Uses `panelHeight` from the last slide callback, so the result depends on the
                // panel having slid at least once.
                layoutParams.bottomMargin = panelHeight - (1 - binding.slidingUp.getCurrentParallaxOffset()) * (panelHeight - binding.slidingUp.getPanelHeight());
                binding.group.setLayoutParams(layoutParams);
            }
        }
        setPanelEvent();
    }

    private void initMongolianLayer() {
        SPHelper spHelper = SPHelper.getInstance();
        LongCacheBean bean = spHelper.getTarget(LongCacheBean.class);
        boolean isNeedLocationMongolianLayer = bean.isNeedLocationMongolianLayer;
    }

    /**
     * 切换fragment
     *
     * @param pager
     */
    private void changeFragment(int pager) {
        // Shows the page's child, creating and tagging it on first use, hides the previously
        // current child, and commits both changes in one transaction. Requesting the current page
        // does nothing.
        if (pager == currentPager) return;
        if(pager == 6){
            // Opening the destination page counts as having located, so later my-location taps
            // refresh the my-location page.
            isFirstLocation = false;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        switch (pager) {
            case 0:
                if (carLocationFragment == null) {
                    this.carLocationFragment = new CarLocationFragment();
                }
                if(!carLocationFragment.isAdded()){
                    transaction.add(R.id.frame, carLocationFragment,CAR_LOCATION_TAG);
                }else {
                    transaction.show(carLocationFragment);
                }
            break;
            case 1:
                if (carTrackFragment == null){
                    this.carTrackFragment = new TrackFragment();
                }
                if(!carTrackFragment.isAdded()) {
                    transaction.add(R.id.frame, carTrackFragment,CAR_TRACK_TAG);
                }
                else{
                    transaction.show(carTrackFragment);
                }
                break;
            case 2:
                if (searchLocationFragment == null){
                    this.searchLocationFragment = new SearchLocationFragment();
                }
                if(!searchLocationFragment.isAdded()) {
                    transaction.add(R.id.frame, searchLocationFragment,SEARCH_LOCATION_TAG);
                }
                else{
                    transaction.show(searchLocationFragment);
                }
                ((SearchLocationFragment)searchLocationFragment).setOnSlideChangeListener(this);
                break;

            case 3:
                if (chargeStationFragment == null) {
                    this.chargeStationFragment = new ChargeStationFragment();
                }
                if(!chargeStationFragment.isAdded()) {
                    transaction.add(R.id.frame, chargeStationFragment,CHARGE_STATION_TAG);
                }
                else{
                    transaction.show(chargeStationFragment);
                }
                break;
            case 4:
                if (chargeStationDetailFragment == null){
                    this.chargeStationDetailFragment = new ChargeStationDetailFragment();
                }
                if(!chargeStationDetailFragment.isAdded()) {
                    transaction.add(R.id.frame, chargeStationDetailFragment,CHARGE_STATION_DETAIL_TAG);
                }
                else{
                    transaction.show(chargeStationDetailFragment);
                }
                break;
            case 5:
                if(searchNearbyFragment == null){
                    this.searchNearbyFragment = new SearchNearbyFragment();
                }
                if(!searchNearbyFragment.isAdded()) {
                    transaction.add(R.id.frame, searchNearbyFragment,SEARCH_NEARBY_TAG);
                }
                else{
                    transaction.show(searchNearbyFragment);
                }
                break;
            case 7:
                if (searchNearbyDetailFragment == null){
                    this.searchNearbyDetailFragment = new SearchNearbyDetailFragment();
                }
                if(!searchNearbyDetailFragment.isAdded()) {
                    transaction.add(R.id.frame, searchNearbyDetailFragment,SEARCH_NEARBY_DETAIL_TAG);
                }
                else{
                    transaction.show(searchNearbyDetailFragment);
                }
                ((SearchNearbyDetailFragment)searchNearbyDetailFragment).setOnSlideChangeListener(this);
                break;
            case 8:
                if (myLocationFragment == null){
                    this.myLocationFragment = new MyLocationFragment();
                }
                if(!myLocationFragment.isAdded()) {
                    transaction.add(R.id.frame, myLocationFragment,MY_LOCATION_TAG);
                }
                else{
                    transaction.show(myLocationFragment);
                }
                break;
            case 6:
                if (destinationFragment == null){
                    this.destinationFragment = new DestinationFragment();
                }
                if (!destinationFragment.isAdded()) {
                    transaction.add(R.id.frame, destinationFragment, DESTINATION_TAG);
                }else {
                    transaction.show(destinationFragment);
                }
                break;
            case 9:
                if (collectFragment==null){
                    collectFragment = new CollectFragment();
                }
                if (!collectFragment.isAdded()){
                    transaction.add(R.id.frame,collectFragment,COLLECT_TAG);
                }else{
                    transaction.show(collectFragment);
                }
                break;
            case 11:
                if (fenceFragment==null){
                    fenceFragment = new FenceFragment();
                }
                if (!fenceFragment.isAdded()){
                    transaction.add(R.id.frame,fenceFragment,FENCE_TAG);
                }else{
                    transaction.show(fenceFragment);
                }
                break;
            case 10:
                if (walkToCarFragment==null){
                    walkToCarFragment = new WalkToCarFragment();
                }
                if (!walkToCarFragment.isAdded()){
                    transaction.add(R.id.frame,walkToCarFragment,WALK_TO_CAR_TAG);
                }else{
                    transaction.show(walkToCarFragment);
                }
                break;
            case 12:
                if (navigationFragment==null){
                    navigationFragment = new NavigationFragment();
                }
                if (!navigationFragment.isAdded()){
                    transaction.add(R.id.frame,navigationFragment,NAVIGATION_TAG);
                }else{
                    transaction.show(navigationFragment);
                }
                break;
        }


        // Hides the outgoing child in the same transaction. For -1, the initial value, nothing is
        // hidden.
        switch (currentPager) {
            case 0:
                transaction.hide(carLocationFragment);
                break;
            case 1:
                transaction.hide(carTrackFragment);
                break;
            case 2:
                transaction.hide(searchLocationFragment);
                break;
            case 3:
                transaction.hide(chargeStationFragment);
                break;
            case 4:
                transaction.hide(chargeStationDetailFragment);
                break;
            case 5:
                transaction.hide(searchNearbyFragment);
                break;
            case 6:
                transaction.hide(destinationFragment);
                break;
            case 7:
                transaction.hide(searchNearbyDetailFragment);
                break;
            case 8:
                transaction.hide(myLocationFragment);
                break;
            case 9:
                transaction.hide(collectFragment);
                break;
            case 11:
                transaction.hide(fenceFragment);
                break;
            case 10:
                transaction.hide(walkToCarFragment);
                break;
            case 12:
                transaction.hide(navigationFragment);
                break;
            default:
                break;
        }
        transaction.commit();
        // `currentPager` is updated only after the commit, so the switch above still sees the
        // outgoing page.
        currentPager = pager;
        setSwitchVisible();
    }

    /**
     * Re-attaches fields to children that already exist in the child manager, such as after
     * recreation, by matching their tags. Untagged fragments, such as the map fragment, are
     * skipped.
     */
    private void recylerFragment() {
        if (fm.getFragments() == null || fm.getFragments().size() == 0)
            return;
        for (Fragment f : fm.getFragments()) {
            if(null == f.getTag()){
                continue;
            }
            if(f.getTag().equals(CAR_LOCATION_TAG)){
                this.carLocationFragment = f;
            }
            else if(f.getTag().equals(CAR_TRACK_TAG)){
                this.carTrackFragment = f;
            }
            else if(f.getTag().equals(SEARCH_LOCATION_TAG)){
                this.searchLocationFragment = f;
            }
            else if(f.getTag().equals(CHARGE_STATION_TAG)){
                this.chargeStationFragment = f;
            }
            else if(f.getTag().equals(CHARGE_STATION_DETAIL_TAG)){
                this.chargeStationDetailFragment = f;
            }
            else if(f.getTag().equals(SEARCH_NEARBY_TAG)){
                this.searchNearbyFragment = f;
            }
            else if(f.getTag().equals(DESTINATION_TAG)){
                this.destinationFragment = f;
            }
            else if(f.getTag().equals(SEARCH_NEARBY_DETAIL_TAG)){
                this.searchNearbyDetailFragment = f;
            }
            else if(f.getTag().equals(MY_LOCATION_TAG)){
                this.myLocationFragment = f;
            } else if(f.getTag().equals(COLLECT_TAG)){
                this.collectFragment = f;
            }
            else if(f.getTag().equals(FENCE_TAG)){
                this.fenceFragment = f;
            }
            else if(f.getTag().equals(WALK_TO_CAR_TAG)){
                this.walkToCarFragment = f;
            }else if (f.getTag().equals(NAVIGATION_TAG)){
                this.navigationFragment = f;
            }
        }
    }

    /**
     * The floating button group shows only on pages 0 and 8, and the track back button only on
     * page 1.
     */
    private void setSwitchVisible() {
        if(currentPager == 0|currentPager == 8){
            binding.group.setVisibility(View.VISIBLE);
        }
        else{
            binding.group.setVisibility(View.GONE);
        }


        if(currentPager == 0 | currentPager == 1){
            binding.tvSpeed.setVisibility(View.GONE);
        }
        else{
            binding.tvSpeed.setVisibility(View.GONE);
        }

        if (currentPager == 1){
            binding.imgTrackBack.setVisibility(View.VISIBLE);
        }else{
            binding.imgTrackBack.setVisibility(View.GONE);
        }
    }

    /***
     * 设置可以拖动的布局
     */
    private void setPanelEvent() {
        // List pages 2, 3, 7 and 9 give their `recyclerView` to the panel so list scrolling and
        // panel dragging cooperate; every other page clears it.
        if (currentPager == 2 | currentPager == 3 | currentPager == 7 | currentPager == 9){
            if (getFragmentByPosition()==null){

            }else if (getFragmentByPosition().getView()==null){
            }else{
                Fragment fragment = getFragmentByPosition();
                if (fragment.getView().findViewById(R.id.recyclerView)!=null){
                    RecyclerView recyclerView = fragment.getView().findViewById(R.id.recyclerView);
                    binding.slidingUp.setScrollableView(recyclerView);
                }
            }
        }else{
            binding.slidingUp.setScrollableView(null);
        }
        // If the current child has an arrow, its icon is set from the panel state, and tapping it
        // toggles between expanded and collapsed.
        if (getFragmentByPosition()==null){

        }else if (getFragmentByPosition().getView()==null){
        }else if (getFragmentByPosition().getView().findViewById(R.id.img_arrow)==null){
        }else{
            Fragment fragment = getFragmentByPosition();
            ImageView imageView = fragment.getView().findViewById(R.id.img_arrow);
            if (binding.slidingUp.getPanelState()== SlidingUpPanelLayout.PanelState.EXPANDED){
                imageView.setImageResource(R.drawable.location_ic_arrow_down);
            }else{
                imageView.setImageResource(R.drawable.location_ic_arrow_up);
            }
            fragment.getView().findViewById(R.id.img_arrow).setOnClickListener(
                    v->{
                        if (binding.slidingUp.getPanelState()==SlidingUpPanelLayout.PanelState.EXPANDED){
                            binding.slidingUp.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                            imageView.setImageResource(R.drawable.location_ic_arrow_down);
                        }else{
                            binding.slidingUp.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                            imageView.setImageResource(R.drawable.location_ic_arrow_up);
                        }
                    }
            );
        }
    }

    /**
     * Maps `currentPager` to its child field. It returns null for -1 and for any index without a
     * case, and a mapped field may itself still be null.
     */
    @Nullable
    private Fragment getFragmentByPosition(){
        switch (currentPager){
            case 0:
                return carLocationFragment;
            case 1:
                return carTrackFragment;
            case 2:
                return searchLocationFragment;
            case 3:
                return chargeStationFragment;
            case 4:
                return chargeStationDetailFragment;
            case 5:
                return searchNearbyFragment;
            case 6:
                return destinationFragment;
            case 7:
                return searchNearbyDetailFragment;
            case 8:
                return myLocationFragment;
            case 9:
                return collectFragment;
            case 11:
                return fenceFragment;
            case 10:
                return walkToCarFragment;
            case 12:
                return navigationFragment;
        }
        return null;
    }

    @Override
    public void change(boolean open) {
        if (open){
            if ((binding.slidingUp.getPanelState()== SlidingUpPanelLayout.PanelState.COLLAPSED
                    |binding.slidingUp.getPanelState()== SlidingUpPanelLayout.PanelState.ANCHORED)
            && !(currentPager == 2 |currentPager == 7)){
                return;
            }
            binding.slidingUp.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    /**
     * Owns every overlay drawn on `aMap` and keeps the references needed to update or remove each
     * one. It also decides which child receives a marker tap.
     */
    private class  Manager implements MapManager{
        /**
         * Collect markers keyed by collected-address id, so one id never gets two markers.
         */
        private SparseArrayCompat<Marker> markerSparseArray;
        private MarkerOptions collectOption;
        private Marker collectMarker;
        public Manager() {
            markerSparseArray = new SparseArrayCompat<>();
            collectOption = new MarkerOptions();
            // `collectBitmapDescriptor` is a field initializer, so it is already set when this
            // constructor body runs.
            collectOption.icon(collectBitmapDescriptor).anchor(0.5f,0.5f);

            //设置地图覆盖点的点击事件
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Charge-station markers are matched by list position: the marker at index i
                    // stands for `viewModel.list` item i, so the two lists must be filled in the
                    // same order. A tap on page 3 first switches to the detail page 4.
                    if ((currentPager==4|currentPager==3) && chargeStations.indexOf(marker) >= 0) {
                        //如果 处于车桩切换界面 就在第一次点击的地方切换
                        if (currentPager==3){
                            viewModel.childSelectPager.setValue(4);
                        }
                        viewModel.chargeStationItem = viewModel.list.get(chargeStations.indexOf(marker));
                        viewModel.getChargeStationDetail(viewModel.list.get(chargeStations.indexOf(marker)).getId());
                        return true;
                    }else if (searchNearbyList!=null && searchNearbyList.contains(marker)){
                        ((SearchNearbyDetailFragment)searchNearbyDetailFragment).clickMarker(marker.getPosition());
                        return true;
                    }else{
                        // Collect markers are compared by marker id; a match goes to the collect
                        // page if it was created. Returning false for any other marker lets the
                        // map apply its default tap handling.
                        for (int i = 0; i < markerSparseArray.size(); i++) {
                            if (markerSparseArray.valueAt(i).getId().equals(marker.getId())){
                                if (collectFragment != null) {
                                    ((CollectFragment)collectFragment).clickMarker(marker.getPosition());
                                }
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
        }

        @Override
        public void moveCamera(LatLng latLng) {
            // Centres on the point at the fixed zoom of 14, with no tilt or rotation.
            aMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,zoom,0,0))
            );
        }
        private Marker carMarker;
        private MarkerOptions carOption;
        @Override
        public void addCarMarker(LatLng latLng) {
            // Keeps a single car marker: the first call creates it with its info window off, and
            // later calls only move it.
            if (carMarker==null){
                carOption = new MarkerOptions();
                carOption.anchor(0.5f,0.5f);
                carOption.icon(
                        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.location_ic_car_point))
                        ).position(latLng);
                carMarker = aMap.addMarker(carOption);
                carMarker.setInfoWindowEnable(false);
            }else{
                carMarker.setPosition(latLng);
            }
        }

        @Override
        public void clearCarMark() {
            if (carMarker!=null){
                carMarker.destroy();
                carMarker = null;
            }
        }

        private MarkerOptions destinationOption;
        private Marker destinationMarker;
        @Override
        public void addDestinationMarker(LatLng latLng,int type) {
            // Only one destination marker exists at a time; the previous one is destroyed first.
            // Types 1, 2 and 3 select the icon.
            clearDestination();
            if (destinationOption==null){
                destinationOption = new MarkerOptions();
                destinationOption.anchor(0.5f,0.5f);
            }
            switch (type) {
                case 1:
                    destinationOption.icon(
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.location_ic_marker_home))
                    );
                    break;
                case 2:
                    destinationOption.icon(
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.location_ic_marker_company))
                    );
                    break;
                case 3:
                    destinationOption.icon(
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.location_ic_my_location_map))
                    );
                    break;
            }

            destinationOption.position(latLng);
            destinationMarker = aMap.addMarker(destinationOption);
        }

        @Override
        public void clearDestination() {
            // Dropping the options as well gives the next destination fresh options.
            if (destinationMarker!=null){
                destinationMarker.destroy();
                destinationMarker = null;
                destinationOption = null;
            }
        }

        private BitmapDescriptor collectBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.location_ic_marker_collect));

        @Override
        public void addCollectMark(LatLng latLng, int collAddrId) {
            //先查看是否已经添加
            if (markerSparseArray.get(collAddrId)!=null){
                return;
            }
            // One shared options object is re-positioned for each marker; the marker takes the
            // position set just before `addMarker`.
            collectOption .position(latLng);
            collectMarker = aMap.addMarker(collectOption);
            markerSparseArray.put(collAddrId,collectMarker);
        }

        @Override
        public void addCollectMarkList(List<CollectModel.RowsBean> list) {
            // A null or empty list leaves existing collect markers untouched; others are added by
            // id, with duplicates skipped.
            if(list == null || list.size() == 0){
                return ;
            }
            for (CollectModel.RowsBean rowsBean :list){
                addCollectMark(new LatLng(rowsBean.getLat(),rowsBean.getLng()),rowsBean.getCollAddrId());
            }
        }

        @Override
        public void clearCollectMark(int collAddrId) {
            // An unknown id is ignored.
            Marker marker = markerSparseArray.get(collAddrId);
            if (marker!=null){
                marker.remove();
                markerSparseArray.remove(collAddrId);
            }
        }

        /**
         * Parallel to `viewModel.list`: marker i belongs to item i. The marker tap handler and
         * `addCheckStationMaker` rely on this order.
         */
        ArrayList<Marker> chargeStations = new ArrayList<>();
        @Override
        public void addChargeStationMarker(List<ChargeStationModel.RowsBean> list) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.location_ic_charger_station);
            // Appends markers without clearing earlier ones; callers clear first to keep indices
            // aligned with the current list.
            for(ChargeStationModel.RowsBean item : list){
                MarkerOptions markerOption = new MarkerOptions()
                        .icon(bitmap)
                        .position(new LatLng(Double.parseDouble(item.getLatitude()),Double.parseDouble(item.getLongitude())));
                        Marker marker = aMap.addMarker(markerOption);
                        chargeStations.add(marker);
            }
        }

        @Override
        public void addCheckStationMaker(int position) {
            //  重置所有图标
            for (Marker marker : chargeStations) {
                // Every station icon is reset first, so exactly one station shows the checked
                // icon; `position` must be a valid index into the station markers.
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_ic_charger_station));
            }
            chargeStations.get(position).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_ic_marker_charge_check));
            moveCamera(chargeStations.get(position).getPosition());
        }

        @Override
        public void clearChargeStationMarker() {
            // Destroys each station marker and then empties the list, so indices restart at 0 for
            // the next batch.
            for (int i = 0; i < chargeStations.size(); i++) {
                chargeStations.get(i).destroy();
            }
            chargeStations.clear();
        }

        private Circle circle;
        @Override
        public void addCircle(LatLng latLng, int radius) {
            // Keeps a single circle: the first call creates it, and later calls move and resize
            // it. `radius` is in metres, e.g. 300 for the fence.
            if (circle==null){
                CircleOptions options = new CircleOptions();
                options.radius(radius)
                        .center(latLng)
                        .fillColor(Color.parseColor("#4CFFCC33"))
                        .strokeWidth(0);
                circle = aMap.addCircle(options);
            }else{
                circle.setCenter(latLng);
                circle.setRadius(radius);
            }
        }

        @Override
        public void clearCircle() {
            if (circle!=null){
                circle.remove();
                circle = null;
            }
        }

        @Override
        public void clearAllCollectMark() {
            for (int i = 0; i <markerSparseArray.size(); i++) {
                // Each marker is looked up through its key and removed before the map is cleared.
                markerSparseArray.get(markerSparseArray.keyAt(i)).remove();
            }
            markerSparseArray.clear();
        }
        private ArrayList<Marker> searchNearbyList;
        private BitmapDescriptor searchNearbyDescriptor;
        @Override
        public void addSearchNearbyMark(List<SearchNearbyModel> list,String category) {
            // Category text chooses the icon; any category not listed uses the default icon.
            switch (category){
                case "美食":
                   searchNearbyDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mark_food);
                   break;
                case "酒店":
                   searchNearbyDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mark_hotel);
                   break;
                case "景点":
                   searchNearbyDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mark_view);
                   break;
                case "4s店":
                   searchNearbyDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mark_4s);
                   break;
                case "停车场":
                   searchNearbyDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mark_parking);
                   break;
                case "购物":
                   searchNearbyDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mark_shopping);
                   break;
                case "政府机构":
                   searchNearbyDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mark_goverment);
                   break;
                case "医院":
                   searchNearbyDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mark_hospital);
                   break;
                default:
                   searchNearbyDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mark_default);
           }
            if (searchNearbyList==null){
                searchNearbyList = new ArrayList<>();
            }
            for(SearchNearbyModel model:list){
                // Results with latitude or longitude exactly 0 get no marker.
                if (model.getLat()==0 || model.getLng()==0){
                    continue;
                }
                Marker marker = aMap.addMarker(new MarkerOptions()
                        .position(new LatLng(model.getLat(), model.getLng()))
                        .icon(searchNearbyDescriptor));
                // Markers accumulate across calls until `clearSearchNearbyMark`; the tap handler
                // checks membership in this list.
                searchNearbyList.add(marker);
            }
        }

        @Override
        public void clearSearchNearbyMark() {
            if (searchNearbyList!=null){
                for (Marker marker:searchNearbyList){
                    marker.remove();
                }
                searchNearbyList = null;
            }
        }

        private WalkRouteOverlay overlay;
        @Override
        public void addPolyline(WalkPath walkPath ,LatLonPoint startLatLng,LatLonPoint endLatLng) {
            // Only one walking route is shown: the previous overlay is removed before the new one
            // is drawn and the camera fitted to it.
            if (overlay != null){
                overlay.removeFromMap();
            }
            overlay = new WalkRouteOverlay(
                    getActivity(), aMap, walkPath,
                    startLatLng,endLatLng, viewModel.formType);
            overlay.addToMap();
            overlay.zoomToSpan();
        }

        @Override
        public void clearPolyline() {
            if (overlay!= null) {
                overlay.removeFromMap();
            }
        }

        private Polyline trackline;
        private Marker startMarker;
        @Override
        public void addTrackLine(LatLng from,LatLng to) {
            // Draws a two-point segment from `from` to `to` and moves the car marker to `to`. The
            // first call creates a gradient line and a start marker; later calls only move both.
            List<LatLng> latLngList = new ArrayList<>();
            latLngList.add(from);
            latLngList.add(to);
            addCarMarker(to);
            if (trackline== null){
                PolylineOptions p = new PolylineOptions();
                p.add(from,to);
                List<Integer> textureList=new ArrayList<Integer>();
                textureList.add(Color.parseColor("#0d79e3"));
                textureList.add(Color.parseColor("#303F9F"));
                p.colorValues(textureList);
                p.useGradient(true);
                trackline = aMap.addPolyline(p);
                startMarker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f,0.5f)
                        .position(from)
                        .icon(
                                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.location_ic_blue_circle))
                        ));
            }else{
                trackline.setPoints(latLngList);
                startMarker.setPosition(from);
            }
        }

        @Override
        public void clearTrackLine() {
            // The line and start marker are created together, so both are removed together.
            if (trackline!=null){
                trackline.remove();
                trackline = null;
                startMarker.destroy();
            }
        }

        @Override
        public void clearMap() {
            clearDestination();
            clearAllCollectMark();
            clearCarMark();
            clearCircle();
            clearTrackLine();
            clearChargeStationMarker();
            clearPolyline();
            aMap.clear();
        }

        @Override
        public void clearChargeStationsMarkerList() {
            // Forgets the station markers without removing them from the map.
            chargeStations.clear();
        }

    }
    /**
     * Shares a map marker link that lists longitude before latitude. The summary is set only when
     * non-empty, while the title is always set.
     */
    public void share(LatLng latLng, String summary, String title) {
        ShareBean shareBean = new ShareBean();
        if (!TextUtils.isEmpty(summary)){
            shareBean.setSummary(summary);
        }
        shareBean.setTitle(title);
        String shareUrl = "http://uri.amap.com/marker?position="+
                latLng.longitude+","+latLng.latitude;
        shareBean.setUrl(shareUrl);
        new ShareUtils().init(getActivity(),shareBean).share();
    }
}
