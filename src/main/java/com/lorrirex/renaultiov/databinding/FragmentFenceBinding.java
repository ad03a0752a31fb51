/*
 * Holds direct references to the ten id-tagged views of the fragment_fence layout, including an
 * app-specific ToggleButton. The static inflate and bind methods verify the root's layout tag and
 * then construct the binding. The constructor lets mapBindings scan the tree into an eleven-slot
 * array and casts each slot into a final field. Pending work is tracked by a dirty flag under the
 * object's lock. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * without touching any view, since the layout has no variables.
 */
package com.lorrirex.renaultiov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

public class FragmentFenceBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_fence_text, 1);
        sViewsWithIds.put(R.id.tv_remind_text, 2);
        sViewsWithIds.put(R.id.tv_line1, 3);
        sViewsWithIds.put(R.id.switch_bottom, 4);
        sViewsWithIds.put(R.id.tv_switch, 5);
        sViewsWithIds.put(R.id.tv_line2, 6);
        sViewsWithIds.put(R.id.tv_range, 7);
        sViewsWithIds.put(R.id.tv_range_distance, 8);
        sViewsWithIds.put(R.id.tv_line3, 9);
        sViewsWithIds.put(R.id.img_close, 10);
    }
    @NonNull
    public final ImageView imgClose;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.lorrirex.renaultiov.widget.ToggleButton switchBottom;
    @NonNull
    public final TextView tvFenceText;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvLine3;
    @NonNull
    public final TextView tvRange;
    @NonNull
    public final TextView tvRangeDistance;
    @NonNull
    public final TextView tvRemindText;
    @NonNull
    public final TextView tvSwitch;

    public FragmentFenceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 11 is ten mapped ids plus root slot 0. A layout change that alters a
        // view's type would make its cast below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgClose = (ImageView) bindings[10];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is set to null, which is why a later bind on this same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        // Slot 4 must hold the app's own ToggleButton class, not the platform widget, or this cast
        // fails.
        this.switchBottom = (com.lorrirex.renaultiov.widget.ToggleButton) bindings[4];
        this.tvFenceText = (TextView) bindings[1];
        this.tvLine1 = (TextView) bindings[3];
        this.tvLine2 = (TextView) bindings[6];
        this.tvLine3 = (TextView) bindings[9];
        this.tvRange = (TextView) bindings[7];
        this.tvRangeDistance = (TextView) bindings[8];
        this.tvRemindText = (TextView) bindings[2];
        this.tvSwitch = (TextView) bindings[5];
        // Links the binding to its root view, then invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit used by this binding while holding the same lock as the
                // reader and the clearer.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later rather than running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag begins at all ones, so a fresh binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables belong to this layout, so every id is treated as handled and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so any local id falls through and no rebind is
        // triggered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked block ensures an invalidateAll is seen either
        // before or after the reset, never in the middle of it. The copied value is not used to
        // update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. DataBindingUtil decides whether the inflated layout is added
        // to root according to attachToRoot.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFenceBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.fragment_fence, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params come from a container, and then validates
        // the result through bind.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.fragment_fence, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFenceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFenceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker fails, including the null left on a root that
        // has already been bound.
        if (!"layout/fragment_fence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFenceBinding(bindingComponent, view);
    }
}
