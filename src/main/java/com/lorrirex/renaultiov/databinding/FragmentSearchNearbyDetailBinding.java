/*
 * Binds the fragment_search_nearby_detail layout and exposes the arrow image, search row, search
 * field, cancel text, divider text and result RecyclerView, while keeping the ConstraintLayout
 * root private. Whichever inflate or bind overload is used, the constructor maps seven slots,
 * casts each to its field, clears the root tag, attaches itself to the root and marks one pass.
 * The binding has no variables, so its only state is a dirty flag that executeBindings clears.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.widget.ClearEditext;

public class FragmentSearchNearbyDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot per view id for mapBindings, 1 through 6; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_arrow, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_line3, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    // views
    @NonNull
    public final ClearEditext etSearch;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * Private root from slot 0, used only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvLine3;

    public FragmentSearchNearbyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots for the root plus the six listed ids; a view whose class differs from its
        // cast throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (ClearEditext) bindings[3];
        this.imgArrow = (ImageView) bindings[1];
        this.llSearch = (LinearLayout) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings no longer needs it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.tvCancel = (TextView) bindings[4];
        this.tvLine3 = (TextView) bindings[5];
        // Attaches this binding to the root view.
        setRootTag(root);
        // Queues the first binding pass by setting one dirty bit.
        invalidateAll();
    }

    /**
     * Sets the flag inside the lock and then calls requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings zeroes the flags.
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
     * No variables exist; whatever is passed is dropped and true returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every change, because super was told there are 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x1; guarded by the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Zeroes the flags under the lock and touches no views.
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
    public static FragmentSearchNearbyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation runs through DataBindingUtil with the given parent and attach flag.
     */
    @NonNull
    public static FragmentSearchNearbyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchNearbyDetailBinding) DataBindingUtil.<FragmentSearchNearbyDetailBinding>inflate(inflater, R.layout.fragment_search_nearby_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchNearbyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent, so the root's XML layout params are not applied, then
     * checks the tag in bind.
     */
    @NonNull
    public static FragmentSearchNearbyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_search_nearby_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchNearbyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the tag matches this layout's tag; a null tag also fails.
     */
    @NonNull
    public static FragmentSearchNearbyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_search_nearby_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchNearbyDetailBinding(bindingComponent, view);
    }
}
