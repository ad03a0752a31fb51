/*
 * Keeps the row's data-binding object so that adapters can cast it back to the generated binding
 * type when binding a position.
 */
package com.lorrirex.renaultiov.ui.mine.set;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * ViewHolder of a data binding row
 */
public class BaseSingleTypeViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public BaseSingleTypeViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
