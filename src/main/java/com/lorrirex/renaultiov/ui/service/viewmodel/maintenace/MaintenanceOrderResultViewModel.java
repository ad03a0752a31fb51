/*
 * Backs the screen shown after an appointment is placed. It holds the order code and coordinates
 * that the caller sets, so the user can either go back home or open that order's detail screen.
 * getOrderHeader titles the page as a repair booking for type 0 and as a maintenance booking for
 * any other type.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.os.Bundle;

import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceOrderDetailActivity;

public class MaintenanceOrderResultViewModel extends BaseViewModel {

    public String orderCode;
    public String latitude;
    public String longitude;

    public MaintenanceOrderResultViewModel() {
    }

    /**
     * 返回首页
     */
    public void onBackMainPage() {
        finish();
        startActivity(MainActivity.class);
    }

    /**
     * 查看订单详情
     */
    public void onCheckOrderDetail() {
        // Passes the order code under order_detail together with both coordinates, then finishes
        // this screen, so going back from the detail screen does not land here.
        Bundle bundle2 = new Bundle();
        bundle2.putString("order_detail", orderCode);
        bundle2.putString("latitude", latitude);
        bundle2.putString("longitude", longitude);
        startActivity(MaintenanceOrderDetailActivity.class, bundle2);
        finish();
    }


    /**
     * 根据保养/维修类型 返回 订单标题
     * @param orderType
     * @return
     */
    public String getOrderHeader(int orderType){
        if(orderType==0){
            return "预约维修";
        }else{
            return "预约保养";
        }
    }
}
