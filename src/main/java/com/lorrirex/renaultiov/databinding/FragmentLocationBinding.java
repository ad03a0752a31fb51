/*
 * Binds the fragment_location layout, whose root is a SlidingUpPanelLayout, and exposes the root
 * and ten id-tagged views as final fields. The static inflate and bind methods check the root's
 * layout tag and then construct the binding. mapBindings fills an eleven-slot array with the root
 * in slot 0, and the constructor casts every slot into its field. Unlike the other layouts, the
 * root is public as slidingUp, so callers can drive the panel directly. A dirty flag under the
 * object's lock tracks pending passes, and executeBindings only resets it, because nothing is
 * bound from data.
 */
package com.lorrirex.renaultiov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

public class FragmentLocationBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_track_back, 1);
        sViewsWithIds.put(R.id.tv_speed, 2);
        sViewsWithIds.put(R.id.tv_experience, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.tv_my_location, 5);
        sViewsWithIds.put(R.id.tv_car_location, 6);
        sViewsWithIds.put(R.id.tv_charging_location, 7);
        sViewsWithIds.put(R.id.tv_fence, 8);
        sViewsWithIds.put(R.id.tv_my_collect, 9);
        sViewsWithIds.put(R.id.frame, 10);
    }
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final android.support.constraint.ConstraintLayout group;
    @NonNull
    public final ImageView imgTrackBack;
    @NonNull
    public final com.sothree.slidinguppanel.SlidingUpPanelLayout slidingUp;
    @NonNull
    public final TextView tvCarLocation;
    @NonNull
    public final TextView tvChargingLocation;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public final TextView tvFence;
    @NonNull
    public final TextView tvMyCollect;
    @NonNull
    public final TextView tvMyLocation;
    @NonNull
    public final TextView tvSpeed;

    public FragmentLocationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots are ten ids plus the root. A type mismatch in the layout surfaces as a
        // ClassCastException in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.frame = (FrameLayout) bindings[10];
        this.group = (android.support.constraint.ConstraintLayout) bindings[4];
        this.imgTrackBack = (ImageView) bindings[1];
        // Slot 0 is the root. It must be the sliding-up-panel library's layout class for this cast
        // to succeed.
        this.slidingUp = (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0];
        // Clearing the root's plain tag means a second bind on this view fails the tag check
        // instead of building a duplicate binding.
        this.slidingUp.setTag(null);
        this.tvCarLocation = (TextView) bindings[6];
        this.tvChargingLocation = (TextView) bindings[7];
        this.tvExperience = (TextView) bindings[3];
        this.tvFence = (TextView) bindings[8];
        this.tvMyCollect = (TextView) bindings[9];
        this.tvMyLocation = (TextView) bindings[5];
        this.tvSpeed = (TextView) bindings[2];
        // Stores this binding on the root view, then invalidateAll asks for the initial pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the read-and-reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Requests a later run of executeBindings, so the flag remains nonzero until that run
        // happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the flag is initialised to all ones, a new binding reports pending work
            // until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observable registered, no local id matches and false is returned for every
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps the pending state consistent
        // with concurrent invalidateAll calls. No view is updated from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. DataBindingUtil inflates the layout and attaches it to
        // root only if attachToRoot is set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLocationBinding>inflate(inflater, R.layout.fragment_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then passes the result through bind
        // so the tag is verified.
        return bind(inflater.inflate(R.layout.fragment_location, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLocationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLocationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker. That includes a root from
        // another layout and a root whose tag the constructor has already cleared to null.
        if (!"layout/fragment_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLocationBinding(bindingComponent, view);
    }
}
