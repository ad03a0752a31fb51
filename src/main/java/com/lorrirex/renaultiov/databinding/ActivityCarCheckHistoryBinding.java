/*
 * Wraps the car-check-history layout and exposes three views by id for outside code to drive: an
 * empty-state LinearLayout, a SmartRefreshLayout and a ListView. The viewModel is only held.
 * setViewModel sets bit 0, invalidateAll sets bit 1, and executeBindings clears both without
 * touching any view. List contents, refreshing and the empty state are therefore left to the code
 * that holds this binding.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.home.viewmodel.CarCheckHistoryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_car_check_history and exposes the empty view, the refresh layout and its list. The
 * viewModel variable is stored; no view reads it.
 */
public class ActivityCarCheckHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-found views go to indexes 1 to 3 after the root at 0, so the size 4 passed to
        // mapBindings covers them all.
        sViewsWithIds.put(R.id.layout_no_message, 1);
        sViewsWithIds.put(R.id.layout_refresh, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout layoutNoMessage;
    @NonNull
    public final SmartRefreshLayout layoutRefresh;
    @NonNull
    public final ListView listView;
    // variables
    @Nullable
    private CarCheckHistoryViewModel mViewModel;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2, so the
     * binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ActivityCarCheckHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's lookup tag is cleared; the three public views are found by id and are
        // left as they are.
        this.mboundView0.setTag(null);
        this.layoutNoMessage = (LinearLayout) bindings[1];
        this.layoutRefresh = (SmartRefreshLayout) bindings[2];
        this.listView = (ListView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-invalidation bit; no branch in executeBindings tests it.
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
            // An object of another type passed under id 30 fails this cast with
            // ClassCastException.
            setViewModel((CarCheckHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CarCheckHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 marks the viewModel as changed, but executeBindings updates no view from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public CarCheckHistoryViewModel getViewModel() {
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
            // Reading and zeroing under one lock makes hasPendingBindings return false after this
            // pass, unless a new change arrives.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarCheckHistoryViewModel viewModel = mViewModel;
    }

    @NonNull
    public static ActivityCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return DataBindingUtil.<ActivityCarCheckHistoryBinding>inflate(inflater, R.layout.activity_car_check_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind checks the root's tag before the binding is built.
        return bind(inflater.inflate(R.layout.activity_car_check_history, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarCheckHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarCheckHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_car_check_history_0".equals(view.getTag())) {
            // A view with no tag fails as well, since the literal's equals returns false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarCheckHistoryBinding(bindingComponent, view);
    }
}
