/*
 * Shows a city list for choosing a maintenance location. Rows flagged isShowPy get a pinyin letter
 * heading, and the divider above each such heading is hidden. The list comes from setList or
 * addAll, rows are bound through BindingViewHolder, and taps on a city name go to the listener
 * from setmOnItemClickListener together with the row position. getSectionForPosition and
 * getPositionForSection map between a row and the char code of its fristPy initial.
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
import com.lorrirex.renaultiov.databinding.ItemMaintenanceLocationBinding;
import com.lorrirex.renaultiov.model.bean.CityBean;
import com.lorrirex.renaultiov.utils.BindingViewHolder;

import java.util.List;

public class MaintenanceLocationAdapter extends RecyclerView.Adapter<BindingViewHolder> {
  /**
   * Reassigned on every bind, so it only refers to the most recently bound row.
   */
  ItemMaintenanceLocationBinding binding;
  /**
   * Null until setList is called; getItemCount treats null as empty, but addAll needs setList to
   * have run first.
   */
  private List<CityBean.AllCityListBean> mData;
  private OnItemClickListener mOnItemClickListener;
  private final LayoutInflater mLayoutInflater;
  private int tmpNum = -1;
  public MaintenanceLocationAdapter(Context context) {
    mLayoutInflater = LayoutInflater.from(context);
  }

  private OnTrafficClickListener onTrafficClickListener;

  public void setmOnItemClickListener(OnItemClickListener onItemClickListener){
    mOnItemClickListener = onItemClickListener;
  }

  /**
   * Returns null for any index at or beyond the list size; a negative index still reaches List.get
   * and throws.
   */
  public CityBean.AllCityListBean getItem(int potsion){
    if (potsion<mData.size()){
      return mData.get(potsion);
    }
    return null;
  }

  public void setList(List <CityBean.AllCityListBean> list){
    mData = list;
  }


  @NonNull
  @Override
  public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater,R.layout.item_maintenance_location,viewGroup,false));

  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, final int position) {
    binding = (ItemMaintenanceLocationBinding) viewHolder.getBinding();
    binding.setBean(mData.get(position));
    // The listener receives the position captured at this bind. It must be set before a city is
    // tapped, because it is called without a null check.
    binding.maintenanceCity.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mOnItemClickListener.onItemClick(position, view);
      }
    });
    getSectionForPosition(position);
    // The line under a row is hidden when the following row opens a new letter group, and the last
    // row never shows one. For example, with rows A1, A2 and B1 where B1 is flagged, A1 shows a
    // line and A2 and B1 do not.
    if (mData.size() > position + 1){
      if (mData.get(position + 1).isShowPy) { binding.line.setVisibility(View.GONE);}
      else { binding.line.setVisibility(View.VISIBLE);}
    }
    if (position == mData.size() - 1) { binding.line.setVisibility(View.GONE);}
    binding.maintenanceCity.setText(mData.get(position).getCityName());
    if (mData.get(position).isShowPy) {
      binding.title.setVisibility(View.VISIBLE);
      // The heading text is the row's fristPy upper-cased, so "b" is shown as "B".
      binding.title.setText(mData.get(position).fristPy.toUpperCase());
    }else {
      binding.title.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return mData == null ? 0 : mData.size();
  }

  public interface OnItemClickListener{
    void onItemClick(int position, View view);
  }

  public interface OnTrafficClickListener{
    void onItemClick(int position, View view);
  }

  public void addAll(List<CityBean.AllCityListBean> list) {
    mData.addAll(list);
  }

  /**
   * Returns the char code of the first fristPy character without changing its case, so "beijing"
   * gives 98.
   */
  public int getSectionForPosition(int position) {
    String sortStr = mData.get(position).getFristPy();
    char firstChar = sortStr.charAt(0);
    return firstChar;
  }


  /**
   * Compares section with the upper-cased initial of each row in order and returns the first match
   * or -1. So section 66 finds "beijing", but 98 does not.
   */
  public int getPositionForSection(int section) {
    for (int i = 0; i < getItemCount(); i++) {
      String sortStr = mData.get(i).getFristPy();
      char firstChar = sortStr.toUpperCase().charAt(0);
      if (firstChar == section) {
        return i;
      }
    }

    return -1;
  }

}
