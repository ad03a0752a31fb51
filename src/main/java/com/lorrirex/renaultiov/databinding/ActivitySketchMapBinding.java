/*
 * Attaches a SubmitCertificate-less, read-free SketchMapViewModel holder to the inflated
 * activity_sketch_map root: setViewModel or setVariable stores the model, sets a bit in
 * mDirtyFlags and asks the data binding runtime for a rebind. The later executeBindings pass only
 * takes and clears those bits. Every static inflate and bind path ends in the constructor, and
 * bind refuses a root whose tag names another layout.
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
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.SketchMapViewModel;

/**
 * Binds activity_sketch_map. The viewModel variable is stored; no view reads it.
 */
public class ActivitySketchMapBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view this binding holds is found by its binding_N tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SketchMapViewModel mViewModel;

    /**
     * Bit 0 (0x1) marks a new viewModel and bit 1 (0x2) a full invalidation; the -1 start value is
     * overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivitySketchMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots, zero because no observable field is
        // tracked.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared, then setRootTag stores this binding on the root so it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since a full invalidation covers the narrower viewModel
            // bit.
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
            setViewModel((SketchMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and passing the current model again still sets bit 0 and queues a rebind.
     */
    public void setViewModel(@Nullable SketchMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change to variable 30 before the rebind is
        // requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public SketchMapViewModel getViewModel() {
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
        // Reading and zeroing the flags under one lock means a setViewModel during this pass sets
        // a new bit and queues another pass rather than being lost; zeroing them is what lets
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SketchMapViewModel viewModel = mViewModel;
    }

    @NonNull
    public static ActivitySketchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySketchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySketchMapBinding>inflate(inflater, R.layout.activity_sketch_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySketchMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySketchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_sketch_map, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySketchMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySketchMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_sketch_map_0".equals(view.getTag())) {
            // A root with no tag also lands here, because equals(null) on the expected string is
            // false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySketchMapBinding(bindingComponent, view);
    }
}
