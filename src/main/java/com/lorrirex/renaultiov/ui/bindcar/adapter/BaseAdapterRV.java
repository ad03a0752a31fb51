/*
 * Generic RecyclerView adapter base that holds the item list and two per-position selection
 * stores, and leaves row creation to subclasses. onCreateViewHolder forwards to the abstract
 * createViewHolder with the stored context. onBindViewHolder casts each holder to BaseHolderRV and
 * calls refreshView with getItem(position). The public boolean array isCheck and the map
 * selectItems are read and written directly by holders, and nothing here keeps the two in step.
 * setDatas widens both to cover a longer list before notifyDataSetChanged redraws.
 */
package com.lorrirex.renaultiov.ui.bindcar.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.ui.bindcar.adapter.holder.BaseHolderRV;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class BaseAdapterRV<T> extends RecyclerView.Adapter {
    private Context context;
    public Fragment fragment = null;
    public List<T> listData;

    public HashMap<Integer, Boolean> selectItems;
    public boolean isCheck[];

    /**
     * Constructor
     */
    public BaseAdapterRV(Context context, List<T> data) {
        this.context = context;
        listData = data;
        // Every flag starts false, one slot per item. An index at or past data.size() is out of
        // bounds until setDatas enlarges the array.
        isCheck = new boolean[data.size()];
        selectItems = new HashMap<>();
        for(int i = 0; i< data.size(); i++) {
            selectItems.put(i, false);
        }
    }
    public BaseAdapterRV(Context context, List<T> data, Fragment Myfragment) {
        this.context = context;
        listData = data;
        this.fragment = Myfragment;
        isCheck = new boolean[data.size()];
        selectItems = new HashMap<>();
        for(int i = 0; i< data.size(); i++) {
            // Only this constructor preselects position 0 in selectItems. With three items the map
            // is {0:true, 1:false, 2:false}, while isCheck stays all false.
            if (i == 0) {
                selectItems.put(i, true);
            } else {
                selectItems.put(i, false);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(context, parent, viewType);
    }

    /**
     * Every holder returned by createViewHolder must be a BaseHolderRV<T>, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseHolderRV<T>) holder).refreshView(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }
    public abstract BaseHolderRV<T> createViewHolder(Context context, ViewGroup parent, int viewType);

    /**
     * 获取item实体数据
     */
    public T getItem(int i) {
        return listData.get(i);
    }

    public void setDatas(List<T> data) {
        this.listData = data;
        if (data != null) {
            // The array only grows. Arrays.copyOf keeps the old flags and pads with false, so
            // length 3 to 5 adds two false slots. A shorter list keeps the old length.
            if (data.size() > isCheck.length) {
                isCheck = Arrays.copyOf(isCheck, data.size());
            }
            for (int i = 0; i < data.size(); i++) {
                // Existing keys keep their value, so a selection survives a data swap; only new
                // positions get false.
                if (!selectItems.containsKey(i)) {
                    selectItems.put(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }
    public void remove(T item) {
        // Removes by equals(). Neither isCheck nor selectItems is shifted, so flags stay tied to
        // positions rather than to items.
        listData.remove(item);
        notifyDataSetChanged();
    }
}
