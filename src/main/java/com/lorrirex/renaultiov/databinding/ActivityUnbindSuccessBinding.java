/*
 * Binds the unbind-success layout to an UnBindCarSuccessViewModel, keeping the EditText's text and
 * visibility in step with the model's edReason and showEdStr observable fields. setViewModel,
 * invalidateAll and the field-change handlers record what changed as bits in mDirtyFlags: edReason
 * 0x1, showEdStr 0x2, model swap 0x4, full refresh 0x8. executeBindings then takes and clears
 * those bits and rewrites only the views they cover. Text typed into the EditText flows back into
 * edReason through an inverse listener, and the button's click reaches the model's onClickGoHome
 * through _internalCallbackOnClick. Instances come from the static inflate and bind methods, which
 * require the root to carry this layout's tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindCarSuccessViewModel;

@SuppressWarnings("unchecked")
public class ActivityUnbindSuccessBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding .IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag; each value is the view's slot in the array
        // from mapBindings, placed after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.v_progress, 4);
        sViewsWithIds.put(R.id.reasonList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView reasonList;
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar titlebar;

    @NonNull
    public final android.view.View vProgress;
    // variables
    @Nullable
    private UnBindCarSuccessViewModel mViewModel;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Pulls the EditText's current text back into viewModel.edReason when the user edits it;
        // the model and field are read into locals first, and nothing is written if either is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.edReason.get()
            //         is viewModel.edReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edReason
            android.databinding.ObservableField<java.lang.String> viewModelEdReason = null;
            // viewModel.edReason != null
            boolean viewModelEdReasonJavaLangObjectNull = false;
            // viewModel
            UnBindCarSuccessViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.edReason
                viewModelEdReason = viewModel.edReason;
                // viewModel.edReason != null
                viewModelEdReasonJavaLangObjectNull = (viewModelEdReason) != (null);
                if (viewModelEdReasonJavaLangObjectNull) {

                    // Setting the field can notify this binding through its slot-0 registration,
                    // which marks bit 0x1 so edReason is reread on the next pass.
                    viewModelEdReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State Field.
    private long mDirtyFlags = -1;

    /**
     * Click listener for the button with source id 1; it forwards every click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;

    public ActivityUnbindSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument sizes the observed-field slots; executeBindings fills slot 0 with
        // edReason and slot 1 with showEdStr through updateRegistration.
        super(bindingComponent, root, 2);
        // Six slots: 0 to 2 hold the tagged root, EditText and Button, and 3 to 5 hold the views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once mapped; titlebar, vProgress and reasonList are
        // found by id and keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.reasonList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.titlebar = (com.lorrirex.renaultiov.widget.TitleBar) bindings[3];

        this.vProgress = (android.view.View) bindings[4];
        setRootTag(root);
        // listeners
        mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-bits starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass reads both fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 is in both the 0xd and 0xe masks of
                // executeBindings, so this bit alone refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; the check takes the same lock as the writers
            // and as executeBindings when it clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the one checked below, so the caller can
        // tell the value was not taken.
        boolean variableSet = true;
        // id of the viewModel variable
        if (30 == variableId) {
            setViewModel((UnBindCarSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UnBindCarSuccessViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass requested below sees it; bit 0x4
        // makes that pass reread both fields and re-register on the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public UnBindCarSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // edReason, 1 for showEdStr; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEdStr((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdReason(android.databinding.ObservableField<java.lang.String> ViewModelEdReason, int fieldId) {
        // Only a fieldId of 0 marks edReason dirty; any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEdStr(android.databinding.ObservableField<java.lang.Integer> ViewModelShowEdStr, int fieldId) {
        // Same rule as for edReason, but sets bit 0x2, which feeds only the visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during the pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEdReasonGet = null;
        com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindCarSuccessViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelShowEdStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelEdReason = null;
        boolean viewModelShowEdStrEquals1 = false;
        int viewModelShowEdStrViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is edReason, model swap and full refresh; with no model the field stays null,
            // updateRegistration(0, null) drops any observer left on an old field, and the
            // EditText gets null text.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.edReason
                    viewModelEdReason = viewModel.edReason;
                }
                updateRegistration(0, viewModelEdReason);


                if (viewModelEdReason != null) {
                    // read viewModel.edReason.get()
                    viewModelEdReasonGet = viewModelEdReason.get();
                }
            }
            // 0xe is showEdStr, model swap and full refresh; safeUnbox turns a missing field or
            // null value into 0, so showEdStr 1 gives VISIBLE while 0, 2 or null give GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEdStr
                    viewModelShowEdStr = viewModel.showEdStr;
                }
                updateRegistration(1, viewModelShowEdStr);


                // read viewModel.showEdStr.get() == 1
                viewModelShowEdStrEquals1 = android.databinding.ViewDataBinding.safeUnbox(viewModelShowEdStr != null ? viewModelShowEdStr.get() : null) == 1;
                if (viewModelShowEdStrEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read viewModel.showEdStr.get() == 1 ? View.VISIBLE : View.GONE
                viewModelShowEdStrViewVISIBLEViewGONE = ((viewModelShowEdStrEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes use the same masks as the reads above, so a view is set only from a value just
        // computed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEdReasonGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.mboundView1.setVisibility(viewModelShowEdStrViewVISIBLEViewGONE);
        }
        // The text watcher and click listener are attached only on a full refresh; both read
        // mViewModel when they fire, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback129);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UnBindCarSuccessViewModel viewModel = mViewModel;

        // sourceId is not checked because mCallback129 is the only click callback created; with no
        // model bound the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickGoHome();
        }
    }
    @NonNull
    public static ActivityUnbindSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnbindSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUnbindSuccessBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_unbind_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUnbindSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnbindSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates and wraps the root through bind.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_unbind_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUnbindSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnbindSuccessBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws RuntimeException naming the tag
        // that was found.
        if (!"layout/activity_unbind_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnbindSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.edReason
        flag 1 (0x2L): viewModel.showEdStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showEdStr.get() != 1
        flag 5 (0x20L): viewModel.showEdStr.get() == 1
    flag mapping end*/
}
