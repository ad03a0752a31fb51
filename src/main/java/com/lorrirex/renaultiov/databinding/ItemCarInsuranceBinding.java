/*
 * Gives typed access to the views of one insurance contact row: a LinearLayout root exposed as
 * clRoot, two TextViews, an ImageView, a TextView held in ivEdit and a divider View. The
 * constructor pulls them from mapBindings, clears only the root's tag and schedules a rebind. That
 * rebind binds nothing and just resets mDirtyFlags. All fields are public final and no variable
 * exists, so row content is set directly on the views by the caller.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;

/**
 * Binds item_car_insurance with no variables; CarInsuranceAdapter fills name, phone, check mark, edit
 * button and divider.
 */
public class ItemCarInsuranceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five ids map to slots 1 to 5; mapBindings finds each one anywhere under the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }

    // views
    @NonNull
    public final LinearLayout clRoot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView ivEdit;
    @NonNull
    public final View vLine;

    private long mDirtyFlags = -1;

    public ItemCarInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the tagged root in 0 and the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clRoot = (LinearLayout) bindings[0];
        // The root is matched by its layout tag as slot 0, and that tag is cleared after mapping.
        this.clRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvPhone = (TextView) bindings[2];
        this.ivCheck = (ImageView) bindings[3];
        this.ivEdit = (TextView) bindings[4];
        // vLine is typed as a plain View, so any view type in the layout passes the cast.
        this.vLine = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class uses; there is no variable bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction, including the initial -1, until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables. Every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // No view is touched; zeroing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_car_insurance and returns its binding; attachToRoot decides whether the
        // row is added to root.
        return DataBindingUtil.<ItemCarInsuranceBinding>inflate(inflater, R.layout.item_car_insurance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the row gets no container layout params; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.item_car_insurance, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/item_car_insurance_0".equals(view.getTag())) {
            // Rejects any root that lacks this layout's tag, so a view from another layout is
            // never cast into these fields.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarInsuranceBinding(bindingComponent, view);
    }
}
