/*
 * Drives the violation lookup: the province prefix and the typed plate are joined into one plate
 * number and sent to the server. The reply fills the three total fields and the detail list that
 * mAdapter draws. Two visibility ints switch between the initial no-plate view, the no-violation
 * view and the list. A successful reply also stores the returned plate in the cached login data,
 * and flags the view observes toggle the province popup and the cursor.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.ServiceApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.adapter.IllegalQueryAdapter;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名：IllegalQueryViewModel
 * @描述：违章查询
 */

public class IllegalQueryViewModel extends BaseViewModel {

    /**
     * Cleared and refilled in place on each successful reply that has rows, after which mAdapter
     * is told to redraw.
     */
    public List<IllegalQueryResult.RowsBean.DetailsBean> list = new ArrayList<>();
    public ObservableField<Boolean> showCursor = new ObservableField<>(false);
    /**
     * Starts at 0, becomes 1 after a successful query and 2 when showDateList runs.
     */
    public ObservableInt showCompileState = new ObservableInt(0);
    public ObservableField<String> carNum = new ObservableField<>("");
    public ObservableField<String> province = new ObservableField<>("京");
    //展示省份选择POP
    public ObservableField<Boolean> needShowPop = new ObservableField<>(false);

    public ObservableInt enableEmptyView = new ObservableInt(View.GONE); //无违章
    public ObservableInt enableNoCarNoView = new ObservableInt(View.VISIBLE);

    public ObservableField<String> illegalTotalScore = new ObservableField<>("--");
    public ObservableField<String> illegalTotalNumber = new ObservableField<>("--");
    public ObservableField<String> illegalTotalPunish = new ObservableField<>("--");
    /**
     * Must be assigned before a reply with details arrives, because that path calls it without a
     * null check.
     */
    public IllegalQueryAdapter mAdapter;

    public ObservableField<String> inputText = new ObservableField<>("");

    public void onQueryIllegal(){
        // carNum is written before the empty check, so even a rejected tap leaves it holding the
        // province prefix, which sends later showDateList calls down the cursor branch.
        carNum.set(province.get()+inputText.get());
        if ((TextUtils.isEmpty(inputText.get()))){
            ToastUtil.show("请输入车牌号");
            return;
        }

        onQueryIllegal(carNum.get());
    }





    public void onQueryIllegal(String plateNumber) {
        request(ServiceApi.queryOffence(plateNumber.trim()), new DialogObserver<IllegalQueryResult>() {
            @Override
            protected void onSuccess(IllegalQueryResult illegalQueryResult) {
                showCompileState.set(1);
                if (illegalQueryResult.getRows() != null) {
                    // The returned plate replaces the cached car number and is persisted, so this
                    // path relies on a cached login with car info being present.
                    Constants.cache.loginResponse.carInfo.carNo = illegalQueryResult.getRows().getPlateNumber();
                    Constants.cache.saveCache();
                    list.clear();
                    updateData(illegalQueryResult.getRows());
                    // Null or empty details show the no-violation view; the totals above are the
                    // plate's own.
                    if (illegalQueryResult.getRows().getDetails() == null || illegalQueryResult.getRows().getDetails().size() == 0) {
                        enableEmptyView.set(View.VISIBLE);
                        enableNoCarNoView.set(View.GONE);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    list.addAll(illegalQueryResult.getRows().getDetails());
                    enableEmptyView.set(View.GONE);
                    enableNoCarNoView.set(View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            }

            // A failed query hides both the no-plate and the no-violation views and leaves the
            // totals and the list as they were.
            @Override
            protected void onFailure(IllegalQueryResult illegalQueryResult, JsonObject response) {
                super.onFailure(illegalQueryResult, response);
                enableNoCarNoView.set(View.GONE);
                enableEmptyView.set(View.GONE);
            }
        });
    }


    /**
     * Once carNum holds any text, this toggles the cursor; before that, it toggles the province
     * popup instead.
     */
    public void showDateList(){
        showCompileState.set(2);
        if (!TextUtils.isEmpty(carNum.get())) {
            showCursor.set(!showCursor.get());
        } else {
            needShowPop.set(!needShowPop.get());
        }
    }

    public void setForCarPlate(String text) {
        province.set(text);
    }

    private void updateData(IllegalQueryResult.RowsBean illegalResult) {
        illegalTotalScore.set(illegalResult.getTotalScore());
        illegalTotalNumber.set(illegalResult.getTotal());
        illegalTotalPunish.set(illegalResult.getTotalPrice());
    }

    /**
     * isFastClick drops rapid repeat taps, so one burst of taps cannot open and immediately close
     * the popup.
     */
    public void startToProvinces(){
        if (isFastClick()) {
            return;
        }
        needShowPop.set(!needShowPop.get());
    }

}
