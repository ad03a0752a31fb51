/*
 * Binds the fragment_my_location layout and gives typed access to its arrow image, search text,
 * car location and address texts, divider texts, and collect and share texts. Each factory method
 * reaches the constructor, which fills a nine-slot array from the id table, keeps the
 * ConstraintLayout root as the public frame field and attaches itself to the root view. Nothing is
 * data-bound, so the only state is a dirty flag that one binding pass clears.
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

public class FragmentMyLocationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot number for each view id passed to mapBindings; the ids use 1 through 8 because slot 0
     * holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_arrow, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_car_location, 3);
        sViewsWithIds.put(R.id.tv_car_address, 4);
        sViewsWithIds.put(R.id.tv_line1, 5);
        sViewsWithIds.put(R.id.tv_collect, 6);
        sViewsWithIds.put(R.id.tv_line, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
    }

    // views
    @NonNull
    public final TextView etSearch;
    /**
     * Root view from slot 0, public here, unlike a private root field.
     */
    @NonNull
    public final ConstraintLayout frame;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final TextView tvCarAddress;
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

    public FragmentMyLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus eight ids. et_search is cast to TextView, so the view in
        // the layout must be a TextView or a subclass of it, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (TextView) bindings[2];
        this.frame = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag after mapping.
        this.frame.setTag(null);
        this.imgArrow = (ImageView) bindings[1];
        this.tvCarAddress = (TextView) bindings[4];
        this.tvCarLocation = (TextView) bindings[3];
        this.tvCollect = (TextView) bindings[6];
        this.tvLine = (TextView) bindings[7];
        this.tvLine1 = (TextView) bindings[5];
        this.tvShare = (TextView) bindings[8];
        // Stores this binding on the root view so the view can lead back to it.
        setRootTag(root);
        // Marks the one pending pass; the flag stays set until executeBindings clears it.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 inside the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, from construction or invalidateAll until the next
     * executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * super was given 0 observable fields, so no change can be matched here and every report is
     * declined with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All ones before the constructor body runs, then 0x1 after its invalidateAll; only touched
     * under the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Clears the flags atomically under the lock and updates no views.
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
    public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through DataBindingUtil with the given parent and attach choice.
     */
    @NonNull
    public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyLocationBinding) DataBindingUtil.<FragmentMyLocationBinding>inflate(inflater, R.layout.fragment_my_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so the root's XML layout params are not applied; bind then
     * checks the tag.
     */
    @NonNull
    public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_location, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is null or names another layout makes this throw RuntimeException before
     * any construction.
     */
    @NonNull
    public static FragmentMyLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_my_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyLocationBinding(bindingComponent, view);
    }
}
