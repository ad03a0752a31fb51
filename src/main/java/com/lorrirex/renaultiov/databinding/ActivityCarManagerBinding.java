/*
 * Ties the car-manager screen layout to a Java object. It finds the root LinearLayout and the
 * RecyclerView in the inflated tree, keeps a CarManagerViewModel reference and tracks a
 * pending-pass flag. Every static inflate and bind helper ends in the constructor, which maps the
 * views and schedules the first pass. executeBindings only clears the flag, because no view here
 * reads from the view model.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.CarManagerViewModel;

public class ActivityCarManagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 of the bindings array is filled by looking up the RecyclerView by id, and index
        // 0 is the tagged root, which gives the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.rv_car_list, 1);
    }

    // views
    @NonNull
    public final RecyclerView rvCarList;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private CarManagerViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivityCarManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        this.rvCarList = (RecyclerView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class sets, and any nonzero value means a pass is
            // pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 30 returns false, so callers can tell that the variable does not belong to
     * this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((CarManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable CarManagerViewModel ViewModel) {
        // Only stores the reference, with no dirty bit and no rebind request, because
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CarManagerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a request that arrives during a pass sets a
            // fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarManagerBinding) DataBindingUtil.<ActivityCarManagerBinding>inflate(inflater, R.layout.activity_car_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no container's layout params are applied before the
        // view is bound.
        return bind(inflater.inflate(R.layout.activity_car_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag differs from the one this layout carries after
        // inflation, and throws RuntimeException with the tag found, so views from another layout
        // are never cast into these fields.
        if (!"layout/activity_car_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarManagerBinding(bindingComponent, view);
    }
}
