/*
 * Wraps the inflated fragment_location_search layout and exposes its arrow image, search row,
 * search field, cancel text, divider view and result RecyclerView as typed fields, each looked up
 * once when the binding is built. Every static inflate and bind entry point ends in the
 * constructor. The constructor maps views into a fixed array by id, attaches this binding to the
 * root and leaves one pending binding pass. No variables or observed fields are bound, so the
 * dirty flag only records whether that pass has run.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.widget.ClearEditext;

public class FragmentLocationSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its slot in the array filled by mapBindings; slot 0 is kept for the root,
     * so the six ids take slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_arrow, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    // views
    @NonNull
    public final ClearEditext etSearch;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout topView;
    @NonNull
    public final TextView tvCancel;

    public FragmentLocationSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids above. Each cast below must match the view
        // class in the layout, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (ClearEditext) bindings[3];
        this.imgArrow = (ImageView) bindings[1];
        this.line = (View) bindings[5];
        this.llSearch = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[6];
        this.topView = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.topView.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        // Attaches this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // Leaves one dirty bit set, so a binding pass is pending right after construction.
        invalidateAll();
    }

    /**
     * Sets the single flag under the lock on this, then asks the base class to schedule a binding
     * pass; requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The initializer runs after super() and before the rest of the constructor, so this starts as
     * all ones and invalidateAll then narrows it to 0x1. It is read and written only under the
     * lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes and zeroes the flags under the lock and binds nothing else. Afterwards
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate against the given parent, so the root's XML layout params are
     * resolved against that parent.
     */
    @NonNull
    public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLocationSearchBinding) DataBindingUtil.<FragmentLocationSearchBinding>inflate(inflater, R.layout.fragment_location_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then goes through the tag check in bind. Without a
     * parent, LayoutInflater does not apply the root's XML layout params.
     */
    @NonNull
    public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_location_search, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLocationSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the view's tag equals this layout's tag. An untagged view
     * also fails, because equals is called on the literal and returns false for null.
     */
    @NonNull
    public static FragmentLocationSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_location_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLocationSearchBinding(bindingComponent, view);
    }
}
