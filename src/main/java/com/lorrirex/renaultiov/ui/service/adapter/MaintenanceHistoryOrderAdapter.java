/*
 * Shows maintenance order history rows in a RecyclerView. For each bound row it builds a fresh
 * ItemMaintenanceOrderHistoryModel and hands both that model and the adapter itself to the row's
 * data binding. Row actions (calling a dealer, cancelling, opening an order) come back through the
 * adapter's forwarding methods, which pass them to the one listener set by setListener. Each bind
 * also decides whether the row shows its header and its divider line.
 */
package com.lorrirex.renaultiov.ui.service.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemOrderHistoryBinding;
import com.lorrirex.renaultiov.model.response.maintenance.MaintenanceOrderHistoryResponse;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.ItemMaintenanceOrderHistoryModel;

import java.util.List;

public class MaintenanceHistoryOrderAdapter extends RecyclerView.Adapter<MaintenanceHistoryOrderAdapter.HistoryOrderViewHolder>{

    /**
     * Supplied by the constructor and never replaced; it must be non-null, because getItemCount
     * reads its size directly.
     */
    private List<MaintenanceOrderHistoryResponse.RowsBean> mList;
    private OnHistoryOrderListener listener;

    public MaintenanceHistoryOrderAdapter(List<MaintenanceOrderHistoryResponse.RowsBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public HistoryOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemOrderHistoryBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_order_history,
                parent, false);
        return new HistoryOrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryOrderViewHolder holder, int position) {
        // A new model is made on every bind rather than cached, so any flags set below last only
        // until the row is bound again.
        ItemMaintenanceOrderHistoryModel model = new ItemMaintenanceOrderHistoryModel(mList.get(position));
        holder.bindModel(model);
        // Divider rules: the last row never gets a line, a row whose model reports a header gets
        // the header and no line, and every other row gets a line. For example, with three rows
        // and no headers, rows 0 and 1 show a line and row 2 does not.
        if(mList.size()-1 == position){
            if(model.getIsShowHeader()){
                model.isShowHeader.set(true);
            }
            model.isShowLine.set(false);
        }else if(model.getIsShowHeader()){
            model.isShowHeader.set(true);
            model.isShowLine.set(false);
        }else{
            model.isShowLine.set(true);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Takes the dealer phone number; like the other forwarding methods it does nothing until
     * setListener has supplied a listener.
     */
    public void onCallPhone(String dealerTel){
        if (null !=listener){
            listener.onCallPhone(dealerTel);
        }
    }
    public void onCancelOrder(String id){
        if (null !=listener){
            listener.onCancelOrder(id);
        }
    }

    public void onItemClick(String id){
        if (null !=listener){
            listener.onItemClick(id);
        }

    }
    
    public void setListener(OnHistoryOrderListener listener){
        this.listener=listener;
    }

    class HistoryOrderViewHolder extends RecyclerView.ViewHolder{
        private ItemOrderHistoryBinding mBinding;
        public HistoryOrderViewHolder(ItemOrderHistoryBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
        void bindModel(ItemMaintenanceOrderHistoryModel model){
            mBinding.setMaintenanceOrderHistoryModel(model);
            // Passes this adapter into the row binding so the item layout can reach onCallPhone,
            // onCancelOrder and onItemClick.
            mBinding.setAdapter(MaintenanceHistoryOrderAdapter.this);
        }
    }

    public interface OnHistoryOrderListener{
        void onCallPhone(String dealerTel);
        void onCancelOrder(String id);
        void onItemClick(String id);
    }
}
