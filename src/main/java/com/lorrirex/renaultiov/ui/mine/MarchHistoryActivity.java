/*
 * Shows the user's trip history as a paged list with pull-to-refresh and load-more. The shared
 * page counter and viewModel.list are reset together on resume, on refresh and after a delete, and
 * each reset is followed by a request for page 1, with 20 rows per page. Load-more increments the
 * counter and appends rows until the server's page count is passed, at which point load-more is
 * switched off. Tapping an item opens the detail screen for that route, and the delete button
 * removes the route on the server and then reloads the list.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.MarchApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityHistoryMarchBinding;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.MarchHistoryResponse;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.mine.adapter.MarchHistoryAdapter;
import com.lorrirex.renaultiov.ui.mine.viewmodel.MarchHistoryViewModel;
import com.lorrirex.renaultiov.utils.DateUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.List;

/**
 * 出行历史
 */
public class MarchHistoryActivity extends BaseActivity<MarchHistoryViewModel, ActivityHistoryMarchBinding> {

    public MarchHistoryAdapter adapter;
    /**
     * Next page to request, starting at 1; it is shared by the refresh, load-more and delete paths
     * and is read inside the response callback.
     */
    private int page = 1;
    private static int MIN_FOR_MS = 60 * 1000;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    /**
     * Reloading from page 1 on every resume keeps the list current after returning from another
     * screen; load-more is re-enabled because an earlier last-page check may have disabled it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        viewModel.list.clear();
        binding.refreshLayout.setEnableLoadMore(true);
        requestrouteHistory(page, binding.refreshLayout);
    }

    private void init() {
        adapter = new MarchHistoryAdapter(this);
        binding.rvMarchList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMarchList.setAdapter(adapter);
        adapter.setList(viewModel.list);
        binding.titleBar.setViewRightVisibility(View.INVISIBLE);

        //刷新界面
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                viewModel.list.clear();
                refreshLayout.setEnableLoadMore(true);
                requestrouteHistory(page, refreshLayout);
            }
        });
        // Content is blocked while refreshing or loading because the click handlers index
        // viewModel.list by position, and that list is cleared when a refresh starts.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback compares the new page
                // number with the server's total page count.
                page += 1;
                requestrouteHistory(page, refreshLayout);
            }
        });
        //删除出行历史
        adapter.setOnDelClickListener((position, view) -> deleteRouteHistory(viewModel.list.get(position).getRouteId()));

        adapter.setmOnItemClickListener(new MarchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                onClickItem(viewModel.list.get(position).getRouteId());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_march;
    }

    /**
     * 根据pageindex获取出行历史数据
     */
    public void requestrouteHistory(int pageindex, RefreshLayout refreshLayout) {
        // Page size and page index are sent as strings, e.g. page 3 is sent as "3" with "20" rows
        // per page.
        viewModel.request(MarchApi.routeHistory("20", pageindex + ""),
                new DialogObserver<MarchHistoryResponse>() {
                    @Override
                    protected void onSuccess(MarchHistoryResponse response) {
                        List<MarchInfoResponse> rows = response.getRows();
                        if (rows != null) {
                            // Past the last page: with 3 pages, load-more asks for page 4, and
                            // since 4 > 3 nothing is appended and load-more is disabled.
                            if (page > response.getPages()) {
                                refreshLayout.setEnableLoadMore(false);
                                ToastUtil.show("已经是最后一页");
                            } else {
                                for (int i = 0; i < response.getRows().size(); i++) {
                                    // marchnum takes the row count of this response, e.g. 20 for a
                                    // full page, and is set only when the page has rows.
                                    viewModel.marchnum.set(response.getRows().size());
                                    MarchInfoResponse listDatabean = response.getRows().get(i);
                                    // The weekday is derived from each route's time before the row
                                    // is stored.
                                    listDatabean.setWeek(DateUtil.dateToWeek(
                                            listDatabean.getRouteTime()));
                                    viewModel.list.add(listDatabean);
                                }
                                adapter.setList(viewModel.list);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A null rows field empties the list and sets the count to zero.
                            viewModel.marchnum.set(0);
                            viewModel.list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Stopping both animations here covers whichever gesture started the
                        // request, and the null check lets the method be called without a layout.
                        super.onNext(response);
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 点击单条数据查看详情
     *
     * @param routeId
     */
    public void onClickItem(String routeId) {
        // Passes the route id under "routeID" with isAdd set to false to the detail screen,
        // through the inherited startActivity(Class, Bundle).
        Bundle bundle = new Bundle();
        bundle.putString("routeID", routeId);
        bundle.putBoolean("isAdd", false);
        startActivity(MarchUpdataActivity.class, bundle);
    }

    /**
     * 删除出行历史
     *
     * @param routeId
     */
    public void deleteRouteHistory(String routeId) {
        // Only onSuccess is overridden, so the reload below runs only after a successful delete.
        viewModel.request(MarchApi.deleteRouteHistory(routeId), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                // After a delete the list reloads from page 1. Load-more is re-enabled here,
                // as in onResume and onRefresh.
                page = 1;
                viewModel.list.clear();
                binding.refreshLayout.setEnableLoadMore(true);
                requestrouteHistory(page, binding.refreshLayout);
            }
        });
    }


}
