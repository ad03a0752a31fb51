/*
 * Backs a diagnosis screen whose service button label shows whether a repair or maintenance
 * booking exists, and navigates to booking and check-history screens. onResume refreshes the
 * booking through getBookedInfo, which sets serviceState and orderCode. skipMaintenance later
 * reads both to pick its target screen. Requests run only when Constants.cache.isExperience is 0;
 * otherwise the tap actions show a login toast.
 */
package com.lorrirex.renaultiov.ui.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.response.CarCheckHistoryResponse;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceBookingResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.home.CarCheckHistoryActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceOrderDetailActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class DiagnoseSyntheticalModel extends BaseViewModel {
    public final ObservableBoolean isShowService = new ObservableBoolean(false);
    public ObservableField<String>serviceState=new ObservableField<>("预约维修");
    public String orderCode;
    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Outside this case nothing is fetched, so serviceState keeps its initial label.
        if (Constants.cache.isExperience==0){
            getBookedInfo();
        }
    }

    public void getBookedInfo(){
        request(MaintenanceApi.getBookedInfo(), new DialogObserver<MaintenanceBookingResponse>() {
            @Override
            protected void onSuccess(MaintenanceBookingResponse mBookingResponse) {
                // A repair booking takes precedence, and the maintenance booking is checked only
                // when getRepair() is null. Status 1 marks it booked and stores its order code. A
                // null response changes nothing.
                if (mBookingResponse!=null) {
                    if (mBookingResponse.getRepair()!=null){
                    if (mBookingResponse.getRepair().getStatus()==1){
                        serviceState.set("已预约");
                        orderCode = mBookingResponse.getRepair().getOrderCode();
                    }else{
                        serviceState.set("预约维修");
                      }
                    }else if (mBookingResponse.getMaintain()!=null){
                        if (mBookingResponse.getMaintain().getStatus()==1){
                            serviceState.set("已预约");
                            orderCode = mBookingResponse.getMaintain().getOrderCode();
                        }else{
                            serviceState.set("预约维修");
                        }
                    }else{
                        serviceState.set("预约维修");
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    public void skipMaintenance(){
        // isFastClick drops repeated taps before the experience check and navigation.
        if (isFastClick()){
            return;
        }
        if (Constants.cache.isExperience!=0){
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        // Compares against the label set by getBookedInfo. A booked state with an empty orderCode
        // falls back to the maintenance screen instead of the order detail.
        if (serviceState.get().equals("已预约")){
            if (!TextUtils.isEmpty(orderCode)){
                Bundle bundle = new Bundle();
                bundle.putString("order_detail",orderCode);
                startActivity(MaintenanceOrderDetailActivity.class,bundle);
            }else{
                startActivity(MaintenanceActivity.class);
            }
       }else{
            startActivity(MaintenanceActivity.class);
        }
    }

    public void onclickHistory(){
        if(isFastClick()){
            return;
        }
        if (Constants.cache.isExperience!=0){
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        // Calls detectHistory(1) behind a dialog observer, then passes the whole response as a
        // Serializable extra under the CarCheckHistoryResponse key.
        request(HomeApi.detectHistory(1), new DialogObserver<CarCheckHistoryResponse>() {
            @Override
            protected void onSuccess(CarCheckHistoryResponse carCheckHistoryResponse) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CarCheckHistoryResponse",carCheckHistoryResponse);
                startActivity(CarCheckHistoryActivity.class,bundle);
            }
        });
    }

}
