/*
 * Lists the user's trips page by page in a pull-to-refresh list and refreshes a per-trip reminder
 * flag once per second. The row list lives in the view model and is shared by reference with the
 * adapter, so requests append to it and then notify the adapter. onResume, pull-to-refresh and a
 * successful delete all do the same reset: set the page to 1, re-enable load-more, clear the rows,
 * then request page 1 and the history. Granting location permission starts a location observer
 * that fills the view model's coordinates and sets isLocationSuccess; the timer task does nothing
 * until that flag is true. The timer is created in onResume only when absent, and onStop cancels
 * it.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.idst.nls.internal.utils.L;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.MarchApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityManagerMarchBinding;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.MarchHistoryResponse;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;
import com.lorrirex.renaultiov.model.response.MarchListInfoResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.location.livedata.LocationLiveData;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.mine.adapter.MarchManagerAdapter;
import com.lorrirex.renaultiov.ui.mine.viewmodel.MarchManagerViewModel;
import com.lorrirex.renaultiov.utils.DateUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MarchManagerActivity extends BaseActivity<MarchManagerViewModel, ActivityManagerMarchBinding> {
    /**
     * Five times this value (300) is added to the route time's DateUtil.getRunDate value to get
     * the end of each trip's reminder window.
     */
    private static int MIN_FOR_SS = 60;
    private static final String TAG = "March Location";
    public MarchManagerAdapter adapter;
    /**
     * Next page to request. It is reset to 1 on resume, refresh and delete, and incremented only
     * after a page that is not past the last one has been appended.
     */
    private int page;
    private String cityCode = "";
    /**
     * Used only by the timer task, both to parse each trip's route time and to format the current
     * time into viewModel.date, so route times must match "yyyy-MM-dd HH:mm".
     */
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private LocationSearchModel locationModel = new LocationSearchModel();
    /**
     * Null whenever no timer is running; onStop nulls it after cancelling so the next onResume can
     * create a new one.
     */
    private Timer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //  请求行程列表
        this.page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        // The rows are cleared before the request so page 1 is not appended after rows that are
        // already shown.
        viewModel.data.clear();
        requestMarchInfoNoDialog(page,binding.refreshLayout);
        //  历史行程
        requestrouteHistory(1);
        // A pause without a stop keeps the running timer.
        if (timer == null) {
            timer = new Timer();
            // With no delay and a 1000 ms period, the first reminder check runs at once, then
            // every second on the timer's own thread.
            timer.schedule(new TimerTasker(), 0, 1000);
        }
    }

    private void init() {
        adapter = new MarchManagerAdapter(this);
        initLocation();
        binding.rvMarchList.setLayoutManager(new LinearLayoutManager(this));
        binding.titleBar.setViewRightVisibility(View.GONE);
        binding.rvMarchList.setAdapter(adapter);
        // The adapter receives the same list object that requests append to, so
        // notifyDataSetChanged after an append is enough to show new rows.
        adapter.setList(viewModel.data);
        adapter.setmOnItemClickListener(new MarchManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, View view) {
                viewModel.updataMarch(postion);
            }
        });
        adapter.setOnTrafficClickListener(new MarchManagerAdapter.OnTrafficClickListener() {
            @Override
            public void onItemClick(int postion, View view) {
                viewModel.showRealTimeTraffic(postion);
            }
        });
        // The route id is read from viewModel.data at click time, using the clicked position.
        adapter.setOnDelClickListener((postion, view) -> deleteRoute(viewModel.data.get(postion).getRouteId()));

        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onclickHistory();
            }
        });


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                MarchManagerActivity.this.page = 1;
                refreshlayout.setEnableLoadMore(true);
                viewModel.data.clear();
                requestrouteHistory(1);
                requestMarchInfoNoDialog(page,refreshlayout);
            }
        });
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // Load-more passes the current page without resetting it, so it fetches the page after the
        // last one loaded.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestMarchInfoNoDialog(page,refreshlayout);
            }
        });
    }

    /**
     * Requests page parpage with a page size of "10". On success it stops both the refresh and
     * load-more indicators. marchnum gets the size of this page only, not a running total, and is
     * 0 when rows is null.
     */
    public void requestMarchInfoNoDialog(int parpage,RefreshLayout refreshlayout) {
        viewModel.request(MarchApi.getRouteList( parpage + "","10"), new DialogObserver<MarchListInfoResponse>() {
            @Override
            protected void onSuccess(MarchListInfoResponse response) {
                L.e("TEST", response.toString());
                if (refreshlayout != null) {
                    refreshlayout.finishLoadMore();
                    refreshlayout.finishRefresh();
                }
                if (response.getRows() != null) {
                    viewModel.marchnum.set(response.getRows().size());
                    // This check uses the page field, not parpage. For example, with pages = 2:
                    // page 1 loads and page becomes 2; page 2 loads (2 > 2 is false) and page
                    // becomes 3; the next load-more gets 3 > 2, so load-more is disabled and
                    // nothing is appended.
                    if(page >  response.getPages()){
                        refreshlayout.setEnableLoadMore(false);
                        ToastUtil.show("已经是最后一页");
                    }else{
                        page++;
                        for (int i = 0; i < response.getRows().size(); i++) {
                            // The weekday is worked out from the route time before the row is
                            // added, so the adapter can show it.
                            response.getRows().get(i).setWeek(DateUtil.dateToWeek(response.getRows().get(i).getRouteTime()));
                            viewModel.data.add(response.getRows().get(i));
                        }
                        adapter.setList(viewModel.data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    viewModel.marchnum.set(0);
                }
            }
        });

    }

    /**
     * Only a result of "1" triggers the full reset and reload of page 1 and the history; any other
     * result leaves the list as it is.
     */
    public void deleteRoute(String routeId) {
        //  删除行程详情
        viewModel.request(MarchApi.deleteRoute(routeId), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                if (response!= null){
                    if (response.result.equals("1")){
                        binding.refreshLayout.setEnableLoadMore(true);
                        viewModel.data.clear();
                        page = 1;
                        requestMarchInfoNoDialog(1,binding.refreshLayout);
                        requestrouteHistory(1);
                    }
                }
            }
        });
    }

    /**
     * The title bar's right view opens the history (through onclickHistory). It is shown whenever
     * the history response has a rows list, even an empty one, and hidden when rows is null. The
     * parameter shadows the page field, so the list's paging is not touched.
     */
    public void requestrouteHistory(int page) {
        //  历史行程
        viewModel.request(MarchApi.routeHistory("5",page + ""), new BaseObserver<MarchHistoryResponse>() {
            @Override
            protected void onSuccess(MarchHistoryResponse response) {
                if (response.getRows() != null) {
                    binding.titleBar.setViewRightVisibility(View.VISIBLE);
                } else {
                    binding.titleBar.setViewRightVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks at runtime for fine location permission. When it is granted, the LocationLiveData
     * singleton is initialised and observed with this activity as the lifecycle owner. Each
     * non-null location stores latitude and longitude as strings, plus the address, and sets
     * isLocationSuccess. If permission is denied, a toast asks the user to enable it in system
     * settings, and the timer task keeps returning early.
     */
    private void initLocation() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LocationLiveData.getInstance().init(MarchManagerActivity.this);
                        LocationLiveData.getInstance().observe(MarchManagerActivity.this, location -> {
                            if (location != null) {
                                locationModel = new LocationSearchModel(
                                        location.getDescription(),
                                        location.getLatitude(),
                                        location.getLongitude(),
                                        location.getAddress(),
                                        "");
                                cityCode = location.getCityCode();
                                viewModel.latitude = location.getLatitude() + "";
                                viewModel.longitude = location.getLongitude() + "";
                                viewModel.addressName = location.getAddress();
                                viewModel.isLocationSuccess = true;
                            }
                        });
                    }
                })
                .onDenied(permissions -> ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关"))
                .start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The timer is stopped here rather than in onPause, so it keeps running while the activity
        // is only paused.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_march;
    }


    /**
     * Every tick it stores the current time in nowdate and date, then sets each trip's show flag.
     * The flag is true only when nowdate is strictly between departureTimestamp minus remind1 and
     * the route time's getRunDate value plus 300. For example, departureTimestamp 10000 and
     * remind1 1800 give a window that opens after 8200.
     */
    public class TimerTasker extends TimerTask {
        @Override
        public void run() {
            try {
                if (viewModel.isLocationSuccess) {
                    viewModel.nowdate.set(DateUtil.getRunDate(new Date()));
                    viewModel.date.set(df.format(new Date()));
                } else {
                    return;
                }
                for (int i = 0; i < viewModel.data.size(); i++) {
                    // Trips with no remind1 are skipped, so their show flag keeps whatever value
                    // it already had.
                    if (viewModel.data.get(i).getRemind1() != null) {
                        long startTime = Long.parseLong(viewModel.data.get(i).getRemind1());
                        long departureTime = Integer.parseInt(viewModel.data.get(i).getDepartureTimestamp()) - startTime;
                        long endTime = DateUtil.getRunDate(df.parse(viewModel.data.get(i).getRouteTime())) + (5 * MIN_FOR_SS);
                        if (viewModel.nowdate.get() > departureTime && viewModel.nowdate.get() < endTime) {
                            viewModel.data.get(i).show.set(true);
                        } else {
                            viewModel.data.get(i).show.set(false);
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
