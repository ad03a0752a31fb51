/*
 * Adapts one maintenance order history row to a list item, turning its numeric type and status
 * codes into label text and visibility flags each time a getter is called. isShowHeader and
 * isShowLine are observable flags set from outside and not tied to the row, while getIsShowHeader
 * is computed from the status.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceOrderHistoryResponse;

public class ItemMaintenanceOrderHistoryModel extends BaseObservable {
    private MaintenanceOrderHistoryResponse.RowsBean historyOrder;
    public final ObservableBoolean isShowHeader = new ObservableBoolean(false);
    public final ObservableBoolean isShowLine = new ObservableBoolean(false);

    public ItemMaintenanceOrderHistoryModel(MaintenanceOrderHistoryResponse.RowsBean historyOrder) {
        this.historyOrder = historyOrder;
    }

    public String getMaintenanceType() {
        // Type 0 reads as repair; any other value reads as maintenance.
        return historyOrder.getType() == 0 ? "维修" : "保养";
    }

    public int getType() {
        return historyOrder.getType();
    }

    public String getOrderDate() {
        return historyOrder.getAppointmentTime();
    }

    public String getOrderStoreName() {
        return historyOrder.getDlrShortName();
    }

    /**
     * Codes 0 to 6 map to fixed labels; any other code returns an empty string.
     */
    public String getOrderStatus() {
        String status = "";
        switch (historyOrder.getStatus()) {
            case 0: // 估价单生成
                status = "估价单生成";
                break;
            case 1: // 已预约
                status = "已预约";
                break;
            case 2: // 已完成
                status = "已完成";
                break;
            case 3: // 已取消
                status = "已取消";
                break;
            case 4: // 已过期
                status = "已过期";
                break;
            case 5: // 已受理
                status = "已受理";
                break;
            case 6: // 维修中/保养中

                status = "维修中/保养中";
                break;
        }
        return status;
    }

    /**
     * True for statuses 1, 4, 5 and 6; statuses 0, 2, 3 and unknown codes give false.
     */
    public boolean showVisible() {
        switch (historyOrder.getStatus()) {
            case 1:// 已预约
            case 5: // 已受理
            case 4: // 已过期
            case 6: // 维修中/保养中
                return true;
            default:
                return false;
        }
    }

    public boolean showCancel() {
        return historyOrder.getStatus() == 1;
    }

    /**
     * Same set as showVisible except that status 4 gives false here.
     */
    public boolean getIsShowHeader() {
        return historyOrder.getStatus() == 1 || historyOrder.getStatus() == 5 || historyOrder.getStatus() == 6;
    }

    public String getPhone() {
        return historyOrder.getPhone();
    }

    public String getRepairCode() {
        return historyOrder.getOrderCode();
    }
}
