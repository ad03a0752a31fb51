/*
 * Shows offence detail entries in a list. Each bind wraps the entry at that position in a new
 * IllegalQueryItemViewModel and sets it on the item's data binding; the first row has its details
 * expanded and all others collapsed. The list starts as an immutable empty list. It is replaced
 * either through setIllegalList, which refreshes the list, or by assigning the public field
 * directly, which does not refresh.
 */
package com.lorrirex.renaultiov.ui.service.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemOffenceQueryBinding;
import com.lorrirex.renaultiov.ui.service.viewmodel.IllegalQueryItemViewModel;
import com.lorrirex.renaultiov.ui.service.viewmodel.IllegalQueryResult;

import java.util.Collections;
import java.util.List;

public class IllegalQueryAdapter extends RecyclerView.Adapter<IllegalQueryAdapter.IllegalQueryAdapterViewHolder> {
    /**
     * Starting empty makes getItemCount return 0 until a real list is supplied.
     */
    public List<IllegalQueryResult.RowsBean.DetailsBean> illegalList = Collections.emptyList();

    @Override
    public IllegalQueryAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemOffenceQueryBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_offence_query, parent, false);

        return new IllegalQueryAdapterViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(IllegalQueryAdapterViewHolder holder, int position) {
        // A fresh item view model is built on every bind, so its expand state resets whenever a
        // row is rebound.
        IllegalQueryItemViewModel illegalItemViewModel = new IllegalQueryItemViewModel(illegalList.get(position));
        // Only position 0 starts expanded.
        if (position == 0) {
            illegalItemViewModel.enableDetailVisible.set(true);
        } else {
            illegalItemViewModel.enableDetailVisible.set(false);
        }
        holder.bindIllegalResult(illegalItemViewModel);
    }

    @Override
    public int getItemCount() {
        return illegalList.size();
    }

    public void setIllegalList(List<IllegalQueryResult.RowsBean.DetailsBean> illegalList) {
        // The given list is kept by reference, not copied, and the whole list is redrawn.
        this.illegalList = illegalList;
        notifyDataSetChanged();
    }

    public static class IllegalQueryAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemOffenceQueryBinding mItemIllegalBinding;

        public IllegalQueryAdapterViewHolder(ItemOffenceQueryBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.mItemIllegalBinding = (ItemOffenceQueryBinding) viewDataBinding;
        }

        /**
         * 为条目绑定ViewModel
         *
         * @param illegalItemViewModel 条目的ViewModel
         */
        void bindIllegalResult(IllegalQueryItemViewModel illegalItemViewModel) {
            mItemIllegalBinding.setIllegalQueryItemViewModel(illegalItemViewModel);
        }
    }
}
