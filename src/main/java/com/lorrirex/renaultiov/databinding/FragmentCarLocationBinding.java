/*
 * Holds typed references to the thirteen views of the car-location fragment layout, with no
 * variables or observable fields to bind. The static map at the end assigns each of twelve view
 * ids an index 1-12, and the constructor reads the views from those array positions, with the root
 * layout at index 0. Because nothing is bound, invalidateAll and executeBindings only set and
 * clear one dirty bit, and the public fields are the way to reach the views.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

public class FragmentCarLocationBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped; sViewsWithIds lets mapBindings find the twelve non-root
     * views by view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final TextView imgWalkCar;
    @NonNull
    public final TextView padding;
    /**
     * The root view, which takes index 0 and has no entry in sViewsWithIds.
     */
    @NonNull
    public final ConstraintLayout topView;
    @NonNull
    public final TextView tvCarAddress;
    @NonNull
    public final TextView tvCarDistance;
    @NonNull
    public final TextView tvCarLocation;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTrack;
    /**
     * Non-zero means a rebind is pending; only bit 0 is ever set after construction.
     */
    private long mDirtyFlags;

    public FragmentCarLocationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 listener slots, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 13 is the root plus the twelve ids in sViewsWithIds; it must stay above the largest
        // index in that map.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, FragmentCarLocationBinding.sIncludes, FragmentCarLocationBinding.sViewsWithIds);
        this.etSearch = (TextView)bindings[2];
        this.imgArrow = (ImageView)bindings[1];
        this.imgWalkCar = (TextView)bindings[6];
        this.padding = (TextView)bindings[8];
        (this.topView = (ConstraintLayout) bindings[0]).setTag(null);
        this.tvCarAddress = (TextView)bindings[4];
        this.tvCarDistance = (TextView)bindings[5];
        this.tvCarLocation = (TextView)bindings[3];
        this.tvCollect = (TextView)bindings[10];
        this.tvLine = (TextView)bindings[11];
        this.tvLine1 = (TextView)bindings[9];
        this.tvShare = (TextView)bindings[12];
        // Each index matches the put call for that id. Example: R.id.tv_track is put at 7, so
        // tvTrack is bindings[7].
        this.tvTrack = (TextView)bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it just keeps hasPendingBindings true until executeBindings
            // clears it.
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
        // Returns true for every id and keeps nothing, since this class has no variable field to
        // store into.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: no observable is registered in any slot.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Only clears the flags; no view depends on a variable, so nothing is written.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentCarLocationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarLocationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil.inflate is cast to this type.
        return (FragmentCarLocationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_car_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCarLocationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarLocationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_car_location, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCarLocationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarLocationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and throws here.
        if (!"layout/fragment_car_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarLocationBinding(bindingComponent, view);
    }

    static {
        // Runs once when the class loads, before any constructor can pass these tables to
        // mapBindings.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_arrow, 1);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.et_search, 2);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.tv_car_location, 3);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.tv_car_address, 4);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.tv_car_distance, 5);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.img_walk_car, 6);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.tv_track, 7);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.padding, 8);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.tv_line1, 9);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.tv_collect, 10);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.tv_line, 11);
        FragmentCarLocationBinding.sViewsWithIds.put(R.id.tv_share, 12);
    }
}
