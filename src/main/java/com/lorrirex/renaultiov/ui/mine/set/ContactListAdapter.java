/*
 * Binds selected contacts to item_contact rows. Each row gets a fresh ContactItemViewModel, an
 * avatar taken from the bitmap, the picture url or a default drawable, and a delete icon that
 * shows only in edit status. Deletion happens outside this class: the shared listener reads the
 * row position from the icon's tag.
 */
package com.lorrirex.renaultiov.ui.mine.set;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemContactBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.ContactItemViewModel;
import com.lorrirex.renaultiov.utils.BindingUtil;
import com.lorrirex.renaultiov.utils.StringUtil;

import java.util.ArrayList;

/**
 * 已选联系人列表（横向）。每项的删除按钮以 Integer 位置为 tag，点击交给 deleteListener。
 */
public class ContactListAdapter extends BaseSingleTypeAdapter<ContactListItemBean, BaseSingleTypeViewHolder> {

    private View.OnClickListener deleteListener;

    public ContactListAdapter(Context context, View.OnClickListener deleteListener) {
        super(context);
        this.deleteListener = deleteListener;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list appear
     * after the next notify call. A null list shows no rows.
     */
    public void updateList(ArrayList<ContactListItemBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseSingleTypeViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemContactBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_contact, parent, false);
        return new BaseSingleTypeViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseSingleTypeViewHolder holder, int position) {
        ItemContactBinding binding = (ItemContactBinding) holder.getBinding();
        ContactListItemBean bean = dataList.get(position);
        // A new view model is made on every bind, so a recycled row does not keep the previous
        // contact.
        binding.setViewModel(new ContactItemViewModel(bean));
        // A phone contact carries its photo as a bitmap; a saved contact has a picture url.
        if (bean.getBitmap() != null) {
            binding.ivSelectContactHead.setImageBitmap(bean.getBitmap());
        } else if (StringUtil.isNotBlank(bean.getPicture())) {
            // The same default drawable is used as placeholder and error image, so a slow or
            // failed download looks the same as having no picture.
            BindingUtil.loadImage(binding.ivSelectContactHead, bean.getPicture(),
                    context.getResources().getDrawable(R.drawable.set_head_selected),
                    context.getResources().getDrawable(R.drawable.set_head_selected));
        } else {
            binding.ivSelectContactHead.setImageResource(R.drawable.set_head_selected);
        }
        // Only editStatus 1 shows the icon; 0 or any other value hides it.
        binding.ivDelete.setVisibility(bean.getEditStatus() == 1 ? View.VISIBLE : View.GONE);
        // The tag is the position at bind time. updateList rebinds every row, so after it the tags
        // match the new list.
        binding.ivDelete.setTag(position);
        binding.ivDelete.setOnClickListener(deleteListener);
        // Applies the new view model at once instead of on the next frame, so the row shows the
        // right contact when it is drawn.
        binding.executePendingBindings();
    }
}
