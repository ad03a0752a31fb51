/*
 * Connects the register screen's layout to a RegisterViewModel: it looks up 15 views once, pushes
 * the view model's observable strings and boolean into them, and copies user edits back. Changes
 * reach the views only through the bit set mDirtyFlags: setViewModel, invalidateAll and
 * onFieldChange set bits, and executeBindings takes and clears them, then updates only the views
 * whose inputs changed. Three inverse listeners carry the user name field, the captcha field and
 * the checkbox back into the view model. Seven click wrappers funnel through
 * _internalCallbackOnClick into view model methods. The next button is enabled, coloured and given
 * its background from whether captcha and user name are both non-empty.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;

/**
 * Acts as the listener for the seven OnClickListener wrappers made in the constructor, so every
 * bound click arrives in _internalCallbackOnClick carrying the wrapper's id.
 */
public class ActivityRegisterBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null and looks up only this layout's own
     * views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to fixed slots 11 to 14 in the
        // array returned by mapBindings; the constructor reads them back from those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.imageview_user, 13);
        sViewsWithIds.put(R.id.imageview_psw, 14);
    }
    @NonNull
    public final android.widget.Button btnRegisterNext;
    @NonNull
    public final android.widget.CheckBox checkboxRegister;
    @NonNull
    public final android.widget.EditText etUserName;
    @NonNull
    public final android.widget.ImageView imageviewPsw;
    @NonNull
    public final android.widget.ImageView imageviewUser;
    /**
     * Views without ids are kept private and found only by their index in the bindings array: 0,
     * 2, 3, 4, 7 and 10.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar titlebar;
    @NonNull
    public final android.widget.TextView tvRegisterCode;
    @NonNull
    public final android.widget.TextView tvTipsResigter;
    /**
     * Null until setViewModel is called, and it may be set back to null, so every listener and
     * executeBindings copy it into a local and null-check it before use.
     */
    @Nullable
    private com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel mViewModel;
    /**
     * Each wrapper carries a fixed id from 1 to 7 that _internalCallbackOnClick switches on; the
     * numeric suffixes of these fields differ from those ids, so match them through the
     * constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    /**
     * Cached text-change adapters reused across rebinds; executeBindings only swaps the view model
     * they forward to, so a new view model does not allocate new adapters.
     */
    private OnTextChangedImpl mViewModelOnPhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkboxRegisterandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerVisibleState.get()
            //         is viewModel.registerVisibleState.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxRegister.isChecked();
            // localize variables for thread safety
            // viewModel.registerVisibleState
            android.databinding.ObservableBoolean viewModelRegisterVisibleState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerVisibleState != null
            boolean viewModelRegisterVisibleStateJavaLangObjectNull = false;
            // viewModel
            com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;



            // Copies the checkbox state into registerVisibleState, the reverse of setChecked in
            // executeBindings; nothing is written while the view model or its field is null, so a
            // toggle made before setViewModel is kept only by the checkbox.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterVisibleState = viewModel.registerVisibleState;

                viewModelRegisterVisibleStateJavaLangObjectNull = (viewModelRegisterVisibleState) != (null);
                if (viewModelRegisterVisibleStateJavaLangObjectNull) {




                    // Setting the observable fires onFieldChange with local id 2, which marks bit
                    // 0x4 and schedules a rebind that pushes the value back to the checkbox.
                    viewModelRegisterVisibleState.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Installed on etUserName by setTextWatcher in executeBindings; it reads the current text as a
     * String and stores it into userName.
     */
    private android.databinding.InverseBindingListener etUserNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // localize variables for thread safety
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model or no userName field, the typed text stays only in the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Writing userName triggers onChangeViewModelUserName and bit 0x2, so the
                    // clear icon's visibility and the next button state are recomputed on the next
                    // pass.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the captcha EditText, held only as mboundView3, feeding
     * viewModel.captcha.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.captcha
            android.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;
            // viewModel
            com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptcha = viewModel.captcha;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {




                    // Marks bit 0x8 through onChangeViewModelCaptcha, which refreshes the captcha
                    // clear icon and the next button.
                    viewModelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * Called by bind after the root tag has been checked; it wires the views, creates the click
     * wrappers and requests a first full binding.
     */
    public ActivityRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable fields this binding watches, matching local ids 0 to 3
        // in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 4);
        // Walks the view tree once and fills 15 slots; bound views are found by their binding tags
        // and the id-only views by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnRegisterNext = (android.widget.Button) bindings[6];
        // Clears the binding tag that mapBindings used to find this view; the id-only views such
        // as imageviewPsw are left untouched.
        this.btnRegisterNext.setTag(null);
        this.checkboxRegister = (android.widget.CheckBox) bindings[8];
        this.checkboxRegister.setTag(null);
        this.etUserName = (android.widget.EditText) bindings[1];
        this.etUserName.setTag(null);
        this.imageviewPsw = (android.widget.ImageView) bindings[14];
        this.imageviewUser = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[12];
        this.titlebar = (com.lorrirex.renaultiov.widget.TitleBar) bindings[11];
        this.tvRegisterCode = (android.widget.TextView) bindings[5];
        this.tvRegisterCode.setTag(null);
        this.tvTipsResigter = (android.widget.TextView) bindings[9];
        this.tvTipsResigter.setTag(null);
        // Tags the root with this binding, so the library can return this instance when asked for
        // the binding of the same root view.
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 6);
        // The ids map to view model actions in _internalCallbackOnClick: 1 onclickDeleteUserName,
        // 2 clearCode, 3 getCode, 4 registerClick, 5 toLoginActivity, 6 onClickAgreement, 7
        // onClickPrivacy.
        mCallback165 = new OnClickListener(this, 7);
        mCallback162 = new OnClickListener(this, 4);
        mCallback159 = new OnClickListener(this, 1);
        mCallback163 = new OnClickListener(this, 5);
        mCallback160 = new OnClickListener(this, 2);
        mCallback161 = new OnClickListener(this, 3);
        // Called last, after every final view field is assigned, because it schedules
        // executeBindings, which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone stands for everything: each of the masks 0x3f, 0x31, 0x32, 0x30,
                // 0x34, 0x3a, 0x38 and 0x20 tested in executeBindings includes it, so every block
                // runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by onFieldChange after the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that knows only the variable id set the view model; it returns false for any other
     * id, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            // The cast throws ClassCastException if the value for id 30 is not a
            // RegisterViewModel; null passes through and clears the view model.
            setViewModel((com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before marking bit 0x10, so the rebind sees it and re-reads every
     * field and re-registers the observables of the new object.
     */
    public void setViewModel(@Nullable com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Id 30 is the same one setVariable checks, so listeners on this binding learn that the
        // view model changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 captchaText, 1 userName, 2 registerVisibleState and 3 captcha.
     * Returning true asks the base class for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegisterVisibleState((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaText(android.databinding.ObservableField<java.lang.String> ViewModelCaptchaText, int fieldId) {
        // Only a whole-value change, BR._all, sets a bit; any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == com.lorrirex.renaultiov.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of the masks for the user name text, its clear icon and the next button.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.lorrirex.renaultiov.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the checkbox's checked state.
     */
    private boolean onChangeViewModelRegisterVisibleState(android.databinding.ObservableBoolean ViewModelRegisterVisibleState, int fieldId) {
        if (fieldId == com.lorrirex.renaultiov.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of the masks for the captcha text, its clear icon and the next button.
     */
    private boolean onChangeViewModelCaptcha(android.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        if (fieldId == com.lorrirex.renaultiov.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass: it reads every value whose bit is set and derives visibility,
     * colours and the enabled state, then writes them to the views in a second phase, so all reads
     * finish before any view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while this pass runs
            // sets a fresh bit and is picked up by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
        android.graphics.drawable.Drawable btnRegisterNextAndroidDrawableShapeBtnBgBtnRegisterNextAndroidDrawableSelectorStrokeYellow = null;
        java.lang.String viewModelCaptchaGet = null;
        boolean viewModelCaptchaJavaLangStringLength0 = false;
        com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelCaptchaTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        int btnRegisterNextAndroidColorWhiteBtnRegisterNextAndroidColorGrey999999 = 0;
        boolean viewModelCaptchaJavaLangStringLength0OrViewModelUserNameJavaLangStringLength0 = false;
        android.databinding.ObservableField<java.lang.String> viewModelCaptchaText = null;
        java.lang.String viewModelUserNameGet = null;
        boolean viewModelRegisterVisibleStateGet = false;
        android.databinding.ObservableBoolean viewModelRegisterVisibleState = null;
        int mboundView2AndroidVisibilityViewGONEViewVISIBLE = 0;
        int mboundView4AndroidVisibilityViewGONEViewVISIBLE = 0;
        boolean viewModelUserNameJavaLangStringLength0 = false;
        boolean viewModelJavaLangObjectNull = false;
        OnTextChangedImpl viewModelOnPhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 viewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean btnRegisterNextEnabled = false;

        // 0x3f covers the six incoming bits; if none of them is set, nothing below runs, because
        // the higher bits are only added inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means captchaText, the view model or a full refresh changed; the value ends up
            // as the text of tvRegisterCode.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.captchaText
                    viewModelCaptchaText = null;
                    if (viewModel != null) {
                        // read viewModel.captchaText
                        viewModelCaptchaText = viewModel.captchaText;
                    }
                    // Re-registers slot 0 on each such pass, so after a view model swap the old
                    // captchaText no longer drives this binding; a null field leaves slot 0 with
                    // nothing to watch.
                    updateRegistration(0, viewModelCaptchaText);


                    if (viewModelCaptchaText != null) {
                        // read viewModel.captchaText.get()
                        viewModelCaptchaTextGet = viewModelCaptchaText.get();
                    }
            }
            // 0x32 means the user name, the view model or a full refresh changed. Besides the
            // text, it decides whether the clear icon mboundView2 shows: TextUtils.isEmpty is true
            // for both null and "", so either hides it.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.userName
                    viewModelUserName = null;
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }


                    // read viewModel.userName.get() is empty
                    viewModelUserNameJavaLangStringLength0 = android.text.TextUtils.isEmpty(viewModelUserNameGet);
                // Records which branch the name took as local bits 0x200 or 0x100; they live only
                // in this pass's copy, never in mDirtyFlags.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelUserNameJavaLangStringLength0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.userName.get() is empty ? android.view.View.GONE : android.view.View.VISIBLE
                    mboundView2AndroidVisibilityViewGONEViewVISIBLE = (viewModelUserNameJavaLangStringLength0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x30 fires only when the view model itself changes or everything is refreshed,
            // because the text watchers depend on the object, not on its field values.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // setValue returns null for a null view model, so the local stays null and no
                    // text-changed callback is given; otherwise the cached adapter now forwards to
                    // the new view model.
                    if(viewModelJavaLangObjectNull) {
                        // read viewModel.onPhoneChanged(s, start, before, count)
                        viewModelOnPhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((((mViewModelOnPhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnPhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnPhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged ).setValue(viewModel))== null) ? (null) : mViewModelOnPhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged);
                        // read viewModel.onTextChanged(s, start, before, count)
                        viewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((((mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged ).setValue(viewModel))== null) ? (null) : mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged);
                    }
            }
            // 0x34 means registerVisibleState, the view model or a full refresh changed; a missing
            // field leaves the checked value at its default of false.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.registerVisibleState
                    viewModelRegisterVisibleState = null;
                    if (viewModel != null) {
                        // read viewModel.registerVisibleState
                        viewModelRegisterVisibleState = viewModel.registerVisibleState;
                    }
                    updateRegistration(2, viewModelRegisterVisibleState);


                    if (viewModelRegisterVisibleState != null) {
                        // read viewModel.registerVisibleState.get()
                        viewModelRegisterVisibleStateGet = viewModelRegisterVisibleState.get();
                    }
            }
            // 0x3a re-reads the captcha when either the captcha or the user name changed, because
            // the next button needs the captcha's emptiness even when only the name moved.
            if ((dirtyFlags & 0x3aL) != 0) {

                    // read viewModel.captcha
                    viewModelCaptcha = null;
                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.captcha;
                    }
                    updateRegistration(3, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }


                    // read viewModel.captcha.get() is empty
                    viewModelCaptchaJavaLangStringLength0 = android.text.TextUtils.isEmpty(viewModelCaptchaGet);
                // Local bit 0x40 means the captcha is non-empty; it triggers the user name read
                // below, which the button state still needs.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelCaptchaJavaLangStringLength0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x38 leaves out the user name bit, so the captcha clear icon's visibility is
                // recomputed only when the captcha, the view model or everything changed.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelCaptchaJavaLangStringLength0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // Example: a null or empty captcha gives GONE for mboundView4; a captcha of "12"
                // gives VISIBLE.
                if((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.captcha.get() is empty ? android.view.View.GONE : android.view.View.VISIBLE
                    mboundView4AndroidVisibilityViewGONEViewVISIBLE = (viewModelCaptchaJavaLangStringLength0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }
        }

        // captcha is not empty, so the user name decides the button state
        if ((dirtyFlags & 0x40L) != 0) {


                // read viewModel.userName
                viewModelUserName = null;
                // When only the captcha changed, the name was not read above, so it is read here
                // and slot 1 is re-registered with the same field; with an empty captcha this is
                // skipped because the OR below is already true.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }


                // read viewModel.userName.get() is empty
                viewModelUserNameJavaLangStringLength0 = android.text.TextUtils.isEmpty(viewModelUserNameGet);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelUserNameJavaLangStringLength0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Combines both checks for the next button. Example: captcha "1234" and an empty name give
        // true, so the button is disabled with grey_999999 text on shape_btn_bg; both non-empty
        // give false, so it is enabled with white text on selector_stroke_yellow. With an empty
        // captcha the name flag may still hold its default false, which does not matter since the
        // OR is already true.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read viewModel.captcha.get() is empty || viewModel.userName.get() is empty
                viewModelCaptchaJavaLangStringLength0OrViewModelUserNameJavaLangStringLength0 = (viewModelCaptchaJavaLangStringLength0) || (viewModelUserNameJavaLangStringLength0);
            // The local bits 0x800, 0x8000 and 0x20000, or 0x400, 0x4000 and 0x10000, record the
            // branch taken for this pass only.
            if((dirtyFlags & 0x3aL) != 0) {
                if(viewModelCaptchaJavaLangStringLength0OrViewModelUserNameJavaLangStringLength0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.captcha.get() is empty || viewModel.userName.get() is empty ? @color/grey_999999 : @color/white
                btnRegisterNextAndroidColorWhiteBtnRegisterNextAndroidColorGrey999999 = ((viewModelCaptchaJavaLangStringLength0OrViewModelUserNameJavaLangStringLength0) ? (getColorFromResource(this.btnRegisterNext, R.color.grey_999999)) : (getColorFromResource(this.btnRegisterNext, R.color.white)));
                // read viewModel.captcha.get() is empty || viewModel.userName.get() is empty ? @drawable/shape_btn_bg : @drawable/selector_stroke_yellow
                btnRegisterNextAndroidDrawableShapeBtnBgBtnRegisterNextAndroidDrawableSelectorStrokeYellow = ((viewModelCaptchaJavaLangStringLength0OrViewModelUserNameJavaLangStringLength0) ? (getDrawableFromResource(this.btnRegisterNext, R.drawable.shape_btn_bg)) : (getDrawableFromResource(this.btnRegisterNext, R.drawable.selector_stroke_yellow)));


                // read viewModel.captcha.get() is empty || viewModel.userName.get() is empty ? false : true
                btnRegisterNextEnabled = ((viewModelCaptchaJavaLangStringLength0OrViewModelUserNameJavaLangStringLength0) ? (false) : (true));
        }
        // Second phase: each write below uses the same mask as the read that produced its value,
        // so no view is given a value this pass did not compute.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterCode, viewModelCaptchaTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
            // GONE for a null or empty name, so the icon whose click calls onclickDeleteUserName
            // shows only when there is a name.
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Replaces the watcher on the name field: its onTextChanged slot calls
            // viewModel.onPhoneChanged, and the last argument keeps the two-way userName update
            // working even when that slot is null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
            // Same for the captcha field, whose onTextChanged slot calls viewModel.onTextChanged
            // and whose inverse listener fills captcha.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Click and checkbox listeners are set only on a full refresh, not on a view model swap,
        // because the click wrappers read mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnRegisterNext.setOnClickListener(mCallback162);
            // Installs only the inverse listener; no separate checked-change listener is passed.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxRegister, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxRegisterandroidCheckedAttrChanged);
            this.mboundView10.setOnClickListener(mCallback165);
            this.mboundView2.setOnClickListener(mCallback159);
            this.mboundView4.setOnClickListener(mCallback160);
            this.mboundView7.setOnClickListener(mCallback163);
            this.tvRegisterCode.setOnClickListener(mCallback161);
            this.tvTipsResigter.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRegisterNext, btnRegisterNextAndroidDrawableShapeBtnBgBtnRegisterNextAndroidDrawableSelectorStrokeYellow);
            // Disabled while either field is empty, so a tap on the button does not reach
            // registerClick until both are filled.
            this.btnRegisterNext.setEnabled(btnRegisterNextEnabled);
            this.btnRegisterNext.setTextColor(btnRegisterNextAndroidColorWhiteBtnRegisterNextAndroidColorGrey999999);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pushes registerVisibleState into the checkbox; user toggles travel back through the
            // inverse listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRegister, viewModelRegisterVisibleStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCaptchaGet);
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityViewGONEViewVISIBLE);
        }
    }
    /**
     * Dispatches a click by the wrapper id set in the constructor to one view model method; a null
     * view model makes every click a no-op, and an id outside 1 to 7 matches no case and does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_0 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_5 = false;
        com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Id 6 comes from tvTipsResigter.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull_5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_5) {


                    viewModel.onClickAgreement();
                }
                break;
            }
            // Id 7 comes from mboundView10.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {


                    viewModel.onClickPrivacy();
                }
                break;
            }
            // Id 4 comes from btnRegisterNext, which is disabled while the captcha or the name is
            // empty.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    viewModel.registerClick();
                }
                break;
            }
            // Id 1 comes from mboundView2, which is visible only with a non-empty name.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    viewModel.onclickDeleteUserName();
                }
                break;
            }
            // Id 5 comes from mboundView7.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel.toLoginActivity();
                }
                break;
            }
            // Id 2 comes from mboundView4, which is visible only with a non-empty captcha.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_0 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_0) {


                    viewModel.clearCode();
                }
                break;
            }
            // Id 3 comes from tvRegisterCode, which also displays captchaText.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getCode();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Must be set before the adapter is handed to a view, since onTextChanged calls it without
         * a null check.
         */
        private com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel value;
        public OnTextChangedImpl setValue(com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass null instead of an adapter
            // that would throw NullPointerException on the first keystroke.
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the raw change arguments through unchanged.
            value.onPhoneChanged(s, start, before, count);
        }
    }
    /**
     * Same shape as OnTextChangedImpl but forwards to viewModel.onTextChanged; it serves the
     * captcha field mboundView3.
     */
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel value;
        public OnTextChangedImpl1 setValue(com.lorrirex.renaultiov.ui.login.viewmodel.RegisterViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.onTextChanged(s, start, before, count);
        }
    }
    //region inflater
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register under root, attaching it only if attachToRoot
        // is true, and returns a binding of this type.
        return android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_register, null, false), bindingComponent);
    }
    //endregion

    //region bindingInflate

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        // Delegates using DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Makes a new instance on each call; the constructor immediately schedules a full binding.
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    //endregion
}
