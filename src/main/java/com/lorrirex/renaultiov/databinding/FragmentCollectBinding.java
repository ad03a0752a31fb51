/*
 * Wraps the fragment_collect layout and exposes its eight id-tagged views as final fields, so
 * callers reach them without calling findViewById. The static inflate and bind methods check the
 * root's layout tag and then run the constructor. The constructor has mapBindings walk the view
 * tree once, filling a nine-slot array whose indexes come from the static id table, and casts each
 * slot into its field. The dirty flag is guarded by the object's lock: invalidateAll sets it and
 * executeBindings clears it. With no layout variables, a rebind does nothing but reset that flag.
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

public class FragmentCollectBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_arrow, 1);
        sViewsWithIds.put(R.id.tv_nearby, 2);
        sViewsWithIds.put(R.id.tv_line, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.img_close, 8);
    }
    @NonNull
    public final android.support.constraint.ConstraintLayout emptyView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvNearby;

    public FragmentCollectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the eight mapped ids plus root slot 0. Each cast below throws
        // ClassCastException if the layout puts a different view type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emptyView = (android.support.constraint.ConstraintLayout) bindings[5];
        this.img = (ImageView) bindings[6];
        this.imgArrow = (ImageView) bindings[1];
        this.imgClose = (ImageView) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared after use, so passing this same root to bind again fails
        // its tag check with "view tag isn't correct on view:null".
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tv = (TextView) bindings[7];
        this.tvLine = (TextView) bindings[3];
        this.tvNearby = (TextView) bindings[2];
        // Records this binding on the root view so it can be looked up from the view later;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock used by hasPendingBindings and executeBindings, so
        // setting the flag cannot interleave with a concurrent clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The field starts as all ones, so this returns
            // true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no local id can match and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. Nothing is bound from them, so the pass
        // only makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. DataBindingUtil inflates the layout and adds it to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCollectBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.fragment_collect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.fragment_collect, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCollectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is checked first, so a view from another layout fails here rather than with a
        // cast error in the constructor.
        if (!"layout/fragment_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCollectBinding(bindingComponent, view);
    }
}
