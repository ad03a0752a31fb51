/*
 * Binds the activity_un_bind_real layout to an UnBindRealViewModel. The password EditText is bound
 * both ways to oldPassword, an ImageView takes its visibility from visibleNewText and its image
 * from eyeNewResId, a TextView shows errorMsg, and a Button click calls unBind. setViewModel
 * stores the model and sets bit 0x10, and changes in the four observables arrive through
 * onFieldChange as bits 0x1 to 0x8. executeBindings then re-reads only the observables whose bits
 * are set, re-registers them and pushes their values to the views. Typing in the EditText flows
 * back into oldPassword through an inverse listener, and all flag access locks on this binding.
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
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindRealViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityUnBindRealBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 7 are views found by id, and slots 0 to 4 are the tagged views this class
        // binds, so mapBindings needs an array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.tv_tips_unbind, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
    }

    // views
    @NonNull
    public final android.widget.EditText etEditPsw;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    public final TitleBar titlebar;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvTipsUnbind;
    // variables
    @Nullable
    private UnBindRealViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etEditPswandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of etEditPsw once executeBindings has installed it as the
        // watcher. It copies the current text into viewModel.oldPassword, and the text is dropped
        // if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEditPsw);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindRealViewModel viewModel = mViewModel;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel.oldPassword
            android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    // Setting oldPassword notifies its observers. That reaches onFieldChange at
                    // slot 1, sets bit 0x2 and schedules a rebind of the EditText text.
                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // long field to indicate which bindings are dirty
    private long mDirtyFlags = -1;

    public ActivityUnBindRealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etEditPsw = (android.widget.EditText) bindings[1];
        // Clears the lookup tag that mapBindings used to find this view. The same is done for each
        // tagged view below.
        this.etEditPsw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.titlebar = (TitleBar) bindings[5];
        this.tvPassword = (TextView) bindings[7];
        this.tvTipsUnbind = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback136 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 matches every mask in executeBindings: 0x3f, 0x31, 0x32, 0x34, 0x38 and
            // 0x20. One pass therefore re-reads all four observables and also installs the text
            // watcher and click listener, which no other bit does.
            mDirtyFlags = 0x20L;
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
            setViewModel((com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindRealViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindRealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is inside masks 0x31, 0x32, 0x34 and 0x38. A new view model therefore
            // re-reads all four observables, but it does not reinstall the listeners tied to 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindRealViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // visibleNewText, 1 is oldPassword, 2 is eyeNewResId and 3 is errorMsg. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleNewText((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEyeNewResId((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleNewText(android.databinding.ObservableInt ViewModelVisibleNewText, int fieldId) {
        // Only fieldId 0 sets the slot's bit. Returning true lets the library schedule a rebind,
        // and the same pattern holds for the three handlers below with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(android.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEyeNewResId(android.databinding.ObservableInt ViewModelEyeNewResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(android.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock. A bit set by another thread after this point survives
            // into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMsgGet = null;
        android.databinding.ObservableInt viewModelVisibleNewText = null;
        int viewModelEyeNewResIdGet = 0;
        // Each read below copes with a null view model. The observable becomes null,
        // updateRegistration drops that slot's listener, and the value keeps its default, null for
        // strings and 0 for ints.
        com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindRealViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        java.lang.String viewModelOldPasswordGet = null;
        android.databinding.ObservableInt viewModelEyeNewResId = null;
        int viewModelVisibleNewTextGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // After setViewModel the flags are 0x10, and 0x10 & 0x31 is 0x10, so visibleNewText is
            // re-read. After an errorMsg change alone the flags are 0x8, and 0x8 & 0x31 is 0, so
            // this read is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.visibleNewText
                        viewModelVisibleNewText = ((viewModel != null) ? viewModel.visibleNewText : null);
                        // Re-registering on each read moves the listener to the observable the
                        // current view model holds. Later changes in slot 0 then keep reaching
                        // onFieldChange.
                        updateRegistration(0, viewModelVisibleNewText);


                        if (viewModelVisibleNewText != null) {
                            // read viewModel.visibleNewText.get()
                            viewModelVisibleNewTextGet = viewModelVisibleNewText.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.oldPassword
                        viewModelOldPassword = ((viewModel != null) ? viewModel.oldPassword : null);
                        updateRegistration(1, viewModelOldPassword);


                        if (viewModelOldPassword != null) {
                            // read viewModel.oldPassword.get()
                            viewModelOldPasswordGet = viewModelOldPassword.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.eyeNewResId
                        viewModelEyeNewResId = ((viewModel != null) ? viewModel.eyeNewResId : null);
                        updateRegistration(2, viewModelEyeNewResId);


                        if (viewModelEyeNewResId != null) {
                            // read viewModel.eyeNewResId.get()
                            viewModelEyeNewResIdGet = viewModelEyeNewResId.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.errorMsg
                        viewModelErrorMsg = ((viewModel != null) ? viewModel.errorMsg : null);
                        updateRegistration(3, viewModelErrorMsg);


                        if (viewModelErrorMsg != null) {
                            // read viewModel.errorMsg.get()
                            viewModelErrorMsgGet = viewModelErrorMsg.get();
                        }
            }
        }
        // Pushes oldPassword into the EditText when that field, the view model or a full
        // invalidate is dirty.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEditPsw, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installs etEditPswandroidTextAttrChanged as the only watcher callback, which makes
            // the password binding two-way. This runs only under bit 0x20, which the constructor
            // sets, so it happens on the first pass.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditPsw, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditPswandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int goes straight to setVisibility, so visibleNewText has to hold a View
            // visibility constant. With no view model it is 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelVisibleNewTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model, or a null eyeNewResId, the value passed here is 0.
            com.lorrirex.renaultiov.utils.BindingUtil.setResId(this.mboundView2, viewModelEyeNewResIdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorMsgGet);
        }
    }

    /**
     * Reached through mCallback136 when the Button is clicked. It is the only listener, so
     * sourceId is always 1 and is not checked. While no view model is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.renaultiov.ui.bindcar.viewmodel.UnBindRealViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.unBind();
        }
    }
    // mCallback136
    @Nullable
    private final View.OnClickListener mCallback136;

    @NonNull
    public static ActivityUnBindRealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnBindRealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUnBindRealBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_un_bind_real, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUnBindRealBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnBindRealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_un_bind_real, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUnBindRealBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnBindRealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this tag passes. Any other view, or a view without a tag,
        // fails with a RuntimeException that shows the tag found.
        if (!"layout/activity_un_bind_real_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnBindRealBinding(bindingComponent, view);
    }
}
