/*
 * Drives the maintenance home screen, which shows, for repair and for routine maintenance, either
 * a default prompt or the booked dealer, time and a booked label. getBookedInfo fetches the
 * current bookings, keeps the response in bookingResponse and fills the observable fields.
 * initView puts the prompts and flags back to their defaults. The navigation methods open the
 * dealer list with a type code, 0 for repair and 1 for maintenance, or open the order detail with
 * an order code taken from the last response.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.lorrirex.renaultiov.api.MaintenanceApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.dialog.LoadingDialog;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceBookingResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.maintenance.Maintenance4sActivity;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceOrderDetailActivity;

public class MaintenanceViewModel extends BaseViewModel {

  /**
   * hasReserved tracks a booked repair and hasMaintenance a booked maintenance; both start false,
   * and only getBookedInfo sets them true.
   */
  public final ObservableBoolean hasReserved = new ObservableBoolean(false);
  public final ObservableBoolean hasMaintenance = new ObservableBoolean(false);
  /**
   * Set from outside; when present, it is dismissed once the booking request completes.
   */
  public LoadingDialog loadingDialog;
  public ObservableField<String> repairShopAddress = new ObservableField<>("一键预约维修，及时处理爱车故障");
  public ObservableField<String> keepShopAddress = new ObservableField<>("快速在线预约保养，让爱车随时保持最佳状态");
  public ObservableField<String> repairShopTime = new ObservableField<>("");
  public ObservableField<String> keepShopTime = new ObservableField<>("");
  public ObservableField<String> repairText = new ObservableField<>("预约维修");
  public ObservableField<String> maintenanceText = new ObservableField<>("预约保养");
  public com.lorrirex.renaultiov.model.response.maintenance.MaintenanceBookingResponse bookingResponse;

  public void getBookedInfo() {
    request(MaintenanceApi.getBookedInfo(),
        new DialogObserver<MaintenanceBookingResponse>() {
          @Override protected void onSuccess(MaintenanceBookingResponse maintenanceBookingResponse) {
            if (maintenanceBookingResponse == null) {
              return;
            }
            // The response is stored before any status check, so toMaintenceOrder can read order
            // codes even for bookings whose status is not 1.
            bookingResponse = maintenanceBookingResponse;
            //查看 维修和保养的预约状态
            if (maintenanceBookingResponse.getRepair() != null) {
              // Only status 1 changes the display; any other status leaves the fields at their
              // earlier values until initView resets them.
              if (maintenanceBookingResponse.getRepair().getStatus() == 1) {
                hasReserved.set(true);
                repairShopAddress.set(maintenanceBookingResponse.getRepair().getDlrShortName());
                repairShopTime.set(maintenanceBookingResponse.getRepair().getAppointmentTime());
                repairText.set("已预约维修");
              }
            }
            if (maintenanceBookingResponse.getMaintain() != null) {
              if (maintenanceBookingResponse.getMaintain().getStatus() == 1) {
                hasMaintenance.set(true);
                keepShopAddress.set(maintenanceBookingResponse.getMaintain().getDlrShortName());
                keepShopTime.set(maintenanceBookingResponse.getMaintain().getAppointmentTime());
                maintenanceText.set("已预约保养");
              }
            }
          }

          @Override public void onComplete() {
            super.onComplete();
            if (loadingDialog != null) {
              loadingDialog.dismiss();
            }
          }
        });
  }

  /**
   * Resets the labels, flags and shop lines to their start values; the two time fields are not
   * cleared here.
   */
  public void initView() {
    repairText.set("预约维修");
    maintenanceText.set("预约保养");
    hasReserved.set(false);
    hasMaintenance.set(false);
    repairShopAddress.set("一键预约维修，及时处理爱车故障");
    keepShopAddress.set("快速在线预约保养，让爱车随时保持最佳状态");
  }

  /**
   * 预约维修
   */
  public void toMaintenceReserve() {
    Bundle bundle = new Bundle();
    bundle.putInt("maintenanceType", 0);
    startActivity(Maintenance4sActivity.class, bundle);
  }

  /**
   * 预约保养
   */
  public void toMaintenceCheck() {
    Bundle bundle = new Bundle();
    bundle.putInt("maintenanceType", 1);
    startActivity(Maintenance4sActivity.class, bundle);
  }

  /**
   * 进入预约维修保养
   */
  public void toMaintenceOrder() {
    Bundle bundle = new Bundle();
    // With both bookings present, the maintenance code is written last and wins the order_detail
    // key; with no response, the detail screen starts with an empty bundle.
    if (bookingResponse != null) {
      if (bookingResponse.getRepair() != null) {
        bundle.putString("order_detail", bookingResponse.getRepair().getOrderCode());
      }
      if (bookingResponse.getMaintain() != null) {
        bundle.putString("order_detail", bookingResponse.getMaintain().getOrderCode());
      }
    }
    startActivity(MaintenanceOrderDetailActivity.class, bundle);
  }
}
