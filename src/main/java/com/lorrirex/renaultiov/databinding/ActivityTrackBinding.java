/*
 * Wraps the inflated activity_track layout, a FrameLayout root holding a map view, a back
 * ImageView and two TextViews, and exposes those views as fields. Callers get an instance from one
 * of the inflate or bind factories. The constructor walks the view tree once to fill the fields,
 * then schedules a rebind. No variables or observables are bound, so executeBindings only clears
 * the dirty flag and writes nothing to the views.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.renaultiov.R;

public class ActivityTrackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. These are slots 1 to
        // 4, and slot 0 is the root, so the array needs 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.img_track_back, 2);
        sViewsWithIds.put(R.id.tv_speed, 3);
        sViewsWithIds.put(R.id.tv_track, 4);
    }

    // views
    @NonNull
    public final android.widget.ImageView imgTrackBack;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final android.widget.TextView tvTrack;

    // long field to indicate which bindings are dirty
    private long mDirtyFlags = -1;

    public ActivityTrackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 must be larger than the highest slot in sViewsWithIds, and each cast below
        // depends on the layout holding the matching view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgTrackBack = (android.widget.ImageView) bindings[2];
        this.mapView = (com.amap.api.maps.MapView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag that bind checked. setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.tvSpeed = (android.widget.TextView) bindings[3];
        this.tvTrack = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets bit 0x1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTrackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTrackBinding)android.databinding.DataBindingUtil.inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_track, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTrackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the root's layout params are not
        // resolved against a container. The new root must still carry the layout tag that bind
        // checks.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_track, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrackBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this exact string fails here with a RuntimeException that
        // shows the tag found, and so does a view with no tag.
        if (!"layout/activity_track_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrackBinding(bindingComponent, view);
    }
}
