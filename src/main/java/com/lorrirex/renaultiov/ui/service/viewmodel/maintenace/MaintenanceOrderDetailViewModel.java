/*
 * Backs the appointment order detail screen. setMaintenanceOrderDetail copies the server's
 * reserved order into observable fields that the layout shows, and keeps the record in orderInfo.
 * sendPositionToCar and cancelOrder both read that stored record, and each returns early until it
 * has been set. gotoShop waits for a real store name. A successful cancel clears the repair order
 * in the locally cached diagnosis data for the current car, returns CANCEL_ORDER to the caller and
 * closes the screen.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.api.SendToCarApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.DiagnoseDataBean;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceOrderDetail;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceStoreDetailActivity;
import com.lorrirex.renaultiov.utils.DateUtil;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;

/**
 * 预约订单详情页面
 */
public class MaintenanceOrderDetailViewModel extends BaseViewModel {
    /**
     * 取消订单
     */
    public  static  int CANCEL_ORDER=1002;
    //门店信息
    public ObservableField<String> orderStoreName = new ObservableField<>("--");
    public ObservableField<String> orderStoreLocation = new ObservableField<>("--");
    public ObservableField<String> orderStoreDistance = new ObservableField<>("--");
    public ObservableField<String> orderStoreOpenTime = new ObservableField<>("--");
    public ObservableField<String> orderStorePhoneNumber = new ObservableField<>("--");
    public ObservableField<String> orderRemark = new ObservableField<>("");
    public ObservableField<String> storeCode = new ObservableField<>("--");
    //订单信息
    public ObservableInt orderStatus = new ObservableInt(-1);
    public ObservableField<String> orderPhone = new ObservableField<>("--");
    public ObservableField<String> orderTime = new ObservableField<>("--");
    public ObservableInt orderType = new ObservableInt(0);
    public ObservableField<String> maintenanceStatus = new ObservableField<>("--");
    public  String longitude;
    public  String latitude;
    /**
     * Set only by setMaintenanceOrderDetail and null until then, which makes sendPositionToCar and
     * cancelOrder return without doing anything.
     */
    private MaintenanceOrderDetail.ReservedBean orderInfo;
    public MaintenanceOrderDetailViewModel() {
    }

    /**
     * 设置详情数据
     *
     * @param maintenanceOrderDetail
     */
    public void setMaintenanceOrderDetail(MaintenanceOrderDetail maintenanceOrderDetail) {
        // A response without a reserved part leaves every field at its placeholder and leaves
        // orderInfo as it was.
        if(maintenanceOrderDetail.getReserved()==null){
            return;
        }
        orderInfo=maintenanceOrderDetail.getReserved();
        orderStoreName.set(maintenanceOrderDetail.getReserved().getDlrShortName());
        // Distance and address stay at "--" when they are blank or when the server sent the
        // literal text "null".
        if(StringUtil.isNotBlank(maintenanceOrderDetail.getReserved().getDistance())&&!maintenanceOrderDetail.getReserved().getDistance().equals("null")){
            orderStoreDistance.set(maintenanceOrderDetail.getReserved().getDistance());
        }
        if(StringUtil.isNotBlank(maintenanceOrderDetail.getReserved().getAddress())&&!maintenanceOrderDetail.getReserved().getAddress().equals("null")){
            orderStoreLocation.set(maintenanceOrderDetail.getReserved().getAddress());
        }

        orderType.set(maintenanceOrderDetail.getReserved().getType());
        // The status is kept twice: as display text through getStatus, and as the raw code in
        // orderStatus.
        maintenanceStatus.set(getStatus(maintenanceOrderDetail.getReserved().getStatus()));
        orderStatus.set(maintenanceOrderDetail.getReserved().getStatus());
        // Masks the phone as the first three characters, five stars, then characters 8 to 10, so
        // 12345678901 becomes 123*****901; a number shorter than 11 characters keeps "--".
        if(orderInfo.getTel()!=null&&orderInfo.getTel().length()>=11){
            orderPhone.set(orderInfo.getTel().substring(0, 3) + "*****" + orderInfo.getTel().substring(8, 11));
        }
        String formatTime = maintenanceOrderDetail.getReserved().getAppointmentTime();
        // Parses the appointment time with the pattern yyyy-MM-dd HH:mm and shows it as date, then
        // the weekday from DateUtil.dateToWeek in parentheses, then hour and minute.
        orderTime.set(DateUtil.format(DateUtil.parseStringToDate(formatTime, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd")
                + " (" + DateUtil.dateToWeek(formatTime) + ") "
                + DateUtil.format(DateUtil.parseStringToDate(formatTime, "yyyy-MM-dd HH:mm"), "HH:mm"));
        storeCode.set(maintenanceOrderDetail.getReserved().getDlrCode());
        orderRemark.set(maintenanceOrderDetail.getReserved().getRemark());
    }
    /**
     * 终点发送给车
     *
     */
    public void sendPositionToCar() {
        if(isFastClick()) return;
        if(orderInfo==null){
            return;
        }
        // Sends the store's latitude, longitude, full name and address to the car as a
        // destination; fast repeated taps are dropped before this point.
        request(SendToCarApi.sendToCar(orderInfo.getLat(),orderInfo.getLng(), orderInfo.getDlrFullName(),orderInfo.getAddress() ), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtil.show("发送成功");
            }

            @Override
            protected void onFailure(BaseResponse body, JsonObject errorBody) {
                super.onFailure(body, errorBody);
                ToastUtil.show("发送失败"+body.msg);
            }
        });
    }
    /**
     * 跳转到门店详情
     */
    public void gotoShop() {
        // The name stays "--" until setMaintenanceOrderDetail fills it, so the store page opens
        // only for a loaded order, with storeCode passed as maintenanceStoreCode.
        if(StringUtil.isNotBlank(orderStoreName.get())&&!orderStoreName.get().equals("--")){
            Bundle bundle=new Bundle();
            bundle.putString("maintenanceStoreCode",storeCode.get());
            startActivity(MaintenanceStoreDetailActivity.class,bundle);
        }
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        if(orderInfo==null){
            return;
        }

        orderInfo.getType();
        request(MaintenanceApi.cancelRepair(orderInfo.getOrderCode()), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtil.show("订单取消成功");
                // Clears the cached repair order and sets repair state 3 only when the cached
                // diagnosis data has the logged-in car's VIN; cached data for any other car is
                // left unchanged.
                DiagnoseDataBean diagnoseDataBean = SPHelper.getInstance().getTarget(DiagnoseDataBean.class);
                if (diagnoseDataBean != null) {
                    if (diagnoseDataBean.getVin() != null && Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null && Constants.cache.loginResponse.carInfo.vin.equals(diagnoseDataBean.getVin())) {
                        diagnoseDataBean.setRepairOrder("");
                        diagnoseDataBean.setRepairState(3);
                        SPHelper.getInstance().setTarget(diagnoseDataBean);
                    }
                }
                // Hands result code CANCEL_ORDER (1002) back with an empty Intent, then closes
                // this screen.
                setResult(CANCEL_ORDER,new Intent());
                finish();
            }

            @Override
            protected void onFailure(BaseResponse response, JsonObject jsonObject) {
                super.onFailure(response, jsonObject);
            }
        });
    }
    /**
     * 根据保养/维修类型 返回标题
     *
     * @param orderType
     * @return
     */
    public String getOrderHeader(int orderType) {
        // Type 0 reads as repair; any other value reads as maintenance.
        if (orderType == 0) {
            return "维修";
        } else {
            return "保养";
        }
    }
    /**
     * 根据订单状态码返回状态文字
     *
     * @param type 订单状态码
     * @return
     */
    public String getStatus(int type) {
        String status = "";
        // Codes 1 to 6 map to booked, completed, cancelled, expired, accepted and in service; any
        // other code yields an empty string.
        switch (type) {
            case 1:
                status = "已预约";
                break;
            case 2:
                status = "已完成";
                break;
            case 3:
                status = "已取消";
                break;
            case 4:
                status = "已过期";
                break;
            case 5:
                status = "已受理";
                break;
            case 6:
                status = "维护中/保养中";
                break;
        }
        return status;
    }
}
