/*
 * Binds the fragment_destination layout and exposes fourteen views, mostly TextViews, as final
 * fields for a caller to fill in and attach listeners to. Construction goes through one of the
 * static inflate or bind entry points. These confirm the root carries this layout's tag and then
 * hand the view tree to mapBindings, which returns a fifteen-slot array. Each field is then cast
 * from its slot. A single dirty flag, read and written under the object's monitor, tracks whether
 * a binding pass is due. The pass itself only clears the flag, because the layout has no variables
 * or observable fields.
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

public class FragmentDestinationBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_arrow, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_detail_address, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.tv_search_nearby, 5);
        sViewsWithIds.put(R.id.tv_send_car, 6);
        sViewsWithIds.put(R.id.tv_join_trip, 7);
        sViewsWithIds.put(R.id.tv_line1, 8);
        sViewsWithIds.put(R.id.tv_tell_he, 9);
        sViewsWithIds.put(R.id.tv_line3, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
        sViewsWithIds.put(R.id.tv_line2, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.img_close, 14);
    }
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvDetailAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvJoinTrip;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvLine3;
    @NonNull
    public final TextView tvSearchNearby;
    @NonNull
    public final TextView tvSendCar;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTellHe;

    public FragmentDestinationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots hold fourteen id-tagged views plus the root. A view that is not the
        // expected type makes its cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imgArrow = (ImageView) bindings[1];
        this.imgClose = (ImageView) bindings[14];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once the layout has been identified, so a second bind on
        // this root is rejected by the tag check.
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvCollect = (TextView) bindings[11];
        this.tvDetailAddress = (TextView) bindings[3];
        this.tvDistance = (TextView) bindings[4];
        this.tvJoinTrip = (TextView) bindings[7];
        this.tvLine1 = (TextView) bindings[8];
        this.tvLine2 = (TextView) bindings[12];
        this.tvLine3 = (TextView) bindings[10];
        this.tvSearchNearby = (TextView) bindings[5];
        this.tvSendCar = (TextView) bindings[6];
        this.tvShare = (TextView) bindings[13];
        this.tvTellHe = (TextView) bindings[9];
        // Attaches this binding to the root view; the invalidateAll that follows requests the
        // initial pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, because there are no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        // Requests a pass that will later run executeBindings; the flag stays set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the flag begins as all ones, and stays true until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is accepted as set and the object passed in is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing observable is bound, so false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen together under the lock, so an invalidateAll arriving in
        // between is not lost as a pending state. No view is updated from the copied value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default DataBindingComponent. DataBindingUtil inflates
        // fragment_destination and attaches it to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDestinationBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.fragment_destination, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then goes through bind so the tag is still checked
        // before the constructor runs.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.fragment_destination, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDestinationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDestinationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout, or one whose tag was already cleared by the
        // constructor, has a tag that does not match. It is rejected with a RuntimeException
        // naming that tag.
        if (!"layout/fragment_destination_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDestinationBinding(bindingComponent, view);
    }
}
