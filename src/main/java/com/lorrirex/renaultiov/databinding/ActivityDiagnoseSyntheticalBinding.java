/*
 * Binds the diagnose screen's layout to a DiagnoseSyntheticalModel and keeps two TextViews in step
 * with the model's isShowService and serviceState observables. Each change source sets a bit in
 * mDirtyFlags and requests a rebind: setViewModel sets 0x4, the observable callbacks set 0x1 or
 * 0x2 through onFieldChange, and invalidateAll sets 0x8. executeBindings then takes those bits,
 * re-reads only the affected values, re-registers listeners on the observables and pushes
 * visibility, text and the click listener into the views. A click on the service-state text
 * reaches _internalCallbackOnClick, which calls the model's skipMaintenance.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;

/**
 * Implementing the listener interface lets the click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityDiagnoseSyntheticalBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slot in the bindings array
     * (slots 3 to 6); slots 0 to 2 hold the root and the two bound TextViews.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.circle_indicator, 4);
        sViewsWithIds.put(R.id.attention_num, 5);
        sViewsWithIds.put(R.id.diagnose_recycler, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView attentionNum;
    @NonNull
    public final com.lorrirex.renaultiov.ui.view.CircleProgress circleIndicator;
    @NonNull
    public final android.support.v7.widget.RecyclerView diagnoseRecycler;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView serviceHint;
    @NonNull
    private final android.widget.TextView serviceStateText;
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar title;
    // variables
    @Nullable
    private com.lorrirex.renaultiov.ui.home.viewmodel.DiagnoseSyntheticalModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener skipMaintenanceCallback;

    public ActivityDiagnoseSyntheticalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // 7 is the size of the bindings array, one entry for each slot 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.attentionNum = (android.widget.TextView) bindings[5];
        this.circleIndicator = (com.lorrirex.renaultiov.ui.view.CircleProgress) bindings[4];
        this.diagnoseRecycler = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceHint = (android.widget.TextView) bindings[1];
        this.serviceHint.setTag(null);
        this.serviceStateText = (android.widget.TextView) bindings[2];
        this.serviceStateText.setTag(null);
        this.title = (com.lorrirex.renaultiov.widget.TitleBar) bindings[3];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.skipMaintenanceCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones starting value; 0x8 alone still
                // forces a full bind because every mask tested in executeBindings (0xf, 0xd, 0xe,
                // 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the generated id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.lorrirex.renaultiov.ui.home.viewmodel.DiagnoseSyntheticalModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.renaultiov.ui.home.viewmodel.DiagnoseSyntheticalModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model makes executeBindings re-read
            // and re-register both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.home.viewmodel.DiagnoseSyntheticalModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isShowService, 1 for
        // serviceState; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowService((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelServiceState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowService(android.databinding.ObservableBoolean ViewModelIsShowService, int fieldId) {
        // Only fieldId 0, which reports a change to the observable's value as a whole, marks the
        // binding dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceState(android.databinding.ObservableField<java.lang.String> ViewModelServiceState, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceStateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelServiceState = null;
        int viewModelIsShowServiceViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean viewModelIsShowService = null;
        com.lorrirex.renaultiov.ui.home.viewmodel.DiagnoseSyntheticalModel viewModel = mViewModel;
        boolean viewModelIsShowServiceGet = false;
        int viewModelIsShowServiceViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0x1, 0x4 and 0x8: isShowService changed, the model changed, or a
                // full invalidate; a change to serviceState alone skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                            if (viewModel != null) {
                                // read viewModel.isShowService
                                viewModelIsShowService = viewModel.isShowService;
                            }
                        // Moves the slot-0 listener to the current observable; when the model is
                        // null this passes null and drops the old registration.
                        updateRegistration(0, viewModelIsShowService);


                        if (viewModelIsShowService != null) {
                            // read viewModel.isShowService.get()
                            viewModelIsShowServiceGet = viewModelIsShowService.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsShowServiceGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isShowService.get() ? View.GONE : View.VISIBLE
                        viewModelIsShowServiceViewGONEViewVISIBLE = viewModelIsShowServiceGet ? View.GONE : View.VISIBLE;
                        // read viewModel.isShowService.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowServiceViewVISIBLEViewGONE = viewModelIsShowServiceGet ? View.VISIBLE : View.GONE;
}
        }
            // 0xe is bits 0x2, 0x4 and 0x8, so serviceState is re-read when it changes, when the
            // model changes or on a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.serviceState
                            viewModelServiceState = viewModel.serviceState;
                        }
                        updateRegistration(1, viewModelServiceState);


                        if (viewModelServiceState != null) {
                            // read viewModel.serviceState.get()
                            viewModelServiceStateGet = viewModelServiceState.get();
                        }
            }
        if ((dirtyFlags & 0xdL) != 0) {

            this.serviceHint.setVisibility(viewModelIsShowServiceViewGONEViewVISIBLE);
            this.serviceStateText.setVisibility(viewModelIsShowServiceViewVISIBLEViewGONE);
        }
        // The click wrapper never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.serviceStateText.setOnClickListener(skipMaintenanceCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text becomes null when either the model or its serviceState is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceStateText, viewModelServiceStateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorrirex.renaultiov.ui.home.viewmodel.DiagnoseSyntheticalModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.skipMaintenance();
        }
    }

    @NonNull
    public static ActivityDiagnoseSyntheticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiagnoseSyntheticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDiagnoseSyntheticalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_diagnose_synthetical, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiagnoseSyntheticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiagnoseSyntheticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check below
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_diagnose_synthetical, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDiagnoseSyntheticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiagnoseSyntheticalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_diagnose_synthetical; any other tag, including
        // null, throws instead of binding.
        if (!"layout/activity_diagnose_synthetical_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiagnoseSyntheticalBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.isShowService
        flag 1 (0x2L): viewModel.serviceState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
