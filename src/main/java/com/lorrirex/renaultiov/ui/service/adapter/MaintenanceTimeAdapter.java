/*
 * Shows the bookable time slots of a day. Each slot is a ScheduleBean whose view model is cached
 * on the bean itself and holds the remaining capacity, the time range and a discount label.
 * onBindViewHolder fills that view model from the bean, picks which discount to show, and wires
 * taps to the listener set by setmOnItemClickListener. Slots whose count is zero never reach the
 * listener.
 */
package com.lorrirex.renaultiov.ui.service.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemMaintenanceTimeBinding;
import com.lorrirex.renaultiov.model.bean.ItemOrderTime2;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.ItemMaintenanceTimeViewModel;
import com.lorrirex.renaultiov.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceTimeAdapter extends RecyclerView.Adapter<BindingViewHolder> {
  ItemMaintenanceTimeBinding binding;
  /**
   * Starts as an empty list so addAll works before setList. setList replaces it with the caller's
   * list, and a null list makes getItemCount report 0.
   */
  private List<ItemOrderTime2.DayBean.ScheduleBean> mData;
  private OnItemClickListener mOnItemClickListener;
  private final LayoutInflater mLayoutInflater;

  public int isShowDicount = 0;

  public MaintenanceTimeAdapter(Context context) {
    mLayoutInflater = LayoutInflater.from(context);
    mData = new ArrayList<>();
  }

  public void setmOnItemClickListener(OnItemClickListener onItemClickListener){
    mOnItemClickListener = onItemClickListener;
  }

  /**
   * Returns null for an index at or beyond the list size instead of throwing.
   */
  public ItemOrderTime2.DayBean.ScheduleBean getItem(int potsion){
    if (potsion<mData.size()){
      return mData.get(potsion);
    }
    return null;
  }

  public void setList(List list){
    mData = list;
  }


  @NonNull
  @Override
  public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater,R.layout.item_maintenance_time,viewGroup,false));

  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, final int position) {
    binding = (ItemMaintenanceTimeBinding) viewHolder.getBinding();
    ItemMaintenanceTimeViewModel viewModel = null;
    // The view model is created once per bean and stored back with setModel, so later binds of the
    // same slot update that same object.
    if (mData.get(position).getModel() == null) {
      viewModel = new ItemMaintenanceTimeViewModel();
    }else {
      viewModel = mData.get(position).getModel();
    }

    mData.get(position).setModel(viewModel);
    viewModel.canMaintenanceNum.set(mData.get(position).getNum());
    viewModel.maintenanceNum.set("可预约 "+ mData.get(position).getNum());
    viewModel.canMaintenanceTime.set(mData.get(position).getStart() + " - " + mData.get(position).getEnd());
    // Both discounts are parsed from the bean's strings, so a value that is not a valid float
    // makes parseFloat throw here.
    float pDis = Float.parseFloat(mData.get(position).getPartDiscount());
    float lDis = Float.parseFloat(mData.get(position).getLaborDiscount());
    // A value of 10 for both means no discount; otherwise the smaller of the two is shown with the
    // "折" suffix. For example, part "8.5" and labor "9" show "8.5折", and equal values show the
    // part discount.
    if (pDis == 10 && lDis == 10) {
      viewModel.isDiscount.set(false);
    }else {
      if (pDis <= lDis) {
        viewModel.discount.set(mData.get(position).getPartDiscount() + "折");
      }else {
        viewModel.discount.set(mData.get(position).getLaborDiscount() + "折");
      }
      viewModel.isDiscount.set(true);
    }

    if (viewModel.canMaintenanceNum.get() == 0) {
      binding.layout.setClickable(false);
    }else {
      binding.layout.setClickable(true);
    }

    // Setting a click listener makes the view clickable again, so the zero-count check inside
    // onClick is what keeps full slots from reaching the listener. The listener itself must be set
    // before any tap, since it is called without a null check.
    binding.layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mData.get(position).getNum() == 0) {
          return;
        }
        mOnItemClickListener.onItemClick(position, view);
      }
    });

    binding.setViewModel(viewModel);
  }

  @Override
  public int getItemCount() {
    return mData == null ? 0 : mData.size();
  }

  public interface OnItemClickListener{
    void onItemClick(int position, View view);
  }

  public void addAll(List<ItemOrderTime2.DayBean.ScheduleBean> list) {
    mData.addAll(list);
  }

}
