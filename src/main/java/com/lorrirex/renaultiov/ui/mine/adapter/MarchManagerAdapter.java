/*
 * Shows MarchInfoResponse records in swipeable item_mrach_address rows, grouped under year/month
 * headers, with separate row, traffic and delete callbacks. setList stores the list and
 * precomputes each bean's isShowMonth, showYearAndMonth and line flags in two passes.
 * onBindViewHolder only reads those flags to set the divider. Each click goes to its own listener
 * with the position captured at bind time. The add and clear methods change the list without
 * notifying the RecyclerView.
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
import com.lorrirex.renaultiov.databinding.ItemMrachAddressBinding;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;
import com.lorrirex.renaultiov.utils.BindingViewHolder;
import com.lorrirex.renaultiov.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MarchManagerAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private List<MarchInfoResponse> mData;

    private MarchManagerAdapter.OnItemClickListener mOnItemClickListener;
    private MarchManagerAdapter.OnDelClickListener onDelClickListener;
    private MarchManagerAdapter.OnTrafficClickListener onTrafficClickListener;

    public MarchManagerAdapter.OnDelClickListener getOnDelClickListener() {
        return onDelClickListener;
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnTrafficClickListener(OnTrafficClickListener onTrafficClickListener) {
        this.onTrafficClickListener = onTrafficClickListener;
    }

    public MarchManagerAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    public MarchInfoResponse getItem(int position) {
        if (position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setList(List mData) {
        // The adapter keeps the caller's list, not a copy. This first pass only decides headers. y
        // and m start at 0, a new year opens a group and reloads m, and a month change within the
        // same year also opens one. getYear and getMonth must parse as integers.
        this.mData = mData;
        int y = 0, m = 0;
        for (int i = 0; i < this.mData.size(); i++) {
            this.mData.get(i).isShowMonth.set(false);
            if (y != Integer.parseInt(this.mData.get(i).getYear())) {
                y = Integer.parseInt(this.mData.get(i).getYear());
                this.mData.get(i).isShowMonth.set(true);
                this.mData.get(i).setShowYearAndMonth(this.mData.get(i).getYear() + "年" + this.mData.get(i).getMonth() + "月");
                m = Integer.parseInt(this.mData.get(i).getMonth());
            }
            if (m != Integer.parseInt(this.mData.get(i).getMonth())) {
                m = Integer.parseInt(this.mData.get(i).getMonth());
                this.mData.get(i).isShowMonth.set(true);
                this.mData.get(i).setShowYearAndMonth(this.mData.get(i).getYear() + "年" + this.mData.get(i).getMonth() + "月");
            }
        }
        // hide the divider of an item when the next one starts a new month group
        int index = 0;
        // Each item's line flag comes from the item after it: it is true unless the next item
        // opens a group. Example with (year, month) pairs (A,1),(A,1),(A,2),(B,2): headers fall at
        // 0, 2 and 3, so line becomes true, false, false. The last item has no successor, so the
        // check below sets it to false.
        while (index < this.mData.size()) {
            if (index + 1 < this.mData.size()) {
                if (this.mData.get(index + 1).isShowMonth.get()) {
                    this.mData.get(index).line = false;
                } else {
                    this.mData.get(index).line = true;
                }
            }
            index++;
        }

        if (this.mData.size() > 0) {
            this.mData.get(this.mData.size() - 1).line = false;
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_mrach_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ItemMrachAddressBinding binding = (ItemMrachAddressBinding) holder.getBinding();
        binding.setBean(mData.get(position));

        // The row, traffic and delete taps each call their own listener without a null check, so
        // each listener must be set before its view is tapped.
        binding.lyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(position, view);
            }
        });

        binding.tvTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Traffic taps go through OnTrafficClickListener.onItemClick, separately from row
                // taps, and report the same bind-time position.
                onTrafficClickListener.onItemClick(position, v);
            }
        });

        if (mData.get(position).line) {
            binding.line.setVisibility(View.VISIBLE);
        } else
            binding.line.setVisibility(View.GONE);

        // A one-character minute is padded with a leading zero, so "7" becomes "07". The padded
        // value is stored in the bean, so rebinding the row does not pad it again.
        if (mData.get(position).getMinute() != null && mData.get(position).getMinute().length() < 2) {
            mData.get(position).setMinute("0" + mData.get(position).getMinute());

        }


        // When StringUtil.isNotBlank rejects the remark, the remark area is set to INVISIBLE. It
        // keeps its layout space, unlike the GONE used in the history list.
        if (!StringUtil.isNotBlank(mData.get(position).getRemark())) {
            binding.remarkLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.remarkLayout.setVisibility(View.VISIBLE);
        }

        binding.btnDelete.setOnClickListener(view -> {
            // The swipe is closed first, so the row is not left open after the delete callback
            // runs.
            binding.swipeView.quickClose();
            onDelClickListener.onDelClick(position, view);
        });
        // This applies the bean's bindings immediately instead of on the next frame, so a recycled
        // row does not briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void addAll(List<MarchInfoResponse> list) {
        this.mData.addAll(list);
    }

    /**
     * This replaces the contents of the list the adapter holds now. After setList, that is the
     * caller's list.
     */
    public void addAllWithClear(List<MarchInfoResponse> list) {
        this.mData.clear();
        this.mData.addAll(list);
    }

    public void clearAll() {
        this.mData.clear();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnTrafficClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnDelClickListener {
        void onDelClick(int position, View v);
    }

}
