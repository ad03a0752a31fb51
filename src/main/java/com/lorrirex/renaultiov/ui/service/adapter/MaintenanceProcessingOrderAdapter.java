/*
 * Shows in-progress maintenance orders. For each bound row it creates a MaintenancingOrderModel,
 * records the row position in it, and binds both the model and this adapter into the row layout.
 * The layout's actions return through itemClick, onCallStore, onCancelOrder and
 * onSendPositionToCar. Each of these forwards the model to the listener set by setListener and
 * does nothing while no listener is set. The list can be given to the constructor or replaced
 * later with setmList.
 */
package com.lorrirex.renaultiov.ui.service.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemMaintenancingBinding;
import com.lorrirex.renaultiov.model.response.maintenance.ProcessingOrderResponse;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenancingOrderModel;

import java.util.List;

public class MaintenanceProcessingOrderAdapter  extends RecyclerView.Adapter<MaintenanceProcessingOrderAdapter.HistoryOrderViewHolder>{

    /**
     * Returns the same list object the adapter reads from, so changes made to it are seen by later
     * binds.
     */
    public List<ProcessingOrderResponse.MaintainBean> getmList() {
        return mList;
    }

    public void setmList(List<ProcessingOrderResponse.MaintainBean> mList) {
        this.mList = mList;
    }

    /**
     * Stays null when the no-argument constructor is used. Because getItemCount reads its size
     * directly, setmList must supply a list before the adapter is attached to a RecyclerView.
     */
    private List<ProcessingOrderResponse.MaintainBean> mList;
    private OnProcessingOrderItemClickListener listener;

    public MaintenanceProcessingOrderAdapter(List<ProcessingOrderResponse.MaintainBean> mList) {
        this.mList = mList;
    }
    /**
     * Leaves mList unset; see the note on mList.
     */
    public MaintenanceProcessingOrderAdapter(){}

    public void setListener(OnProcessingOrderItemClickListener listener){
        this.listener=listener;
    }

    @NonNull
    @Override
    public HistoryOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemMaintenancingBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_maintenancing,
                parent, false);
        return new HistoryOrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryOrderViewHolder holder, int position) {
        // Each bind builds a new model, so the stored position is the adapter position at bind
        // time. It goes stale if rows move without being bound again.
        MaintenancingOrderModel model = new MaintenancingOrderModel(mList.get(position));
        model.setPosition(position);
        holder.bindModel(model);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Passes the whole model rather than an id, so the listener gets the row's order data and its
     * stored position together.
     */
    public void itemClick(MaintenancingOrderModel model){
        if (null !=listener){
            listener.onProcessingItemClick(model);
        }

    }
    public void onCallStore(MaintenancingOrderModel model){
        if (null !=listener){
            listener.onCallStore(model);
        }
    }
    public void onCancelOrder(MaintenancingOrderModel model){
        if (null !=listener){
            listener.onCancelOrder(model);
        }
    }
    public void onSendPositionToCar(MaintenancingOrderModel model){
        if (null !=listener){
            listener.onSendPositionToCar(model);
        }
    }

    class HistoryOrderViewHolder extends RecyclerView.ViewHolder{
        private ItemMaintenancingBinding mBinding;
        public HistoryOrderViewHolder(ItemMaintenancingBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
        void bindModel(MaintenancingOrderModel model){
            mBinding.setMaintenancingOrderModel(model);
            // Hands the adapter to the layout binding, which lets the item layout call the four
            // forwarding methods above.
            mBinding.setAdapter(MaintenanceProcessingOrderAdapter.this);
        }
    }

    public interface OnProcessingOrderItemClickListener{
        void onProcessingItemClick(MaintenancingOrderModel model);
        void onCallStore(MaintenancingOrderModel model);
        void onCancelOrder(MaintenancingOrderModel model);
        void onSendPositionToCar(MaintenancingOrderModel model);
    }
}
