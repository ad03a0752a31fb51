/*
 * Wraps one order from the processing-order response as a bindable row model and turns its fields
 * into display strings. An empty appointment time, image URL or phone becomes an empty string, and
 * type 0 reads as a repair order while any other type reads as a maintenance order. The row's
 * position is held in mPosition, which stays -1 until setPosition is called. The static binding
 * adapter loads a store image into an ImageView with Glide.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.response.maintenance.ProcessingOrderResponse;

public class MaintenancingOrderModel extends BaseObservable {
  public final ObservableInt mPosition = new ObservableInt(-1);
  private ProcessingOrderResponse.MaintainBean maintainBean;

  public MaintenancingOrderModel(
      ProcessingOrderResponse.MaintainBean maintainBean) {
    this.maintainBean = maintainBean;
  }

  public void setPosition(int position) {
    mPosition.set(position);
  }

  public ProcessingOrderResponse.MaintainBean getMaintainBean() {
    return maintainBean;
  }

  /**
   * 店名
   */
  public String getOrderStoreName() {
    return maintainBean.getDlrShortName();
  }

  /**
   * 预约日期
   */
  public String getOrderDate() {
    if (!TextUtils.isEmpty(maintainBean.getAppointmentTime())) {
      return maintainBean.getAppointmentTime();
    }
    return "";
  }

  /**
   * 类型
   */
  public String getTypeText() {
    if (maintainBean.getType() == 0) {
      return "维修订单";
    } else {
      return "保养订单";
    }
  }

  /**
   * 类型图片
   */
  @DrawableRes
  public int getTypeImg() {
    if (maintainBean.getType() == 0) {
      return R.drawable.bg_tmp;
    } else {
      return R.drawable.bg_tmp;
    }
  }

  /**
   * 维保项目
   */
  public String getMaintenanceItems() {
    String str = "";
    // Each item is followed by a comma, so items "A" and "B" give "A,B,", and an empty list gives
    // "".
    for (ProcessingOrderResponse.MaintainBean.ItemsListBean entity : maintainBean.getItemsList()) {
      str = str + entity.getItems() + ",";
    }
    return str;
  }

  /**
   * 店铺图片
   */
  @Bindable public String getImageUrl() {
    if (!TextUtils.isEmpty(maintainBean.getImgUrl())) {
      return maintainBean.getImgUrl();
    } else {
      return "";
    }
  }

  /**
   * 联系方式
   */
  public String getMaintenancePhone() {
    if (!TextUtils.isEmpty(maintainBean.getServiceTel())) {
      return maintainBean.getServiceTel();
    } else {
      return "";
    }
  }

  @BindingAdapter("android:loadStoreImage") public static void loadMaintenanceStoreImage(
      ImageView view,
      String imageUrl) {
    // Uses the application context, so the load does not follow the hosting activity's lifecycle.
    Glide.with(LanyouApp.instance.getApplicationContext())
        .load(imageUrl)
        .into(view);
  }
}
