/*
 * Shows one trip's details. It loads the route named by the "routeID" extra, copies its fields
 * into view-model observables and text views, and its title-bar right button reopens the route in
 * AddMarchActivity for editing, then finishes this screen.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.MarchApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityUpdataMarchBinding;
import com.lorrirex.renaultiov.model.response.MarchRouteInfoResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.mine.viewmodel.UpdataMarchViewModel;
import com.lorrirex.renaultiov.utils.DateUtil;
import com.lorrirex.renaultiov.utils.StringUtil;

public class MarchUpdataActivity extends BaseActivity<UpdataMarchViewModel, ActivityUpdataMarchBinding> {
    private static int MIN_FOR_MS =1000*60;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // init runs on every onStart, so coming back to this screen sends the route request again
        // and sets the listener again.
        init();
    }

    private void init() {
        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // If the route has not loaded yet, the bundle carries only isAdd set to false.
                if ( viewModel.rows!= null) {
                    bundle.putSerializable("routeBean", viewModel.rows);
                }
                bundle.putBoolean("isAdd",false);
                startActivity(AddMarchActivity.class, bundle);
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            getRoute(bundle.getString("routeID"));
        }
    }

    /**
     * The result is stored and the UI filled only when the response is non-null and its result is
     * "1"; otherwise the fields keep their current values.
     */
    public void getRoute(String routeId){
        viewModel.request(MarchApi.getRoute(routeId), new DialogObserver<MarchRouteInfoResponse>() {
            @Override
            protected void onSuccess(MarchRouteInfoResponse response) {
                if (response != null && response.result.equals("1")){
                    viewModel.rows = response.rows;
                    initUI();
                }
            }
        });
    }

    public void initUI(){
        if ( viewModel.rows!= null){
            binding.tvAddress.setText(viewModel.rows.getAddress());
            binding.tvRemark.setText(viewModel.rows.getRemark());
            viewModel.remark.set(viewModel.rows.getRemark());
            viewModel.detailAddress.set(viewModel.rows.getDetailedAddress());
            viewModel.week.set(DateUtil.dateToWeek(viewModel.rows.getRouteTime()));
            // Pads the minute to two digits: "5" becomes "05", while "12" stays "12".
            if (StringUtil.isNotBlank(viewModel.rows.getMinute())){
                if (Integer.parseInt(viewModel.rows.getMinute()) > 9){
                    viewModel.min.set(viewModel.rows.getMinute());
                }else {
                    viewModel.min.set("0" +  viewModel.rows.getMinute());
                }
            }
            viewModel.hour.set(viewModel.rows.getHour());
            viewModel.address.set(viewModel.rows.getAddress());
            // Builds the display date as year, then 年, month, then 月, day, then 日.
            viewModel.showDaystr.set( viewModel.rows.getYear()+"年" +  viewModel.rows.getMonth() + "月" +  viewModel.rows.getDay()+"日");
            viewModel.setOutTime.set(viewModel.rows.getRouteTime());
            viewModel.routeID =  viewModel.rows.getRouteId();
            //出发前提醒时间（秒）
            if (StringUtil.isNotBlank(viewModel.rows.getRemind1())) {
                // remind1 is in seconds. Values of 3600 or more are shown in whole hours using
                // integer division, so 5400 shows 1 hour. Smaller values are shown in whole
                // minutes, so 1800 shows 30 minutes and 30 shows 0 minutes.
                int remindTimeStamp = Integer.parseInt( viewModel.rows.getRemind1());
                if (remindTimeStamp >= 3600) {
                    viewModel.remindTime.set("出发前" + remindTimeStamp / 3600 + "小时");
                } else {
                    viewModel.remindTime.set("出发前" + remindTimeStamp  / 60 + "分钟");
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_march;
    }
}
