/*
 * Lists maintenance store entries from a list shared with the caller. Each row's data binding gets
 * both its Maintenance4sStoreModel and this adapter. onCheckStoreDetail, onCallStore and
 * onOrderMaintenance forward to the registered listener and do nothing when none is set. The bind
 * step also shows the offer badge only for entries with sale info, and shows the divider only when
 * the entry's line flag is set.
 */
package com.lorrirex.renaultiov.ui.service.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemMaintenance4sBinding;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel;
import com.lorrirex.renaultiov.utils.StringUtil;

import java.util.List;

/**
 * 保养服务4S店适配器
 */

public class Maintenance4sStoreAdapter extends RecyclerView.Adapter<Maintenance4sStoreAdapter.MaintenanceStoreViewHolder> {

    /**
     * The constructor keeps the caller's list rather than a copy, so changes to it show after a
     * notify.
     */
    public List<Maintenance4sStoreModel> mDatas;
    private Maintenance4sStoreClickListener mListener;

    public Maintenance4sStoreAdapter(List<Maintenance4sStoreModel> datas) {
        super();
        mDatas = datas;
    }

    public void setListener(Maintenance4sStoreClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public MaintenanceStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMaintenance4sBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_maintenance_4s, parent, false);
        return new MaintenanceStoreViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(MaintenanceStoreViewHolder holder, int position) {
        // Visibility is set on both branches each time, because recycled rows keep the state of
        // their previous entry.
        holder.bindMaintenance4sStoreModel(mDatas.get(position));
        // The offer badge is hidden when the entry's sale info is empty.
        if(StringUtil.isEmpty(mDatas.get(position).getSaleInfo())){
            holder.mBinding.preferential.setVisibility(View.GONE);
        }else {
            holder.mBinding.preferential.setVisibility(View.VISIBLE);
        }
        // The divider is driven per entry by its line flag, not by the row position.
        if(mDatas.get(position).line){
            holder.mBinding.line.setVisibility(View.VISIBLE);
        }else {
            holder.mBinding.line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * All three forwarding methods silently drop the event when no listener has been set.
     */
    public void onCheckStoreDetail(Maintenance4sStoreModel maintenance4sStoreModel) {
        if (mListener != null) {
            mListener.checkStoreDetail(maintenance4sStoreModel);
        }
    }

    public void onCallStore(String phone) {
        if (mListener != null) {
            mListener.callStore(phone);
        }
    }

    public void onOrderMaintenance(Maintenance4sStoreModel maintenance4sStoreModel) {
        if (mListener != null) {
            mListener.orderMaintenance(maintenance4sStoreModel);
        }
    }

    public interface Maintenance4sStoreClickListener {
        void checkStoreDetail(Maintenance4sStoreModel maintenance4sStoreModel);

        void callStore(String phone);

        void orderMaintenance(Maintenance4sStoreModel maintenance4sStoreModel);
    }

    /**
     * The holder is an inner (non-static) class so it can hand the enclosing adapter to the item
     * binding.
     */
    class MaintenanceStoreViewHolder extends RecyclerView.ViewHolder {

        private ItemMaintenance4sBinding mBinding;

        private MaintenanceStoreViewHolder(ItemMaintenance4sBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mBinding = viewDataBinding;
        }

        void bindMaintenance4sStoreModel(Maintenance4sStoreModel maintenance4sStoreModel) {
            this.mBinding.setMaintenance4sStoreModel(maintenance4sStoreModel);
            this.mBinding.setMaintenance4sStoreAdapter(Maintenance4sStoreAdapter.this);
        }
    }
}
