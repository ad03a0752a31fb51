/*
 * Loads the dealer list for choosing a 4S store and rebuilds mList into sectioned item models
 * before telling mAdapter to refresh. One loader sends the current latitude and longitude and the
 * other sends them empty; both stop the refresh layout's indicators when a reply or an error
 * arrives. A successful response is saved through SPHelper, and missing coordinates, a failed
 * reply or an error fall back to that saved response, so the last list stays visible. mAdapter
 * must be set before any load, since the rebuild calls it without a null check.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择4s店的 viewModel
 */

public class Maintenance4sViewModel extends BaseViewModel {
    public String latitude = "", // 纬度
            longitude = "";
    public String locationCity; // 当前所在城市
    public String cityId;// 当前所在城市
    public String currentCityId; // 当前城市id
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public Maintenance4sStoreAdapter mAdapter;
    public List<Maintenance4sStoreModel> mList = new ArrayList<>();
    public ObservableInt orderType = new ObservableInt(0);
    /**
     * Scales the first list argument: page 3 sends "60" while the second argument stays "1", and
     * each reply replaces the whole list.
     */
    public int page = 1;

    public void loadMaintenanceStoreListDatas(RefreshLayout refreshLayout, String wsCode) {
        // Without both coordinates no request is sent: the user gets a toast, the indicators stop,
        // and the cached list, if any, is shown instead.
        if (StringUtil.isEmpty(longitude) || StringUtil.isEmpty(latitude)) {
            ToastUtil.show("暂无法获取定位位置，请稍后再试");
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
            Maintenance4sStoreListResponse mLocalResponse = SPHelper.getInstance().getTargetOrNull(Maintenance4sStoreListResponse.class);
            if (mLocalResponse != null) {
                setMaintenance4sStoreModels(mLocalResponse);
            }
            return;
        }
        request(MaintenanceApi.getDlrList(20 * page + "", "1", longitude, latitude, "", wsCode), new BaseObserver<Maintenance4sStoreListResponse>() {
            @Override
            public void onNext(JsonObject value) {
                // Runs for each reply that arrives, so the indicators stop once the base class has
                // handled it.
                super.onNext(value);
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onSuccess(Maintenance4sStoreListResponse response) {
                if (response != null) {
                    // Cached before the page check so a later fallback shows the newest list; a
                    // null response is neither cached nor shown.
                    SPHelper.getInstance().setTarget(response);
                }
                if (response == null) {
                    return;
                }
                // Load more is turned off once page passes the reported page count: with
                // getPages() of 3, page 4 disables it and page 3 leaves it on; nothing here turns
                // it back on.
                if (page > response.getPages() && refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                }
                setMaintenance4sStoreModels(response);
            }

            @Override
            protected void onFailure(Maintenance4sStoreListResponse response, JsonObject value) {
                super.onFailure(response, value);
                // A failed reply marks the city text as failed and redraws the cached list if one
                // exists, leaving the current list as it is otherwise.
                locationCity = "定位失败";
                Maintenance4sStoreListResponse mLocalResponse = SPHelper.getInstance().getTargetOrNull(Maintenance4sStoreListResponse.class);
                if (mLocalResponse != null) {
                    setMaintenance4sStoreModels(mLocalResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // onError stops the indicators itself because no reply came through onNext.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                Maintenance4sStoreListResponse mLocalResponse = SPHelper.getInstance().getTargetOrNull(Maintenance4sStoreListResponse.class);
                if (mLocalResponse != null) {
                    setMaintenance4sStoreModels(mLocalResponse);
                }
            }
        });
    }

    public void loadMaintenanceStoreListDatasForCityID(RefreshLayout refreshLayout, String wsCode) {

        // Sends empty coordinates and skips the location check, so it loads even when no position
        // is known; its callbacks behave like those of the coordinate loader.
        request(MaintenanceApi.getDlrList(20 * page + "", "1", "", "", "", wsCode), new BaseObserver<Maintenance4sStoreListResponse>() {
            @Override
            public void onNext(JsonObject value) {
                super.onNext(value);
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onSuccess(Maintenance4sStoreListResponse response) {
                if (response != null) {
                    SPHelper.getInstance().setTarget(response);
                }
                if (response == null) {
                    return;
                }
                if (page > response.getPages() && refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                }
                setMaintenance4sStoreModels(response);
            }

            @Override
            protected void onFailure(Maintenance4sStoreListResponse response, JsonObject value) {
                super.onFailure(response, value);
                locationCity = "定位失败";
                Maintenance4sStoreListResponse mLocalResponse = SPHelper.getInstance().getTargetOrNull(Maintenance4sStoreListResponse.class);
                if (mLocalResponse != null) {
                    setMaintenance4sStoreModels(mLocalResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                Maintenance4sStoreListResponse mLocalResponse = SPHelper.getInstance().getTargetOrNull(Maintenance4sStoreListResponse.class);
                if (mLocalResponse != null) {
                    setMaintenance4sStoreModels(mLocalResponse);
                }
            }
        });
    }


    /**
     * 设置RecyclerView的数据
     *
     * @param listResponse
     */
    private void setMaintenance4sStoreModels(Maintenance4sStoreListResponse listResponse) {
        // Rebuilds from scratch in a fixed order: purchase store, then most recent repair store,
        // then the other stores. For a purchase store plus three others this gives four items,
        // with the header shown only on the first of the others and the divider dropped from the
        // last.
        if (mList != null) {
            mList.clear();
            if (listResponse.getPurchDlr() != null) {
                Maintenance4sStoreModel purchr4sStoreModel = new Maintenance4sStoreModel(listResponse.getPurchDlr());
                purchr4sStoreModel.setEnableDiscountsVisible(listResponse.getPurchDlr().getSaleInfo() != null);
                // The purchase and recent stores each show their own header and never a divider.
                purchr4sStoreModel.setEnableItemCategoryVisible(true);
                purchr4sStoreModel.setItemCategoryName("购车的4S店");
                purchr4sStoreModel.line = false;
                mList.add(purchr4sStoreModel);
            }
            if (listResponse.getRecRepairDlr() != null) {
                Maintenance4sStoreModel lastRepair4sStoreModel = new Maintenance4sStoreModel(listResponse.getRecRepairDlr());
                if (listResponse.getPurchDlr() != null) {
                    // Recent and other stores take their discount flag from the purchase store's
                    // sale info, and with no purchase store the flag is not set.
                    lastRepair4sStoreModel.setEnableDiscountsVisible(listResponse.getPurchDlr().getSaleInfo() != null);
                }
                lastRepair4sStoreModel.line = false;
                lastRepair4sStoreModel.setEnableItemCategoryVisible(true);
                lastRepair4sStoreModel.setItemCategoryName("最近一次");
                mList.add(lastRepair4sStoreModel);
            }
            if (listResponse.getOtherDlrs() != null && listResponse.getOtherDlrs().size() > 0) {
                Maintenance4sStoreModel maintenance4sStoreModel;
                for (int i = 0; i < listResponse.getOtherDlrs().size(); i++) {
                    maintenance4sStoreModel = new Maintenance4sStoreModel(listResponse.getOtherDlrs().get(i));
                    if (listResponse.getPurchDlr() != null) {
                        maintenance4sStoreModel.setEnableDiscountsVisible(listResponse.getPurchDlr().getSaleInfo() != null);
                    }
                    if (i == 0) {
                        maintenance4sStoreModel.setEnableItemCategoryVisible(true);
                    } else {
                        maintenance4sStoreModel.setEnableItemCategoryVisible(false);
                    }
                    if (i == listResponse.getOtherDlrs().size() - 1) {
                        maintenance4sStoreModel.line = false;
                    }
                    maintenance4sStoreModel.setItemCategoryName("4S店");
                    mList.add(maintenance4sStoreModel);
                }
            }
            // isEmpty turns true only when all three sources gave nothing.
            if (mList.isEmpty()) {
                isEmpty.set(true);
            } else {
                isEmpty.set(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }


}
