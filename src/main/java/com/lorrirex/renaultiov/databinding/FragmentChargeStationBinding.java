/*
 * Gives typed access to the six views of the charge-station list layout: a root FrameLayout, two
 * images, two text views and a RecyclerView. It binds no variables, so the dirty flag only records
 * whether a rebind is pending. invalidateAll sets bit 0, and executeBindings clears it without
 * touching any view. The static id map decides which array index each view takes in the
 * constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

public class FragmentChargeStationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five ids to indexes 1-5; index 0 is the root, which has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgClose;
    /**
     * The root, not exposed as a public field; getRoot returns the same view.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Index 4; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvNearby;
    private long mDirtyFlags;

    public FragmentChargeStationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 listener slots: nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 6 is the root plus the five mapped ids, and it must exceed the largest index in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, FragmentChargeStationBinding.sIncludes, FragmentChargeStationBinding.sViewsWithIds);
        this.imgArrow = (ImageView)bindings[1];
        this.imgClose = (ImageView)bindings[5];
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag(null);
        // Example: R.id.recyclerView is put at 4 in the static block, so the RecyclerView is
        // bindings[4].
        this.recyclerView = (RecyclerView)bindings[4];
        this.tvLine = (TextView)bindings[3];
        this.tvNearby = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; it makes hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // True for any id, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No slots are registered, so every change reports false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Only clears the flags; there is no variable to push into the views.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentChargeStationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeStationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil.inflate is cast to this type.
        return (FragmentChargeStationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_charge_station, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChargeStationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeStationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_charge_station, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChargeStationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeStationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag must be this layout's root tag; a view from any other layout throws.
        if (!"layout/fragment_charge_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChargeStationBinding(bindingComponent, view);
    }

    static {
        // No included layouts; the id map is built once, at class load.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_arrow, 1);
        FragmentChargeStationBinding.sViewsWithIds.put(R.id.tv_nearby, 2);
        FragmentChargeStationBinding.sViewsWithIds.put(R.id.tv_line, 3);
        FragmentChargeStationBinding.sViewsWithIds.put(R.id.recyclerView, 4);
        FragmentChargeStationBinding.sViewsWithIds.put(R.id.img_close, 5);
    }
}
