/*
 * Screen after a car is unbound that asks why. It reads the VIN from the intent and lists four
 * fixed reasons in a vertical RecyclerView. setVisibility records a chosen reason or reveals a
 * free-text field. The back key restarts MainActivity as a fresh task.
 */
package com.lorrirex.renaultiov.ui.bindcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityUnbindSuccessBinding;
import com.lorrirex.renaultiov.model.bean.ReasonItemBean;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.bindcar.adapter.ReasonListAdapterRv;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindCarSuccessViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: UnBindCarSuccessActivity
 */

public class UnBindCarSuccessActivity extends BaseActivity<UnBindCarSuccessViewModel, ActivityUnbindSuccessBinding> {

    /**
     * Created once in initRecyclerview over the list built by initListView.
     */
    private ReasonListAdapterRv mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras, vin keeps its default value in the view model.
        if (getIntent() != null && getIntent().getExtras() != null) {
            viewModel.vin = getIntent().getExtras().getString("vin");
        }
        initRecyclerview();
    }

    private void initRecyclerview() {
        mAdapter = new ReasonListAdapterRv(this, initListView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.reasonList.setLayoutManager(linearLayoutManager);
        binding.reasonList.setAdapter(mAdapter);
    }

    /**
     * Only the last entry, "其他原因", has showReason 1. The three preset reasons have 0, and
     * setVisibility relies on that flag.
     */
    public List<ReasonItemBean> initListView() {
        List<ReasonItemBean> list = new ArrayList<>();
        ReasonItemBean bean = new ReasonItemBean();
        bean.setReasonName("车辆已经转卖了。");
        bean.setShowReason(0);
        list.add(bean);

        bean = new ReasonItemBean();
        bean.setReasonName("很少用Renault APP。");
        bean.setShowReason(0);
        list.add(bean);

        bean = new ReasonItemBean();
        bean.setReasonName("感觉车辆绑定在手机不安全。");
        bean.setShowReason(0);
        list.add(bean);

        bean = new ReasonItemBean();
        bean.setReasonName("其他原因");
        bean.setShowReason(1);
        list.add(bean);
        return list;
    }

    /**
     * 解绑原因中 选择其他原因才显示输入框
     *
     * @param showReason
     * @param reason
     */
    public void setVisibility(int showReason, String reason) {
        // For example, picking "车辆已经转卖了。" (showReason 0) sets showEdStr to 0 and stores that text
        // as reason. Picking "其他原因" (1) sets showEdStr to 1 and leaves reason as it was.
        if (showReason == 1) {
            viewModel.showEdStr.set(1);
        } else {
            viewModel.showEdStr.set(0);
            viewModel.reason = reason;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // NEW_TASK together with CLEAR_TASK removes the current task, so MainActivity becomes
            // the root and back cannot return to the unbinding screens.
            viewModel.starActivityWithSetTask(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_success;
    }
}
