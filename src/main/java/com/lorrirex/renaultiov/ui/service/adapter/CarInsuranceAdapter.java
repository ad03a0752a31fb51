/*
 * Shows a flat list of InsuranceBean entries as two row types: header rows, marked by isHead, that
 * show a section name, and company rows with name, phone, check mark, divider and, for CUSTOM
 * entries, an edit button. addAllWithClear replaces the data but does not notify, so the caller
 * must refresh the list. Company row taps go to the optional OnItemClickListener with the row
 * position. The edit button opens CustomCarInsuranceCompanyActivity directly.
 */
package com.lorrirex.renaultiov.ui.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.ItemCarInsuranceBinding;
import com.lorrirex.renaultiov.databinding.ItemCarInsuranceTypeBinding;
import com.lorrirex.renaultiov.model.bean.InsuranceBean;
import com.lorrirex.renaultiov.ui.service.CustomCarInsuranceCompanyActivity;
import com.lorrirex.renaultiov.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarInsuranceAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * The view-type codes only need to differ from each other; getItemViewType and
     * onCreateViewHolder compare against them.
     */
    private static final int HEAD = 0x0110;
    private static final int ITEM = 0x0111;

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<InsuranceBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public CarInsuranceAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.get(position).isHead()) {
            return HEAD;
        }
        return ITEM;
    }

    /**
     * The incoming items are copied into the adapter's own list, so later changes to the caller's
     * list do not reach it. No notify call is made here.
     */
    public void addAllWithClear(List<InsuranceBean> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
    }

    /**
     * A position at or past the end returns null instead of throwing.
     */
    public InsuranceBean getItem(int position) {
        if (position < mData.size())
            return mData.get(position);
        return null;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new BindingViewHolder<ItemCarInsuranceTypeBinding>(DataBindingUtil.inflate(mLayoutInflater,
                    R.layout.item_car_insurance_type, parent, false));
        }
        return new BindingViewHolder<ItemCarInsuranceBinding>(DataBindingUtil.inflate(mLayoutInflater,
                R.layout.item_car_insurance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        // The branch is chosen by the binding class created in onCreateViewHolder, which matches
        // the HEAD/ITEM type.
        if (binding instanceof ItemCarInsuranceTypeBinding) {
            ItemCarInsuranceTypeBinding typeBinding = (ItemCarInsuranceTypeBinding) binding;
            typeBinding.tvName.setText(mData.get(position).getHeadName());
        } else if (binding instanceof ItemCarInsuranceBinding) {
            final ItemCarInsuranceBinding insuranceBinding = (ItemCarInsuranceBinding) binding;
            insuranceBinding.tvName.setText(mData.get(position).getInsuranceName());
            insuranceBinding.tvPhone.setText(mData.get(position).getInsurancePhone());
            insuranceBinding.ivCheck.setVisibility(mData.get(position).isCheck() ? View.VISIBLE : View.INVISIBLE);
            // The divider shows only when the next row is another company row. Example: for [H, A,
            // B, H, C], A shows a divider; B (next is a header) and C (last) do not.
            if (position == mData.size() - 1) {
                insuranceBinding.vLine.setVisibility(View.GONE);
            } else {
                if (mData.get(position + 1) != null && !mData.get(position + 1).isHead()) {
                    insuranceBinding.vLine.setVisibility(View.VISIBLE);
                } else {
                    insuranceBinding.vLine.setVisibility(View.GONE);
                }
            }
            if (mData.get(position).getType() == InsuranceBean.InsuranceType.CUSTOM) {
                insuranceBinding.ivEdit.setVisibility(View.VISIBLE);
                // The edit screen gets the row's current name and phone as "name" and "phone"
                // extras.
                insuranceBinding.ivEdit.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, CustomCarInsuranceCompanyActivity.class);
                    intent.putExtra("name", mData.get(position).getInsuranceName());
                    intent.putExtra("phone", mData.get(position).getInsurancePhone());
                    mContext.startActivity(intent);
                });
            } else {
                insuranceBinding.ivEdit.setVisibility(View.GONE);
            }

            // The click reports the position captured at bind time. Without a listener the tap is
            // ignored.
            insuranceBinding.clRoot.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
