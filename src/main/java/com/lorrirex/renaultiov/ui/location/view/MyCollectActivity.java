/*
 * Lists the user's saved addresses page by page and lets them pick or delete one. onCreate asks
 * for location permission, which feeds each position fix to the adapter, then builds the list and
 * requests page 1. Three view-model LiveData drive the screen: collectMutableLiveData fills or
 * extends the list, deleteLiveData removes a row, and mutableLiveData sends a saved home or
 * company address back to the caller. Picking a row either returns its address and coordinates to
 * the caller (types 3 and 4) or saves it as home or company through add or update.
 */
package com.lorrirex.renaultiov.ui.location.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.base.adapter.MultiBaseAdapter;
import com.lorrirex.renaultiov.databinding.ActivityMyCollectBinding;
import com.lorrirex.renaultiov.ui.location.adapter.MyCollectAdapter;
import com.lorrirex.renaultiov.ui.location.livedata.LocationLiveData;
import com.lorrirex.renaultiov.ui.location.model.CollectModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.viewmodel.MyCollectViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddMarchViewModel;
import com.lorrirex.renaultiov.utils.LiveDataBus;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity<MyCollectViewModel, ActivityMyCollectBinding> {
    private final String TAG = "MyCollectActivity";
    /**
     * Backs the adapter; initRecyclerView replaces it with a new list each time.
     */
    private List<CollectModel.RowsBean> list;
    private int page = 1;
    private int pageSize = 12;
    /**
     * Rows now held locally. It is used to work out the next page and how many rows of a fetched
     * page are already shown, and it drops by one on each delete.
     */
    private int loadedCount;
    private MyCollectAdapter adapter;
    private LinearLayoutManager manager;
    private int collectId;
    /**
     * Adapter position of the row whose delete request is pending, read when deleteLiveData fires.
     */
    private int position;
    /**
     * Both stay 0 until the first fix arrives, or for good if permission is denied.
     */
    private double lat;//当前经纬度
    private double lng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLocation();
        init();
    }

    private void init() {
        initRecyclerView();
        getData();
    }

    /**
     * The observers are registered here once; pull-to-refresh and load-more only send new
     * requests, so each response reaches each observer once.
     */
    private void getData() {
        viewModel.getCollectInfo(page, pageSize);
        viewModel.collectMutableLiveData.observe(this, model -> {
            // No data ends the footer and clears isLoadingView, which stops further page loads.
            if (model == null || model.getRows() == null) {
                isLoadingView = false;
                adapter.loadEnd();
                return;
            }
            // The first page replaces the whole list and sets the empty view shown when it has no
            // rows.
            if (page == 1) {
                binding.swipeRefresh.setRefreshing(false);
                View view = LayoutInflater.from(this).inflate(R.layout.item_empty_view, binding.recyclerView, false);
                view.setBackgroundColor(getResources().getColor(R.color.location_child_bg));
                adapter.setEmptyView(view);
                list.clear();
                list.addAll(model.getRows());
                loadedCount = model.getRows().size();
                adapter.notifyDataSetChanged();
            } else {
                List<CollectModel.RowsBean> rows = model.getRows();
                // Skips rows already held, since deletes shift the server's pages. With pageSize
                // 12, after 24 rows are loaded and one is deleted, loadedCount is 23 and page is
                // 2; 23 - 12 = 11 rows of that page are already shown, so only the last is
                // appended. Math.min keeps the start within a short page.
                rows = rows.subList(Math.min(loadedCount - (page - 1) * pageSize, rows.size()), rows.size());
                loadedCount += rows.size();
                adapter.setLoadMoreData(new ArrayList<>(rows));
            }
            // Uses the full page size, not the trimmed rows: a page under 12 rows is the last one,
            // otherwise the footer stays for another load.
            if (model.getRows().size() < pageSize) {
                adapter.loadEnd();
            } else {
                adapter.setLoadingView(R.layout.item_loding_more);
                isLoadingView = true;
            }
        });
        viewModel.deleteLiveData.observe(this, model -> {
            // 9 is the type passed to deleteCollect in the delete listener, so only those replies
            // remove a row.
            if (9 == model.getType()) {
                adapter.remove(position);
                loadedCount--;
                // After a removal, if more pages may exist and the last visible item is the
                // footer, fetch the next page.
                if (isLoadingView && (adapter.getItemViewType(manager.findLastVisibleItemPosition()) == MultiBaseAdapter.TYPE_FOOTER_VIEW)) {
                    // If loadedCount falls below pageSize, e.g. 12 to 11, page becomes 1 and the
                    // reply replaces the whole list instead of being appended.
                    page = loadedCount / pageSize + 1;
                    viewModel.getCollectInfo(page, pageSize);
                }
            }
        });
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.blue_00A1E0));
        // Resets to page 1 with a fresh adapter and list built from the latest lat/lng; the reply
        // then rebuilds the rows and loadedCount.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            adapter.removeEmptyView();
            initRecyclerView();
            adapter.setLoadingView(R.layout.item_loding_more);
            viewModel.getCollectInfo(page, pageSize);
        });
        // A saved home or company address is posted on the LiveDataBus key "homeAndCompany" and
        // returned to the caller with result code 102 and addressName, then the screen closes.
        viewModel.mutableLiveData.observe(this, model -> {
            if (model != null) {
                LiveDataBus.get().with("homeAndCompany").setValue(model);
                Intent intent = new Intent();
                intent.putExtra("addressName", model.getSearchModel().getDetailAddress());
                setResult(102, intent);
                finish();
            }
        });
    }

    /**
     * Location updates start only once permission is granted. Each fix stores the coordinates and
     * hands them to the adapter, which redraws every row; a denial shows a toast only.
     */
    private void initLocation() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(data -> {
                    LocationLiveData.getInstance().init(this);
                    LocationLiveData.getInstance().observe(this, aMapLocation -> {
                        if (aMapLocation != null) {
                            lat = aMapLocation.getLatitude();//获取纬度
                            lng = aMapLocation.getLongitude();//获取经度
                            LoggerUtils.i("MyCollectActivity", "onNext: Address" + aMapLocation.getAddress());
                            LoggerUtils.i("MyCollectActivity", "onNext: AoiName " + aMapLocation.getAoiName());
                            LoggerUtils.i("MyCollectActivity", "onNext: Description" + aMapLocation.getDescription());
                            LoggerUtils.i("MyCollectActivity", "onNext: LocationDetail" + aMapLocation.getLocationDetail());
                            LoggerUtils.i("MyCollectActivity", "onNext: PoiName" + aMapLocation.getPoiName());
                            adapter.setLatLng(new LatLng(lat, lng));
                            adapter.notifyDataSetChanged();
                        }
                    });
                })
                .onDenied(data -> ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关"))
                .start();
    }

    /**
     * The load-more listener works out the page from loadedCount instead of adding one, so deletes
     * don't skip rows: 24 rows loaded gives page 3, while 23 gives page 2.
     */
    private void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new MyCollectAdapter(this, list, true,lat,lng);
        adapter.setOnLoadMoreListener(isReload -> {
            page = loadedCount / pageSize + 1;
            viewModel.getCollectInfo(page, pageSize);
        });
        manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        adapter.setLoadingView(R.layout.item_loding_more);
        binding.recyclerView.setAdapter(adapter);
        // Builds a LocationSearchModel from the row's name, coordinates, address info and poiid,
        // then hands it to setAddress.
        adapter.setOnItemClickListener(rowsBean ->
                setAddress( new LocationSearchModel(rowsBean.getCollAddrName(), rowsBean.getLat(),
                        rowsBean.getLng(), rowsBean.getAddrInfo(), rowsBean.getPoiid()))
        );
        // The position is stored before the request because the reply arrives later through
        // deleteLiveData.
        adapter.setOnDeleteListener((bean, position) -> {
            collectId = bean.getCollAddrId();
            this.position = position;
            viewModel.deleteCollect(bean.getCollAddrId(), 9);
        });
    }

    /**
     * Types 3 and 4 send the address, detail address and coordinates back as strings. The result
     * code is AddMarchViewModel.TAG_SELECT_ADDRESS for type 3 and 4 for type 4, and callers must
     * read these exact extra keys. Any other type is saved as home or company: update when the
     * "update" extra is true, otherwise add, with the type as text.
     */
    private void setAddress(LocationSearchModel bean) {
        if (getIntent().getIntExtra("type", 0) == 3 || getIntent().getIntExtra("type", 0) == 4){
            if (getIntent().getIntExtra("type", 0) == 3){
                Intent intent = new Intent();
                intent.putExtra("address",bean.getAddress());
                intent.putExtra("detaileAddress",bean.getDetailAddress());
                intent.putExtra("adressLng",bean.getLng()+"");
                intent.putExtra("adressLat",bean.getLat()+"");
                setResult(AddMarchViewModel.TAG_SELECT_ADDRESS,intent);
                finish();
            }else if (getIntent().getIntExtra("type", 0) == 4){
                Intent intent = new Intent();
                intent.putExtra("address",bean.getAddress());
                intent.putExtra("detaileAddress",bean.getDetailAddress());
                intent.putExtra("adressLng",bean.getLng()+"");
                intent.putExtra("adressLat",bean.getLat()+"");
                setResult(4,intent);
                finish();
            }
        }else if (getIntent().getBooleanExtra("update", false)) {
            viewModel.updateHomeAndCompanyAddress(bean, getIntent().getExtras().getInt("type") + "");
        } else {
            viewModel.addHomeAndCompanyAddress(bean, getIntent().getExtras().getInt("type") + "");
        }

    }

    /**
     * True while the load-more footer is shown and another page may exist; the delete observer
     * checks it before fetching more.
     */
    boolean isLoadingView = false;

    private void getItemCount() {
        if (manager.findLastVisibleItemPosition() == pageSize) {
            int bottom = binding.recyclerView.getChildAt(pageSize).getBottom();
            if (bottom > 0) {
                LoggerUtils.i(TAG, "getItemCount: 111");
            }
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LoggerUtils.i(TAG, "onScrolled: " + dy);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

}
