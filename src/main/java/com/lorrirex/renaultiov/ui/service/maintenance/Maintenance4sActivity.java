/*
 * Shows a paged, pull-to-refresh list of 4S maintenance stores and sends taps on a store to
 * calling, details or ordering screens. On create it builds the list, shares the same list and
 * adapter with the view model, then asks for fine location. The first successful fix sets the
 * coordinates and the title city and loads stores for the current city. The title bar opens
 * MaintenanceLocationActivity, whose result code switches refreshType between a picked city and
 * the current one, and refresh and load more then call the matching view model loader. A static
 * weak reference lets finishActivity close the screen from elsewhere.
 */
package com.lorrirex.renaultiov.ui.service.maintenance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityMaintenance4sBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.ui.location.livedata.LocationLiveData;
import com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sViewModel;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 4S保养门店
 *
 * @Package: com.lorrirex.renaultiov.ui.service.maintenance
 */
public class Maintenance4sActivity extends BaseActivity<Maintenance4sViewModel, ActivityMaintenance4sBinding> implements Maintenance4sStoreAdapter.Maintenance4sStoreClickListener {
    /**
     * Bundle key for the service type, read in initView with TYPE_BAOYANG as default and passed on
     * to the detail and order screens.
     */
    public static final String MAINTENANCE_TYPE = "maintenanceType";
    public static final String MAINTENANCE_STORE = "maintenanceStore";
    public static final String MAINTENANCE_STORE_DLRCODE = "maintenanceStoreCode";
    /**
     * Both codes are compared with the result code in onActivityResult, not the request code;
     * LOCATION_RESULT_CODE is also the request code used to open the location picker.
     */
    public static final int LOCATION_RESULT_CODE = 1001;
    public static final int CURRENT_RESULT_CODE = 1002;
    public static final int TYPE_WEIXIU = 0;//维修
    public static final int TYPE_BAOYANG = 1;//保养
    private int curType;
    /**
     * Weak so the static field does not keep a finished activity alive; each onCreate replaces it,
     * so finishActivity closes only the latest instance.
     */
    private static WeakReference<BaseActivity> sActivityRef;
    public List<Maintenance4sStoreModel> mList;
    private Maintenance4sStoreAdapter mAdapter;
    /**
     * Chooses the loader for refresh and load more: LOCATION_RESULT_CODE uses the city-ID loader,
     * and any other value uses the current-location loader.
     */
    public int refreshType = CURRENT_RESULT_CODE;
    /**
     * City of the located position with a trailing 市 removed; it stays empty until the first
     * successful fix, and onActivityResult reuses it when switching back to the current city.
     */
    String city = "";

    /**
     * 关闭页面
     */
    public static void finishActivity() {
        // Does nothing when no instance was created or the activity has already been collected.
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivityRef = new WeakReference<>(this);
        initView();
        initLocation();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Defaults to TYPE_BAOYANG when the intent carries no type.
        curType = getIntent().getIntExtra(MAINTENANCE_TYPE, TYPE_BAOYANG);

        mList = new ArrayList<>();
        mAdapter = new Maintenance4sStoreAdapter(mList);
        // The view model gets the same list and adapter instances the RecyclerView uses, so
        // changes it makes to mList show up through mAdapter.
        viewModel.mAdapter = mAdapter;
        viewModel.mList = mList;
        binding.rcList.setAdapter(mAdapter);
        mAdapter.setListener(this);
        binding.rcList.setLayoutManager(new LinearLayoutManager(this));


        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores quick repeat taps so the picker is not opened twice.
                if (isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The current coordinates are passed along; before the first fix they hold
                // whatever the view model started with.
                bundle.putString("latitude", viewModel.latitude);
                bundle.putString("longitude", viewModel.longitude);
                startActivityForResult(MaintenanceLocationActivity.class, bundle, LOCATION_RESULT_CODE);
            }
        });
        binding.titleBar.setRightText("定位中");
        binding.titleBar.setRightTextViewDraw(R.drawable.ic_location_white, 0, 0, 0);
        // Content is disabled while refreshing or loading more, so the list cannot be tapped
        // during either.
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and turns load more back on.
                viewModel.page = 1;
                refreshLayout.setEnableLoadMore(true);
                if (refreshType == LOCATION_RESULT_CODE) {
                    viewModel.loadMaintenanceStoreListDatasForCityID(refreshLayout, viewModel.cityId);
                } else {
                    viewModel.loadMaintenanceStoreListDatas(refreshLayout, viewModel.cityId);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before loading, so the loader fetches the next page for the
                // same city as the last refresh.
                viewModel.page++;
                if (refreshType == LOCATION_RESULT_CODE) {
                    viewModel.loadMaintenanceStoreListDatasForCityID(refreshLayout, viewModel.cityId);
                } else {
                    viewModel.loadMaintenanceStoreListDatas(refreshLayout, viewModel.cityId);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initLocation() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        LocationLiveData.getInstance().init(Maintenance4sActivity.this);
                        LocationLiveData.getInstance().observe(Maintenance4sActivity.this, aMapLocation -> {
                            if (aMapLocation != null) {
                                // Any nonzero error code is reported as a failure; only error code 0
                                // goes on to the success branch.
                                if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                                    ToastUtil.show("定位失败");
                                    binding.titleBar.setRightText("定位失败");
                                } else {
                                    // Only the first successful fix is used; once latitude is set,
                                    // later updates leave the coordinates, title and list alone.
                                    // That first load uses currentCityId, not cityId.
                                    if (StringUtil.isEmpty(viewModel.latitude)) {
                                        //定位成功
                                        viewModel.latitude = aMapLocation.getLatitude() + "";
                                        viewModel.longitude = aMapLocation.getLongitude() + "";
                                        viewModel.address.set(aMapLocation.getCity());
                                        viewModel.loadMaintenanceStoreListDatas(binding.refreshLayout, viewModel.currentCityId);
                                        city = aMapLocation.getCity();
                                        //如果是市结尾，那么去掉
                                        if (StringUtil.isNotBlank(city) && city.substring(city.length() - 1, city.length()).equals("市")) {
                                            city = city.substring(0, city.length() - 1);
                                        }
                                        binding.titleBar.setRightText(city);
                                    }
                                }
                            }
                        });
                    }
                }).onDenied(data -> {
            // On denial the title keeps showing 定位中 and no store list is loaded here.
            ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
        }).start();
    }

    /**
     * @Function: 跳转到拨打电话
     * @param: [phone]
     * @return: void
     */
    private void requestPermissionAndCallSomeOne(String phone) {
        // The number goes into a tel: URI with ACTION_CALL, which dials straight away once
        // CALL_PHONE is granted.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.CALL");
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }).onDenied(data -> {
            ToastUtil.show("打电话权限未开启，请前往系统设置中打开打电话权限开关");
        }).start();
    }

    /**
     * @Function: 联系4S门店
     * @param: [phone]
     * @return: void
     */
    @Override
    public void callStore(String phone) {
        // Blank numbers and the placeholder strings "null" and "--" count as missing. Any other
        // number opens a dialog that cannot be closed by tapping outside, and the permission
        // request and call happen only after the right button.
        if (StringUtil.isNotBlank(phone) && !phone.equals("null") && !phone.equals("--")) {
            TansDialog.Builder builder = new TansDialog.Builder(this).setContent("拨打电话：" + phone);
            builder.setCanBeCancledOutside(false)
                    .setTextLeft("取消")
                    .setTextRight("确定")
                    .setRightOnClickListener(() -> {
                        //调用拨打电话功能
                        requestPermissionAndCallSomeOne(phone);
                    })
                    .show();
        } else {
            ToastUtil.show("未获取到电话号码");
        }

    }

    /**
     * @Function: 查看门店详情
     * @param: [data]
     * @return: void
     */
    @Override
    public void checkStoreDetail(Maintenance4sStoreModel data) {
        Bundle bundle = new Bundle();
        // The store bean is put as Serializable, so the receiving screen gets it through the
        // bundle's serializable extra.
        bundle.putSerializable(MAINTENANCE_STORE, data.getMaintenance4sStoreBean());
        bundle.putInt(MAINTENANCE_TYPE, curType);
        bundle.putString("latitude", viewModel.latitude);
        bundle.putString("longitude", viewModel.longitude);
        startActivity(MaintenanceStoreDetailActivity.class, bundle);
    }

    /**
     * @Function: 下单门店
     * @param: [data]
     * @return: void
     */
    @Override
    public void orderMaintenance(Maintenance4sStoreModel data) {
        Bundle bundle = new Bundle();
        // Same extras as checkStoreDetail, so the order screen gets the store, the service type
        // and the coordinates.
        bundle.putSerializable(MAINTENANCE_STORE, data.getMaintenance4sStoreBean());
        bundle.putInt(MAINTENANCE_TYPE, curType);
        bundle.putString("latitude", viewModel.latitude);
        bundle.putString("longitude", viewModel.longitude);
        startActivity(MaintenanceOrderActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //更新当前的数据来源
        if (resultCode == LOCATION_RESULT_CODE || resultCode == CURRENT_RESULT_CODE) {
            // Other result codes, such as the RESULT_CANCELED of a plain back press, leave
            // refreshType and the list unchanged.
            refreshType = resultCode;
        }
        if (resultCode == LOCATION_RESULT_CODE) {
            // Without data the previous address and cityId are kept, but the list still reloads
            // from page 1.
            if (data != null) {
                viewModel.address.set(data.getStringExtra("address"));
                viewModel.cityId = data.getStringExtra("cityId");
            }
            binding.refreshLayout.setEnableLoadMore(true);
            viewModel.page = 1;
            viewModel.loadMaintenanceStoreListDatasForCityID(binding.refreshLayout, viewModel.cityId);
            // The title shows the picked address as it is, without the 市 trimming applied to the
            // located city.
            binding.titleBar.setRightText(viewModel.address.get());
        }


        if (resultCode == CURRENT_RESULT_CODE) {
            //保存当前的城市ID
            viewModel.cityId = viewModel.currentCityId;
            viewModel.address.set(city);
            binding.titleBar.setRightText(city);
            binding.refreshLayout.setEnableLoadMore(true);
            viewModel.page = 1;
            viewModel.loadMaintenanceStoreListDatas(binding.refreshLayout, viewModel.currentCityId);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance4s;
    }


}
