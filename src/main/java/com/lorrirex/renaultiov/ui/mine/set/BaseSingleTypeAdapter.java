/*
 * Generic RecyclerView adapter for lists with a single row layout. The framework's create and bind
 * calls are forwarded to the abstract onCreateVH and onBindVH, and the item count comes from the
 * public dataList, which subclasses or callers may replace outright.
 */
package com.lorrirex.renaultiov.ui.mine.set;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with one row type over dataList. Subclasses create and bind the holders.
 */
public abstract class BaseSingleTypeAdapter<M, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Public and replaceable: whoever swaps it must call a notify method. A null list counts as
     * empty.
     */
    public List<M> dataList = new ArrayList<>();

    public BaseSingleTypeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract VH onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindVH(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindVH is never reached in that case.
        return dataList == null ? 0 : dataList.size();
    }
}
