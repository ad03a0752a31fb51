/*
 * Holds direct references to the views of a message list item, with no bound expressions. The
 * static table maps seven view ids to slots 1 to 7 for mapBindings, and the root LinearLayout
 * takes slot 0. Callers fill the public views themselves. Dirty-flag handling only clears the
 * flag, because there are no variables or observables.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

public class ItemMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id here decides which array slot mapBindings puts that view in, and the
        // constructor reads the slots back by these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_date, 1);
        sViewsWithIds.put(R.id.layout_items, 2);
        sViewsWithIds.put(R.id.imageview_message, 3);
        sViewsWithIds.put(R.id.textview_title, 4);
        sViewsWithIds.put(R.id.textview_content, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.layout_read_all, 7);
    }

    @NonNull
    public final ImageView imageviewMessage;
    @NonNull
    public final LinearLayout layoutItems;
    @NonNull
    public final RelativeLayout layoutReadAll;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textviewContent;
    @NonNull
    public final TextView textviewDate;
    @NonNull
    public final TextView textviewTitle;
    @NonNull
    public final View viewLine;
    private long mDirtyFlags;

    public ItemMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots cover the root at index 0 plus the seven indices in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageviewMessage = (ImageView) bindings[3];
        this.layoutItems = (LinearLayout) bindings[2];
        this.layoutReadAll = (RelativeLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the other views are found by id rather than by
        // tag.
        this.mboundView0.setTag(null);
        this.textviewContent = (TextView) bindings[5];
        this.textviewDate = (TextView) bindings[1];
        this.textviewTitle = (TextView) bindings[4];
        this.viewLine = (View) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it just marks the binding as pending until executeBindings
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

    /**
     * No variables exist for this layout, so the argument is never stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * With no observable slots registered, no field change can reach here, so every case returns
     * false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are only reset; there are no expressions to evaluate, so no view is
            // touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then going through bind keeps the layout-tag check on this
        // path.
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker throws here instead of binding the wrong
        // views.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMessageBinding(bindingComponent, view);
        }
    }
}
