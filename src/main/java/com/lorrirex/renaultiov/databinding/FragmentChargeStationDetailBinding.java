/*
 * Gives typed access to the nineteen views of the charge-station detail layout: a root
 * FrameLayout, two images and sixteen text views. The static block pairs each of eighteen view ids
 * with an index 1-18, the constructor casts each array slot to its field type, and the root fills
 * index 0. No variables or observable fields are bound, so a rebind only clears the single dirty
 * bit set by invalidateAll.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

public class FragmentChargeStationDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled at class load with eighteen id-to-index pairs; index 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgClose;
    /**
     * The root, not a public field; getRoot returns the same view.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvDetailAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvFastCharge;
    @NonNull
    public final TextView tvJoinTrip;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvLine3;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvSearchNearby;
    @NonNull
    public final TextView tvSendCar;
    @NonNull
    public final TextView tvServiceTime;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvSlowCharge;
    @NonNull
    public final TextView tvTellHe;
    /**
     * Only bit 0 is used after construction; non-zero means a rebind is pending.
     */
    private long mDirtyFlags;

    public FragmentChargeStationDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 listener slots, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 19 is the root plus the eighteen mapped ids, and it must stay above the largest index in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, FragmentChargeStationDetailBinding.sIncludes, FragmentChargeStationDetailBinding.sViewsWithIds);
        this.imgArrow = (ImageView)bindings[1];
        // The fields are in name order and do not follow the indexes: imgClose takes 18, the last
        // id put in the static block.
        this.imgClose = (ImageView)bindings[18];
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag(null);
        this.tvAddress = (TextView)bindings[2];
        this.tvCollect = (TextView)bindings[15];
        this.tvDetailAddress = (TextView)bindings[8];
        this.tvDistance = (TextView)bindings[9];
        this.tvFastCharge = (TextView)bindings[5];
        this.tvJoinTrip = (TextView)bindings[12];
        this.tvLine = (TextView)bindings[3];
        this.tvLine2 = (TextView)bindings[16];
        this.tvLine3 = (TextView)bindings[14];
        this.tvPayType = (TextView)bindings[4];
        this.tvSearchNearby = (TextView)bindings[10];
        this.tvSendCar = (TextView)bindings[11];
        this.tvServiceTime = (TextView)bindings[7];
        this.tvShare = (TextView)bindings[17];
        this.tvSlowCharge = (TextView)bindings[6];
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // when the binding is built.
        this.tvTellHe = (TextView)bindings[13];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 only, which keeps hasPendingBindings true until executeBindings runs.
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
        // True for any id, and the variable is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because nothing is registered.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Only clears the flags; no view text depends on a variable.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentChargeStationDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeStationDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil.inflate is cast to this type.
        return (FragmentChargeStationDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_charge_station_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChargeStationDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeStationDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and passed straight to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.fragment_charge_station_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChargeStationDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeStationDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view from another layout carries a different tag and throws here instead of being
        // mapped.
        if (!"layout/fragment_charge_station_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChargeStationDetailBinding(bindingComponent, view);
    }

    static {
        // No included layouts; the id table below is built once, when the class loads.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_arrow, 1);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_address, 2);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_line, 3);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_pay_type, 4);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_fast_charge, 5);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_slow_charge, 6);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_service_time, 7);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_detail_address, 8);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_distance, 9);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_search_nearby, 10);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_send_car, 11);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_join_trip, 12);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_tell_he, 13);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_line3, 14);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_collect, 15);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_line2, 16);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.tv_share, 17);
        FragmentChargeStationDetailBinding.sViewsWithIds.put(R.id.img_close, 18);
    }
}
