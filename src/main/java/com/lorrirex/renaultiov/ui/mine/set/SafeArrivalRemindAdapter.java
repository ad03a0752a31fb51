/*
 * Binds safe-arrival reminders to item_safe_arrival_remind rows. Each SafeArrivalBean is wrapped
 * in a new SafeArrivalRemindItemViewModel, and the adapter-wide edit flag is passed to the layout.
 * Row click, checkbox and both delete views share three listeners supplied by the owner, which
 * tells rows apart by their position tag.
 */
package com.lorrirex.renaultiov.ui.mine.set;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemSafeArrivalRemindBinding;
import com.lorrirex.renaultiov.model.bean.SafeArrivalBean;
import com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindItemViewModel;

/**
 * 安全到达提醒列表。点击、勾选和删除的 view 都以 Integer 位置为 tag。
 */
public class SafeArrivalRemindAdapter extends BaseSingleTypeAdapter<SafeArrivalBean, BaseSingleTypeViewHolder> {

    private View.OnClickListener itemClickListener;
    private View.OnClickListener itemCheckListener;
    private View.OnClickListener itemDeleteListener;
    /**
     * A single flag for all rows, false when the adapter is created.
     */
    private boolean isEdit = false;

    public SafeArrivalRemindAdapter(Context context, View.OnClickListener itemClickListener,
                                    View.OnClickListener itemCheckListener, View.OnClickListener itemDeleteListener) {
        super(context);
        this.itemClickListener = itemClickListener;
        this.itemCheckListener = itemCheckListener;
        this.itemDeleteListener = itemDeleteListener;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Rebinds every row so that each layout gets the new flag.
        notifyDataSetChanged();
    }

    @Override
    public BaseSingleTypeViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemSafeArrivalRemindBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_safe_arrival_remind, parent, false);
        return new BaseSingleTypeViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseSingleTypeViewHolder holder, int position) {
        ItemSafeArrivalRemindBinding binding = (ItemSafeArrivalRemindBinding) holder.getBinding();
        binding.setViewModel(new SafeArrivalRemindItemViewModel(dataList.get(position)));
        binding.setIsEdit(isEdit);
        // The row root, checkbox and both delete views all carry the same position tag. Both
        // delete views go to itemDeleteListener, so the owner sees one kind of delete event.
        binding.getRoot().setTag(position);
        binding.getRoot().setOnClickListener(itemClickListener);
        binding.itemCb.setTag(position);
        binding.itemCb.setOnClickListener(itemCheckListener);
        binding.tvDelete.setTag(position);
        binding.tvDelete.setOnClickListener(itemDeleteListener);
        binding.tvDelete2.setTag(position);
        binding.tvDelete2.setOnClickListener(itemDeleteListener);
        // Applies the view model and edit flag at once, so a recycled row does not briefly show
        // stale content.
        binding.executePendingBindings();
    }
}
