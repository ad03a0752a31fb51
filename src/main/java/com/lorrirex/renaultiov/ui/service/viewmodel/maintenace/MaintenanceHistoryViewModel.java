/*
 * Pages through the user's repair order history 20 rows at a time, appends the rows to mList for
 * mAdapter, and switches an empty-state view. Each load ends the refresh layout's load-more and
 * refresh states. Cancelling an order clears the cached diagnose record when it belongs to the
 * logged-in car's VIN, then reloads from page 1.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.databinding.ObservableInt;
import android.view.View;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.DiagnoseDataBean;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceOrderHistoryResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceHistoryOrderAdapter;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceHistoryViewModel extends BaseViewModel {
    /**
     * One-based page number sent with every history request. In this class it is only ever reset
     * to 1.
     */
    public int page = 1;
    public List<MaintenanceOrderHistoryResponse.RowsBean> mList = new ArrayList<>();
    /**
     * Starts visible, so the empty view shows until a response reports rows.
     */
    public ObservableInt enableEmptyViewVisible = new ObservableInt(View.VISIBLE);
    public MaintenanceHistoryOrderAdapter mAdapter;

    public void loadHistoryOrderData(RefreshLayout refreshLayout) {
        // Requests 20 rows per page.
        request(MaintenanceApi.getRepairHistory(20, page),
                new BaseObserver<MaintenanceOrderHistoryResponse>() {
                    @Override
                    protected void onSuccess(MaintenanceOrderHistoryResponse response) {
                        if (response != null && response.getRows() != null) {
                            // A page past getPages() means there is no more data, so load-more is
                            // turned off. The last-page toast is skipped on page 1. For example,
                            // page 1 with 0 pages just shows the empty view.
                            if (page > response.getPages()) {
                                refreshLayout.setEnableLoadMore(false);
                                if (page > 1) {
                                    ToastUtil.show("已经是最后一页");
                                }
                                enableEmptyViewVisible.set(mList.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                // Rows are appended, not replaced, so a fresh load needs mList
                                // cleared first, as cancelRepairOrder does.
                                mList.addAll(response.getRows());
                                // Visibility follows only this page's row count.
                                enableEmptyViewVisible.set(response.getRows().size() > 0 ? View.GONE : View.VISIBLE);
                            }
                        } else {
                            enableEmptyViewVisible.set(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    public void cancelRepairOrder(String repairOrderId, RefreshLayout refreshLayout) {
        request(MaintenanceApi.cancelRepair(repairOrderId), new DialogObserver<BaseResponse>() {
            @Override
            protected void onFailure(BaseResponse response, JsonObject data) {
                super.onFailure(response, data);
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtil.show("订单取消成功");
                DiagnoseDataBean diagnoseDataBean = SPHelper.getInstance().getTarget(DiagnoseDataBean.class);
                // The cached record is changed only when its VIN equals the logged-in car's VIN,
                // and every link in that chain is null-checked first.
                if (diagnoseDataBean != null && diagnoseDataBean.getVin() != null &&
                        Constants.cache.loginResponse != null &&
                        Constants.cache.loginResponse.carInfo != null &&
                        Constants.cache.loginResponse.carInfo.vin.equals(diagnoseDataBean.getVin())) {
                    diagnoseDataBean.setRepairOrder("");
                    // The order reference is cleared and the state set to 3, then the record is
                    // saved back.
                    diagnoseDataBean.setRepairState(3);
                    SPHelper.getInstance().setTarget(diagnoseDataBean);
                }
                // Resets paging, clears the rows and turns load-more back on, because an earlier
                // last-page response may have turned it off.
                page = 1;
                mList.clear();
                refreshLayout.setEnableLoadMore(true);
                loadHistoryOrderData(refreshLayout);
            }
        });
    }
}
