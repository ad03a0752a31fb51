/*
 * Typed RecyclerView holder for a generated binding, so getBinding needs no cast, unlike
 * BaseSingleTypeViewHolder.
 */
package com.lorrirex.renaultiov.utils;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有数据绑定对象的 ViewHolder
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T mBinding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public T getBinding() {
        return mBinding;
    }
}
