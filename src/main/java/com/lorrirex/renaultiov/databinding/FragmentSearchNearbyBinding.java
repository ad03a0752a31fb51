/*
 * Binds the fragment_search_nearby layout inside a FrameLayout root and exposes an arrow image, a
 * close image and ten TextViews, such as the food, hotel, scenic, parking, shopping, government
 * and hospital texts. The factory methods lead to the constructor, which asks mapBindings for
 * thirteen slots, casts each slot to its field, clears the root tag, attaches itself to the root
 * and queues one pass. No variables or observable fields exist, so that pass only clears the dirty
 * flag.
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

public class FragmentSearchNearbyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the twelve view ids to slots 1 through 12; for example img_close goes to slot 12, which
     * the constructor reads into imgClose.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_arrow, 1);
        sViewsWithIds.put(R.id.tv_nearby_life, 2);
        sViewsWithIds.put(R.id.tv_line, 3);
        sViewsWithIds.put(R.id.tv_food, 4);
        sViewsWithIds.put(R.id.tv_hotel, 5);
        sViewsWithIds.put(R.id.tv_scenic, 6);
        sViewsWithIds.put(R.id.tv_4_s, 7);
        sViewsWithIds.put(R.id.tv_parking_lot, 8);
        sViewsWithIds.put(R.id.tv_shopping, 9);
        sViewsWithIds.put(R.id.tv_government, 10);
        sViewsWithIds.put(R.id.tv_hospital, 11);
        sViewsWithIds.put(R.id.img_close, 12);
    }

    // views
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgClose;
    /**
     * The FrameLayout root from slot 0, kept private.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tv4S;
    @NonNull
    public final TextView tvFood;
    @NonNull
    public final TextView tvGovernment;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvHotel;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvNearbyLife;
    @NonNull
    public final TextView tvParkingLot;
    @NonNull
    public final TextView tvScenic;
    @NonNull
    public final TextView tvShopping;

    public FragmentSearchNearbyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: 12 ids plus the root at 0. Raising the slot for any id in the table also
        // requires raising this count, or that slot would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgArrow = (ImageView) bindings[1];
        this.imgClose = (ImageView) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The layout tag has served to find the root and is cleared here.
        this.mboundView0.setTag(null);
        this.tv4S = (TextView) bindings[7];
        this.tvFood = (TextView) bindings[4];
        this.tvGovernment = (TextView) bindings[10];
        this.tvHospital = (TextView) bindings[11];
        this.tvHotel = (TextView) bindings[5];
        this.tvLine = (TextView) bindings[3];
        this.tvNearbyLife = (TextView) bindings[2];
        this.tvParkingLot = (TextView) bindings[8];
        this.tvScenic = (TextView) bindings[6];
        this.tvShopping = (TextView) bindings[9];
        // Links this binding to its root view so it can be found from the view.
        setRootTag(root);
        // Must come last, after every field is assigned, because it requests a rebind of this
        // binding.
        invalidateAll();
    }

    /**
     * Under the lock on this, the flags drop to the single bit 0x1; the rebind request follows
     * after the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag is read inside the lock so a concurrent clear in executeBindings is seen
     * consistently.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value, as the layout has no variables, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No field observers exist, since super received 0, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Initialised to all ones after super() returns; the constructor's invalidateAll then replaces
     * it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resets the flags to zero inside the lock and sets no view properties, so hasPendingBindings
     * turns false.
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
    public static FragmentSearchNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates with the given parent, so the root's layout params come from the
     * XML against that parent.
     */
    @NonNull
    public static FragmentSearchNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchNearbyBinding) DataBindingUtil.<FragmentSearchNearbyBinding>inflate(inflater, R.layout.fragment_search_nearby, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's layout params from the XML are dropped, and then
     * passes the view through the tag check.
     */
    @NonNull
    public static FragmentSearchNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_search_nearby, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view tagged for any other layout, or not tagged, makes this throw RuntimeException.
     */
    @NonNull
    public static FragmentSearchNearbyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_search_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchNearbyBinding(bindingComponent, view);
    }
}
