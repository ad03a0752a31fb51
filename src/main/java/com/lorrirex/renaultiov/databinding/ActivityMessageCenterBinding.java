/*
 * Holds the views of the message-centre layout as typed fields, plus a MessageCenterViewModel
 * reference that callers may store and read back. No binding expression uses the view model.
 * executeBindings only clears the pending flags, and the layout registers no observable fields.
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

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.home.viewmodel.MessageCenterViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityMessageCenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoutMessageList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleBar titlebar;
    /**
     * Takes only the value 2 from invalidateAll, which executeBindings resets to 0.
     */
    private long mDirtyFlags;
    @Nullable
    private MessageCenterViewModel mViewModel;


    static {
        sIncludes = null;

        // Slot 1 holds titlebar and slot 2 layoutMessageList; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.layout_message_list, 2);
    }

    public ActivityMessageCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields: nothing here is listened to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 3 slots, filled from the root's tag and sViewsWithIds; the casts below depend on those
        // slot numbers.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutMessageList = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titlebar = (TitleBar) bindings[1];
        this.setRootTag(root);
        // Sets the only dirty bit and requests the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 routes to setViewModel; any other id returns false.
        if (30 == variableId) {
            this.setViewModel((MessageCenterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and calls neither notifyPropertyChanged nor
     * requestRebind, and executeBindings never reads it, so setting it changes no view.
     */
    public void setViewModel(@Nullable MessageCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MessageCenterViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * No observable is registered, so no change is reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated; the pass only takes and clears the flags under the lock.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityMessageCenterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds together, honouring attachToRoot.
        return (ActivityMessageCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMessageCenterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return ActivityMessageCenterBinding.bind(inflater.inflate(R.layout.activity_message_center, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View view) {
        return ActivityMessageCenterBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's exact tag makes bind throw.
        if (!"layout/activity_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMessageCenterBinding(bindingComponent, view);
        }
    }
}
