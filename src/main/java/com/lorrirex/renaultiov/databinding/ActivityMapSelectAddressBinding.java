/*
 * Exposes the views of the map address-picker layout as typed fields without binding any data. It
 * declares no variables and observes no fields, and executeBindings only clears the pending flags.
 * Callers get an instance from inflate or bind and then work with mapView, the text views and the
 * bottom panel directly.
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
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityMapSelectAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressDetail;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvSure;
    /**
     * Only bit 1 is used, set by invalidateAll; nothing else in this class sets bits.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // Maps the eight named views to slots 1 to 8 of the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.bottom_view, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.tv_line, 6);
        sViewsWithIds.put(R.id.tv_address_detail, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
    }

    public ActivityMapSelectAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, since nothing in this layout is listened to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 9 slots: the root plus the eight views from sViewsWithIds; each cast below takes the
        // slot its id was mapped to.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottomView = (ConstraintLayout) bindings[3];
        this.mapView = (MapView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is the only bound view here, so it is the only one whose tag is cleared.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.tvAddress = (TextView) bindings[4];
        this.tvAddressDetail = (TextView) bindings[7];
        this.tvDistance = (TextView) bindings[5];
        this.tvLine = (TextView) bindings[6];
        this.tvSure = (TextView) bindings[8];
        this.setRootTag(root);
        // Marks the binding dirty so a first pass runs; here that pass only resets mDirtyFlags.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings; hasPendingBindings stays true until that pass clears the
        // flag.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variable is stored, yet every id reports true, so callers never get false back from this
     * binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable is ever registered, so there is nothing to report.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; taking and clearing the flags under the lock is all
     * the pass does, after which hasPendingBindings returns false.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is supplied.
        return ActivityMapSelectAddressBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds together, honouring attachToRoot.
        return (ActivityMapSelectAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_map_select_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMapSelectAddressBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return ActivityMapSelectAddressBinding.bind(inflater.inflate(R.layout.activity_map_select_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMapSelectAddressBinding bind(@NonNull View view) {
        return ActivityMapSelectAddressBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapSelectAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout's tag; otherwise a RuntimeException carrying the
        // found tag is thrown.
        if (!"layout/activity_map_select_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMapSelectAddressBinding(bindingComponent, view);
        }
    }
}
