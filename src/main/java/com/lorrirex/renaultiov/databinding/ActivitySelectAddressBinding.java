/*
 * Holds the views of the address selection screen for callers: etSearch, tvCancel,
 * tvSelectAddress, tvCollect and recyclerView are public fields found by id. Only the viewModel
 * variable is tracked. setViewModel records bit 0x1 and invalidateAll records bit 0x2 in
 * mDirtyFlags, and executeBindings consumes both without updating any view. Any listener or list
 * content has to be attached to the public views directly.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.location.viewmodel.SelectAddressViewModel;
import com.lorrirex.renaultiov.widget.ClearEditext;

/**
 * Binds activity_select_address and exposes the search field, its buttons and the result list. The
 * viewModel variable is stored; no view reads it.
 */
public class ActivitySelectAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each of these five views is found by id and placed at the index given here, 1 to 5; only
        // the root, at index 0, is found by its binding tag.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_select_address, 3);
        sViewsWithIds.put(R.id.tv_collect, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ClearEditext etSearch;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSelectAddress;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private SelectAddressViewModel mViewModel;

    /**
     * The constructor's invalidateAll call replaces this -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivitySelectAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 0 observable slots: this binding never calls updateRegistration, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        // 6 is the count of views collected: index 0 for the root plus the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view found by tag.
        this.mboundView0.setTag(null);
        this.etSearch = (ClearEditext) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvSelectAddress = (TextView) bindings[3];
        this.tvCollect = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-invalidation bit; executeBindings reads nothing from it, but
            // hasPendingBindings reports true until that pass runs.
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
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((SelectAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 marks a new viewModel; since no view reads it, the rebind this schedules changes
            // nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding still hear of the change through property id 30.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public SelectAddressViewModel getViewModel() {
        return mViewModel;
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
            // Clearing the flags is all this pass does, and it turns hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectAddressViewModel viewModel = mViewModel;
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root.
        return DataBindingUtil.<ActivitySelectAddressBinding>inflate(inflater, R.layout.activity_select_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_select_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_select_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectAddressBinding(bindingComponent, view);
    }
}
