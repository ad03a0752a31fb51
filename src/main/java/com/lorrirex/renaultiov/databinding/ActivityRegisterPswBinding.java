/*
 * Binds the password screen layout to a RegisterPswViewModel. It pushes the view model's password,
 * edtHintText and isSixOverPsw fields into the EditText, mboundView2 and the finish button, and
 * writes typed text back into password. Pending work is kept as bits in mDirtyFlags: setViewModel,
 * the field-change hooks and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears them, updating only the views those bits affect. Three click callbacks
 * reach the view model through _internalCallbackOnClick. Instances come from the static inflate
 * and bind methods, which require the layout's root tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.login.viewmodel.RegisterPswViewModel;

/**
 * Implements the click Listener so that each view's click arrives in _internalCallbackOnClick as a
 * numeric source id.
 */
public class ActivityRegisterPswBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound expression, with their slot in the array built
        // by mapBindings; slots 5 and 6 follow the five bound views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityPswReset;
    @NonNull
    public final android.widget.Button btnFinish;
    @NonNull
    public final android.widget.EditText edittextPsw;
    @NonNull
    public final android.widget.ImageView imageviewEye;
    /**
     * Calls viewModel.clear() on click, and executeBindings hides it while password is empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar title;
    // variables
    @Nullable
    private RegisterPswViewModel mViewModel;
    // listeners
    private OnTextChangedImpl mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener edittextPswandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes and writes the current text into
        // viewModel.password, so typing updates the view model. Nothing is stored when the view
        // model or its password field is null. The set comes back through
        // onChangeViewModelPassword as flag 0x4 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edittextPsw);
            // localize variables for thread safety
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterPswViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.password;

                boolean viewModelPasswordJavaLangObjectNull = false;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds the bits of pending changes, described in the flag mapping at the end of the class.
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1;
    /**
     * These listeners carry source ids 2, 3 and 1. Each forwards to _internalCallbackOnClick with
     * its id, so the id, not the field name, decides the view-model action.
     */
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback139;
    public ActivityRegisterPswBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 3 as the number of observable fields this binding can register, matching local
        // field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the layout's 7 views into an array indexed by binding slot; the casts below
        // depend on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityPswReset = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the view. The title and progress views were found
        // by id and have no such tag to clear.
        this.activityPswReset.setTag(null);
        this.btnFinish = (android.widget.Button) bindings[4];
        this.btnFinish.setTag(null);
        this.edittextPsw = (android.widget.EditText) bindings[1];
        this.edittextPsw.setTag(null);
        this.imageviewEye = (android.widget.ImageView) bindings[3];
        this.imageviewEye.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[6];
        this.title = (com.lorrirex.renaultiov.widget.TitleBar) bindings[5];
        setRootTag(root);
        // listeners
        mCallback140 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback141 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to set every binding, including the click listeners, which are set
        // only under flag 0x10.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone covers every binding: each branch in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x10L;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: id of the viewModel variable
        if (30 == variableId) {
            setViewModel((RegisterPswViewModel) variable);
        }
        else {
            // Reports an unknown variable id as not set rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterPswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of every field mask (0x19, 0x1a, 0x1c, 0x18), so a new view model
            // rereads all three fields and reinstalls the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public RegisterPswViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // isSixOverPsw, 1 for edtHintText and 2 for password. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSixOverPsw((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEdtHintText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSixOverPsw(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsSixOverPsw, int fieldId) {
        // fieldId 0 means the whole ObservableField changed. Only then is flag 0x1 set, and
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtHintText(android.databinding.ObservableField<java.lang.String> ViewModelEdtHintText, int fieldId) {
        // Uses the same pattern with flag 0x2 for the hint text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Uses the same pattern with flag 0x4. Text typed into the EditText and written back by
        // the inverse listener also arrives here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock. Changes made while the
        // views update then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RegisterPswViewModel viewModel = mViewModel;
        // viewModel.isSixOverPsw
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsSixOverPsw = null;
        // viewModel.isSixOverPsw.get()
        boolean viewModelIsSixOverPswGet = false;
        // viewModel::onTextChanged
        OnTextChangedImpl viewModelOnTextChanged = null;
        // viewModel.edtHintText
        android.databinding.ObservableField<java.lang.String> viewModelEdtHintText = null;
        // viewModel.edtHintText.get()
        java.lang.String viewModelEdtHintTextGet = null;
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // TextUtils.isEmpty(viewModel.password.get())
        boolean viewModelPasswordGetJavaLangObjectAndroidTextTextUtilsIsEmpty = false;
        // TextUtils.isEmpty(viewModel.password.get()) ? View.GONE : View.VISIBLE
        int viewModelPasswordGetJavaLangObjectAndroidTextTextUtilsIsEmptyViewGoneViewVisible = 0;

        // 0x1f covers all five flags; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is field flag 0x1, view-model flag 0x8 or invalidate flag 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isSixOverPsw
                    viewModelIsSixOverPsw = viewModel != null ? viewModel.isSixOverPsw : null;
                    // Moves the slot-0 listener to the current field object, so a replaced view
                    // model's old field no longer triggers rebinds.
                    updateRegistration(0, viewModelIsSixOverPsw);


                    // read viewModel.isSixOverPsw.get()
                    viewModelIsSixOverPswGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsSixOverPsw != null ? viewModelIsSixOverPsw.get() : null);
                // safeUnbox has turned a null view model, a null field or a null value into false,
                // so the finish button is disabled in each of those cases.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsSixOverPswGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // The text watcher delegate is built only when the view model is non-null; otherwise
            // viewModelOnTextChanged stays null and the watcher gets no onTextChanged handler. The
            // same OnTextChangedImpl object is reused across passes and repointed with setValue.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel::onTextChanged
                    viewModelOnTextChanged = (((mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.edtHintText
                    viewModelEdtHintText = viewModel != null ? viewModel.edtHintText : null;
                    // Registers slot 1, so hint changes arrive as flag 0x2.
                    updateRegistration(1, viewModelEdtHintText);


                    // read viewModel.edtHintText.get()
                    viewModelEdtHintTextGet = viewModelEdtHintText != null ? viewModelEdtHintText.get() : null;
            }

            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.password
                    viewModelPassword = viewModel != null ? viewModel.password : null;
                    // Registers slot 2, so password changes arrive as flag 0x4, including those
                    // written by the inverse listener.
                    updateRegistration(2, viewModelPassword);

                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword != null ? viewModelPassword.get() : null;
                    // read TextUtils.isEmpty(viewModel.password.get())
                    viewModelPasswordGetJavaLangObjectAndroidTextTextUtilsIsEmpty = android.text.TextUtils.isEmpty(viewModelPasswordGet);
                // TextUtils.isEmpty is true for null as well as "". For example, a password of
                // "abc" gives View.VISIBLE for mboundView2, while null or "" gives View.GONE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPasswordGetJavaLangObjectAndroidTextTextUtilsIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.password.get()) ? View.GONE : View.VISIBLE
                    viewModelPasswordGetJavaLangObjectAndroidTextTextUtilsIsEmptyViewGoneViewVisible = ((viewModelPasswordGetJavaLangObjectAndroidTextTextUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.isSixOverPsw.get()
            this.btnFinish.setEnabled(viewModelIsSixOverPswGet);

        }
        // Sets the listeners only on a full invalidate, since they do not depend on view-model
        // data and read mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnFinish.setOnClickListener(mCallback141);
            this.imageviewEye.setOnClickListener(mCallback140);
            this.mboundView2.setOnClickListener(mCallback139);

        }
        // When there is no view model, the hint is set to null.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.edittextPsw.setHint(viewModelEdtHintTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Fills the EditText and sets mboundView2's visibility from the same read of password,
            // so the two stay in step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPsw, viewModelPasswordGet);
            this.mboundView2.setVisibility(viewModelPasswordGetJavaLangObjectAndroidTextTextUtilsIsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs a single watcher with no before or after handlers. onTextChanged goes to
            // the view model, and the text-change event goes to edittextPswandroidTextAttrChanged,
            // which writes back into password.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPsw, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextPswandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RegisterPswViewModel viewModel = mViewModel;



        // sourceId matches the id given to each callback in the constructor: 1 is mboundView2, 2
        // is imageviewEye and 3 is btnFinish. A click made while no view model is set does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onclickEye();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.modifyPwd();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clear();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the
        // activity_register_psw layout under the given parent.
        return android.databinding.DataBindingUtil.<ActivityRegisterPswBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_register_psw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind, which checks its tag.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_register_psw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPswBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPswBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from another layout, or one without the
        // tag, throws here instead of being cast slot by slot into the wrong views.
        if (!"layout/activity_register_psw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterPswBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSixOverPsw
        flag 1 (0x2L): viewModel.edtHintText
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private RegisterPswViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no delegate at all rather than
         * one holding null.
         */
        public OnTextChangedImpl setValue(RegisterPswViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Relies on setValue having received a non-null view model; executeBindings uses this
            // object only after such a call.
            this.value.onTextChanged(s, start, before, count);
        }
    }
}
