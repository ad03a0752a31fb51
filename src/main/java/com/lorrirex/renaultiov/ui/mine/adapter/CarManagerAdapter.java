/*
 * Feeds a RecyclerView with one row per car plus one footer row at the end, so getItemCount is
 * always mData.size() + 1. getItemViewType, onCreateViewHolder and onBindViewHolder all treat
 * position mData.size() as the footer and inflate or bind item_car_manager_foot there. Car rows
 * and the footer send clicks to the same OnItemClickListener, which tells them apart by position.
 * setCurrenCar and the add and clear methods change mData without notifying the RecyclerView.
 */
package com.lorrirex.renaultiov.ui.mine.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemCarManagerBinding;
import com.lorrirex.renaultiov.databinding.ItemCarManagerFootBinding;
import com.lorrirex.renaultiov.model.response.CarListResponse;
import com.lorrirex.renaultiov.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarManagerAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * These are the view types from getItemViewType. onCreateViewHolder inflates the footer layout
     * for any type other than VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOT = 2;
    private List<CarListResponse.RowsBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CarManagerAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    /**
     * Returns null at the footer position. For example, with 3 cars getItem(3) is null.
     */
    public CarListResponse.RowsBean getItem(int position) {
        if (position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mData.size()) {//最后一个item
            return VIEW_TYPE_FOOT;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Sets isCurrCar to 1 on every bean whose vin equals the given one and to 0 on all others, so
     * duplicate vins all become current. vin must not be null, because equals is called on it.
     */
    public void setCurrenCar(String vin) {
        for (CarListResponse.RowsBean bean : mData) {
            if (vin.equals(bean.getVin())) {
                bean.setIsCurrCar(1);
            } else {
                bean.setIsCurrCar(0);
            }
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder vh;
        if (viewType == VIEW_TYPE_ITEM) {
            vh = new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_car_manager, parent, false));
        } else {
            vh = new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_car_manager_foot, parent, false));
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // getItemCount() - 1 is equal to mData.size(). With 3 cars, position 3 binds the footer
        // and positions 0 to 2 bind cars.
        if (position == getItemCount() - 1) {
            ItemCarManagerFootBinding binding = (ItemCarManagerFootBinding) holder.getBinding();
            // The footer click reports position mData.size() to the same listener that car rows
            // use.
            binding.llAddCar.setOnClickListener(view -> mOnItemClickListener.onItemClick(position, view));
        } else {
            ItemCarManagerBinding binding = (ItemCarManagerBinding) holder.getBinding();
            binding.setBean(mData.get(position));
            binding.rlRoot.setOnClickListener(view -> {
                // The click is forwarded only when a listener is set and the tapped car is not
                // already current, so tapping the current car does nothing.
                if (this.mOnItemClickListener != null && mData.get(position).getIsCurrCar() == 0)
                    this.mOnItemClickListener.onItemClick(position, view);
            });
            // The divider is hidden only under the last car row. The VISIBLE branch resets a
            // recycled view that was earlier bound as the last car.
            if (position == mData.size() - 1) {
                if (binding.line != null) {
                    binding.line.setVisibility(View.GONE);
                }
            } else {
                if (binding.line != null) {
                    binding.line.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? 1 + mData.size() : 1;
    }

    public void addAll(List<CarListResponse.RowsBean> list) {
        this.mData.addAll(list);
    }

    public void addAllWithClear(List<CarListResponse.RowsBean> list) {
        this.mData.clear();
        this.mData.addAll(list);
    }

    public void clearAll() {
        this.mData.clear();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

}
