/*
 * Binds the activity_unbind_car layout, a LinearLayout with a Button and a tips TextView, to an
 * UnBindCarViewModel used only as the click target. The constructor finds the views, creates a
 * click listener with source id 1 and calls invalidateAll. The first executeBindings pass, flagged
 * by bit 0x2, attaches that listener to the Button. A click then calls onClickUnBindCar on
 * whatever view model is set at that moment, so setViewModel may come before or after the first
 * pass.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindCarViewModel;

public class ActivityUnbindCarBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the only view found by id. Slots 0 and 1 are the tagged root and Button, so
        // the array needs 3 entries.
        sViewsWithIds.put(R.id.tv_tips_unbind, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    public final TextView tvTipsUnbind;
    // variables
    @Nullable
    private UnBindCarViewModel mViewModel;

    // long field to indicate which bindings are dirty
    private long mDirtyFlags = -1;

    public ActivityUnbindCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, so onFieldChange is never fed a change and always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTipsUnbind = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings acts on. Setting it here is what gets the
            // click listener attached.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (30 == variableId) {
            setViewModel((UnBindCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UnBindCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the new view model, but executeBindings checks only 0x2, so setting a
            // model updates no view. Clicks read mViewModel directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public UnBindCarViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a bit set by another thread during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindCarViewModel viewModel = mViewModel;

        // After the constructor the flags are 0x2, and 0x2 & 0x2 is not 0, so the listener is
        // attached. After a later setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so nothing
        // is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback112);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UnBindCarViewModel viewModel = mViewModel;



        // Reads mViewModel once. A click made while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickUnBindCar();
        }
    }
    // mCallback112
    @Nullable
    private final View.OnClickListener mCallback112;

    @NonNull
    public static ActivityUnbindCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnbindCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUnbindCarBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_unbind_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUnbindCarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnbindCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_unbind_car, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUnbindCarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnbindCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this tag passes. Any other view, or a view without a tag,
        // fails with a RuntimeException that shows the tag found.
        if (!"layout/activity_unbind_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnbindCarBinding(bindingComponent, view);
    }
}
