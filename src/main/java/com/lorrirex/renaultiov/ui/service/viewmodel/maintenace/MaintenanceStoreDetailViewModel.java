/*
 * Backs a dealer detail screen through data binding: the observable fields hold the store's
 * display text, while response and dlrBean are set from outside and feed the two actions. send2Car
 * takes the dealer's name, address and coordinates from response and sends them to the car.
 * toMaintenance passes dlrBean, orderType and the caller's position on to the booking screen and
 * closes this one. Each action first returns if isFastClick() is true, and returns again without
 * effect while its source object is still null.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.api.SendToCarApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceStoreDetailResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceOrderActivity;
import com.lorrirex.renaultiov.utils.ToastUtil;

public class MaintenanceStoreDetailViewModel extends BaseViewModel {
  public ObservableField<String> maintenanceStoreName = new ObservableField<>("");
  public ObservableField<String> maintenanceStorePhone = new ObservableField<>("--");
  public ObservableField<String> maintenanceStoreLocation = new ObservableField<>("");
  public ObservableField<String> maintenanceStoreOpenTime = new ObservableField<>("");
  public ObservableBoolean isshowButton = new ObservableBoolean(true);
  public ObservableInt issale = new ObservableInt(0);
  public MaintenanceStoreDetailResponse response;
  public Maintenance4sStoreListResponse.DlrBean dlrBean;
  /**
   * Forwarded as maintenanceType; the maintenance home screen uses 0 for repair and 1 for
   * maintenance with the same key.
   */
  public int orderType;
  /** The phone's position from the dealer list, handed on to the booking. */
  public String latitude, longitude;

  public void setOrderType(int orderType) {
    this.orderType = orderType;
  }

  public void setDlrBean(Maintenance4sStoreListResponse.DlrBean dlrBean) {
    this.dlrBean = dlrBean;
  }

  //返回
  public void toBack() {
    if (isFastClick()) return;
    finish();
  }

  //发送至车机
  public void send2Car() {
    if (isFastClick()) return;
    // response is a public field filled by the owner of this model; until it is set, sending does
    // nothing.
    if (response == null) return;
    String name = response.getRows().getDlrShortName();
    String address = response.getRows().getAddress();
    String lon = response.getRows().getLng();
    String lat = response.getRows().getLat();
    // Both strings must parse as doubles, or parseDouble throws before any request is made.
    request(SendToCarApi.sendToCar(Double.parseDouble(lat), Double.parseDouble(lon), name,
        address), new DialogObserver<BaseResponse>() {
      @Override protected void onSuccess(BaseResponse response) {
        ToastUtil.show("发送成功");
      }
    });
  }

  //预定
  public void toMaintenance() {
    if (isFastClick()) return;
    if (dlrBean == null) return;
    Bundle bundle = new Bundle();
    bundle.putSerializable("maintenanceStore", dlrBean);
    bundle.putInt("maintenanceType", orderType);
    bundle.putString("latitude", latitude);
    bundle.putString("longitude", longitude);
    startActivity(MaintenanceOrderActivity.class, bundle);
    // Finishing after the start removes this detail screen from the back stack, so going back from
    // the booking skips it.
    finish();
  }

  @BindingAdapter("loadStoreHeadImg") public static void getStoreDetailHeadImg(ImageView view,
      String headImgUrl) {
    // Glide is bound to the application context, so the load does not follow the hosting
    // activity's lifecycle.
    Glide.with(LanyouApp.instance.getApplicationContext())
        .load(headImgUrl)
        .into(view);
  }
}
