/*
 * Shows MarchInfoResponse records in swipeable item_history_address rows, grouped under year/month
 * headers. setList has to run first: it stores the list and sets each bean's isShowMonth,
 * showYearAndMonth and line flags. onBindViewHolder then reads those flags to show or hide the
 * divider. Row taps go to OnItemClickListener. The swipe-revealed delete button closes the swipe
 * and then calls OnDelClickListener. Both callbacks receive the position captured at bind time.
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
import com.lorrirex.renaultiov.databinding.ItemHistoryAddressBinding;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;
import com.lorrirex.renaultiov.utils.BindingViewHolder;
import com.lorrirex.renaultiov.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MarchHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private List<MarchInfoResponse> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnDelClickListener onDelClickListener;

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public void setmOnItemClickListener(MarchHistoryAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MarchHistoryAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    public MarchInfoResponse getItem(int position) {
        if (position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    // Marks the first item of each year/month as a group header and hides the divider above it
    public void setList(List mData){
        // The adapter keeps the caller's list itself, not a copy, so later addAll and clearAll
        // change that same list. Nothing here notifies the RecyclerView.
        this.mData = mData;
        // y and m hold the year and month of the current group and start at 0. The first item
        // therefore opens a group unless its year parses to 0. getYear and getMonth must be
        // numeric strings, or parseInt throws NumberFormatException.
        int y = 0, m = 0;
        for(int i=0;i<this.mData.size();i++){
            this.mData.get(i).line = true;
            this.mData.get(i).isShowMonth.set(false);
            // A new year opens a group and reloads m, so the month check below is skipped for that
            // item. A month change within the same year opens a group on its own. In both cases
            // the previous item's line is cleared. Example with (year, month) pairs
            // (A,1),(A,1),(A,2),(B,2): headers fall at 0, 2 and 3, and line ends as true, false,
            // false, false once the last item is also cleared.
            if(y != Integer.parseInt(this.mData.get(i).getYear())){
                y = Integer.parseInt(this.mData.get(i).getYear());
                this.mData.get(i).isShowMonth.set(true);
                this.mData.get(i).setShowYearAndMonth(this.mData.get(i).getYear() + "年" + this.mData.get(i).getMonth() + "月");
                m = Integer.parseInt(this.mData.get(i).getMonth());
                if(i - 1 >= 0 && this.mData.get(i - 1) != null)
                    this.mData.get(i - 1).line = false;
            }
            if(m != Integer.parseInt(this.mData.get(i).getMonth())){
                m = Integer.parseInt(this.mData.get(i).getMonth());
                this.mData.get(i).isShowMonth.set(true);
                this.mData.get(i).setShowYearAndMonth(this.mData.get(i).getYear() + "年" + this.mData.get(i).getMonth() + "月");
                if(i - 1 >= 0 && this.mData.get(i - 1) != null)
                    this.mData.get(i - 1).line = false;
            }
        }
        if(this.mData.size() > 0){
            this.mData.get(this.mData.size() -1).line = false;
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_history_address, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ItemHistoryAddressBinding binding = (ItemHistoryAddressBinding) holder.getBinding();
        // The divider and the remark area are set from the bean on every bind, because recycled
        // rows keep the visibility from their previous item.
        binding.setBean(mData.get(position));

        if(mData.get(position).line){
            binding.line.setVisibility(View.VISIBLE);
        }else
            binding.line.setVisibility(View.GONE);

        // A one-character minute is padded with a leading zero, so "5" becomes "05". The padded
        // value is written back to the bean, so later binds of that row leave it alone.
        if(mData.get(position).getMinute() != null && mData.get(position).getMinute().length() < 2){
            mData.get(position).setMinute("0" + mData.get(position).getMinute());
        }

        // When StringUtil.isNotBlank rejects the remark, the remark area is set to GONE and takes
        // no space in the row.
        if (!StringUtil.isNotBlank(mData.get(position).getRemark())) {
            binding.remarkLayout.setVisibility(View.GONE);
        } else {
            binding.remarkLayout.setVisibility(View.VISIBLE);
        }

        binding.btnDelete.setOnClickListener(view -> {
            // The swipe is closed before the delete callback runs, so the row is not left open.
            // onDelClickListener must be set before a delete tap, since it is called without a
            // check.
            binding.swipeView.quickClose();
            onDelClickListener.onDelClick(position, view);
        });

        binding.lyRoot.setOnClickListener(view -> mOnItemClickListener.onItemClick(position, view));
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void addAll(List<MarchInfoResponse> list) {
        this.mData.addAll(list);
    }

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

    public interface OnDelClickListener {

        void onDelClick(int position, View v);

    }

}
