/*
 * Shows one car from a RowsBean: the plate text, a current-car label, brand and series joined by a
 * space, and the VIN with a prefix. setBean stores the bean, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings reacts to either bit and rewrites all
 * four views from the bean it finds at that moment. The root and the divider are public fields;
 * the four text views are private and change only through the bean.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.response.CarListResponse.RowsBean;

/**
 * Binds item_car_manager: plate, brand and series, VIN and the current-car mark of the bean.
 */
public class ItemCarManagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 5; the root and the four text views carry
        // binding tags for slots 0 to 4.
        sViewsWithIds.put(R.id.line, 5);
    }

    // views
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final View line;
    // variables
    @Nullable
    private RowsBean mBean;

    private long mDirtyFlags = -1;

    public ItemCarManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: root, four tagged TextViews and the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rlRoot = (LinearLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        // The four TextViews lose their binding tags after mapping; line is matched by id, so its
        // tag is left alone.
        this.mboundView4.setTag(null);
        this.line = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the bean variable
        if (2 == variableId) {
            // A value that is not a RowsBean throws ClassCastException; null is accepted and
            // blanks the row on the next rebind.
            setBean((RowsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable RowsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2, so a new bean never narrows a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies Observable listeners on this binding with id 2, the same id setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RowsBean getBean() {
        return mBean;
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
            // Flags are taken and zeroed together, so a setBean during this pass schedules a fresh
            // rebind.
            mDirtyFlags = 0;
        }
        RowsBean bean = mBean;
        // 0x3 covers both bits, so a new bean and a full invalidation each redo all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText only updates the view when the text differs; a null
            // bean sets null text here.
            TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getCarNo() : null);
            // Only getIsCurrCar() equal to 1 shows the label; 0, any other value or a null bean
            // gives GONE, which also frees its space.
            this.mboundView2.setVisibility(bean != null && bean.getIsCurrCar() == 1 ? View.VISIBLE : View.GONE);
            // Brand and series are joined with one space, so brand A and series B give A B; a null
            // name appears as the word null.
            TextViewBindingAdapter.setText(this.mboundView3, bean != null ? bean.getBrandName() + " " + bean.getCarSeriesName() : null);
            // The prefix is joined to the value, so a VIN of 123 shows VIN 123.
            TextViewBindingAdapter.setText(this.mboundView4, bean != null ? "VIN " + bean.getVin() : null);
        }
    }

    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCarManagerBinding>inflate(inflater, R.layout.item_car_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the row gets no container layout params; bind checks its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.item_car_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/item_car_manager_0".equals(view.getTag())) {
            // A root without this layout's tag, including a null tag, is rejected before any view
            // is cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarManagerBinding(bindingComponent, view);
    }
}
