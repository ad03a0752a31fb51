/*
 * Holds a LinearLayout root and two public TextViews, the hint and the cancel text, which callers
 * fill and wire themselves. The inflate and bind factories all end in the constructor, which
 * fetches the views through mapBindings using the id table and then schedules a rebind. No
 * expression is bound, so executeBindings only clears mDirtyFlags, and hasPendingBindings turns
 * false once it has run.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;

/**
 * Binds dialog_fingerprint_identify with no variables: the hint and the cancel text.
 */
public class DialogFingerprintIdentifyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding tag are found by id: tv_tips lands in slot 1 and tv_cancel in
        // slot 2 of the mapBindings array, with slot 0 left for the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvCancel;

    private long mDirtyFlags = -1;

    public DialogFingerprintIdentifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0 plus the two id-mapped views; the count must cover the highest
        // slot in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the TextViews below are matched by id, not by tag.
        this.mboundView0.setTag(null);
        this.tvTips = (TextView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets; it marks the single rebind that has not
            // yet run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1 seen before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables. Every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock is what makes hasPendingBindings return
            // false; no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogFingerprintIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFingerprintIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; the binding returned is for
        // the inflated layout either way.
        return DataBindingUtil.<DialogFingerprintIdentifyBinding>inflate(inflater, R.layout.dialog_fingerprint_identify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFingerprintIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFingerprintIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent skips container layout params; bind then checks the root's layout
        // tag before constructing.
        return bind(inflater.inflate(R.layout.dialog_fingerprint_identify, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFingerprintIdentifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFingerprintIdentifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/dialog_fingerprint_identify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFingerprintIdentifyBinding(bindingComponent, view);
    }
}
