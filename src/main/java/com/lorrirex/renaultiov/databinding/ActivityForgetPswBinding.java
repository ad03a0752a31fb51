/*
 * Binds the forgot-password layout to a ForgetPswViewModel: it shows the model's user name,
 * captcha, captcha text and next-button state, and writes edits and clicks back to the model. Each
 * change sets a bit in mDirtyFlags: 0x1 to 0x8 for the four observed fields, 0x10 for a new model
 * and 0x20 for a full refresh. requestRebind then schedules a pass. executeBindings snapshots and
 * clears those bits and updates only the views whose mask matches. Text watchers send typing to
 * the model's onPhoneChange and onTextChanged and to inverse listeners that set userName and
 * captcha, and clicks reach _internalCallbackOnClick through numbered OnClickListener callbacks.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.login.viewmodel.ForgetPswViewModel;

/**
 * Implements OnClickListener.Listener so the four click callbacks built in the constructor can all
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityForgetPswBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The data binding
     *
     * @param bindingComponent The data binding component
     * @param root             The rootView
     */
    public ActivityForgetPswBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of observable local fields; it matches ids 0 to 3, which
        // executeBindings passes to updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 4);
        // Fills a 7-slot array, indices 0 to 6, with the layout's views; sIncludes and
        // sViewsWithIds are null here, so no included layout and no view found by id alone is
        // looked up, and each view taken below has its tag cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnRegisterNext = (Button) bindings[6];
        this.btnRegisterNext.setTag(null);
        this.etForgetPhone = (EditText) bindings[1];
        this.etForgetPhone.setTag(null);
        this.etForgetPswCode = (EditText) bindings[3];
        this.etForgetPswCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRegisterCode = (TextView) bindings[5];
        this.tvRegisterCode.setTag(null);
        setRootTag(root);
        // listeners
        mClearCodeCallback = new OnClickListener(this, 2);
        // Source ids 1 to 4 are the cases of _internalCallbackOnClick: 1 clears the phone, 2
        // clears the code, 3 requests a code and 4 calls forgetPwd. The listeners are attached in
        // executeBindings only when bit 0x20 is set.
        mGetCodeCallback = new OnClickListener(this, 3);
        mClearPhoneCallback = new OnClickListener(this, 1);
        mForgetPwdCallback = new OnClickListener(this, 4);
        // Sets the full-refresh bit, so the first executeBindings pass reads every field, builds
        // the text watchers and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits. 0x20 alone is enough because
            // every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x30, 0x38, 0x20)
            // includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (30 == variableId) {
            setViewModel((ForgetPswViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ForgetPswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34, 0x30 and 0x38. A new model, or null,
            // therefore rereads every field and rebuilds both text-change handlers on the next
            // pass.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told variable 30 changed before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ForgetPswViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 captchaText, 1 userName, 2
        // canClickNextBtn, 3 captcha. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCaptchaText(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelUserName(
                        (ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCanClickNextBtn(
                        (ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelCaptcha(
                        (ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCaptchaText(
            ObservableField<String> ViewModelCaptchaText, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other fieldId returns false without scheduling
        // work. The three handlers below keep the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(
            ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanClickNextBtn(
            ObservableBoolean ViewModelCanClickNextBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptcha(
            ObservableField<String> ViewModelCaptcha, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelCaptchaText = null;
        java.lang.String viewModelCaptchaTextGet = null;
        ObservableField<String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        ObservableBoolean viewModelCanClickNextBtn = null;
        boolean viewModelCanClickNextBtnGet = false;
        int viewModelCanClickNextBtnGetBtnRegisterNextAndroidColorWhiteBtnRegisterNextAndroidColorGrey999999 = 0;
        android.graphics.drawable.Drawable viewModelCanClickNextBtnGetBtnRegisterNextAndroidDrawableSelectorStrokeYellowBtnRegisterNextAndroidDrawableShapeBtnBg = null;
        ObservableField<String> viewModelCaptcha = null;
        java.lang.String viewModelCaptchaGet = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnPhoneChangeAndroidDatabindingInverseAdapterTextViewBindingAdapterGetTextStringEtForgetPhoneAndroidTextString = null;
        boolean viewModelCaptchaGetEmpty = false;
        int viewModelCaptchaGetEmptyMboundView4AndroidVisibilityGONEMboundView4AndroidVisibilityVISIBLE = 0;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedAndroidDatabindingInverseAdapterTextViewBindingAdapterGetTextStringEtForgetPswCodeAndroidTextString = null;
        boolean viewModelUserNameGetEmpty = false;
        int viewModelUserNameGetEmptyMboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = 0;
        // Reads mViewModel once into a local, so every branch below sees the same model.
        ForgetPswViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5. Every view update below also tests bits inside 0x3f, so when
        // none is set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when captchaText changed (0x1), the model changed (0x10) or a full refresh is
            // due (0x20). A null model or field leaves the value null, and tvRegisterCode then
            // gets null text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.captchaText
                        viewModelCaptchaText = viewModel.captchaText;
                    }
                    // Registers the current captchaText observable under local id 0, so its later
                    // changes reach case 0 of onFieldChange; this runs even when the value is
                    // null.
                    updateRegistration(0, viewModelCaptchaText);

                    if (viewModelCaptchaText != null) {
                        // read ViewModel.captchaText.get()
                        viewModelCaptchaTextGet = viewModelCaptchaText.get();
                    }
            }
            // Example: the phone text is cleared, userName becomes empty and bit 0x2 is set, so
            // mask 0x32 matches. TextUtils.isEmpty is true and the image whose click calls
            // clearPhone becomes GONE. Any non-empty text makes it VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(1, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read ViewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }


                    // read TextUtils.isEmpty(ViewModel.userName)
                    viewModelUserNameGetEmpty = android.text.TextUtils.isEmpty(viewModelUserNameGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelUserNameGetEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.userName) ? View.GONE : View.VISIBLE
                    viewModelUserNameGetEmptyMboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = ((viewModelUserNameGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // When canClickNextBtn is true, the button is enabled with white text and the
            // selector_stroke_yellow background. False, or a null model or field, gives a disabled
            // button with grey_999999 text and shape_btn_bg.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.canClickNextBtn
                        viewModelCanClickNextBtn = viewModel.canClickNextBtn;
                    }
                    updateRegistration(2, viewModelCanClickNextBtn);

                    if (viewModelCanClickNextBtn != null) {
                        // read ViewModel.canClickNextBtn.get()
                        viewModelCanClickNextBtnGet = viewModelCanClickNextBtn.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCanClickNextBtnGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.canClickNextBtn ? @color/white : @color/grey_999999
                    viewModelCanClickNextBtnGetBtnRegisterNextAndroidColorWhiteBtnRegisterNextAndroidColorGrey999999 = ((viewModelCanClickNextBtnGet) ? (getColorFromResource(btnRegisterNext, R.color.white)) : (getColorFromResource(btnRegisterNext, R.color.grey_999999)));
                    // read ViewModel.canClickNextBtn ? @drawable/selector_stroke_yellow : @drawable/shape_btn_bg
                    viewModelCanClickNextBtnGetBtnRegisterNextAndroidDrawableSelectorStrokeYellowBtnRegisterNextAndroidDrawableShapeBtnBg = ((viewModelCanClickNextBtnGet) ? (getDrawableFromResource(btnRegisterNext, R.drawable.selector_stroke_yellow)) : (getDrawableFromResource(btnRegisterNext, R.drawable.shape_btn_bg)));
            }
            // Only the model bit or a full refresh rebuilds the handlers. Each handler object is
            // created once, cached in its field and pointed at the current model by setValue. With
            // a null model both locals stay null, so neither watcher gets an on-change handler.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::onTextChanged
                        viewModelOnTextChangedAndroidDatabindingInverseAdapterTextViewBindingAdapterGetTextStringEtForgetPswCodeAndroidTextString = (((mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        // read ViewModel::onPhoneChange
                        viewModelOnPhoneChangeAndroidDatabindingInverseAdapterTextViewBindingAdapterGetTextStringEtForgetPhoneAndroidTextString = (((mViewModelOnPhoneChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnPhoneChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnPhoneChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    }
            }
            // Follows the userName pattern: captcha fills etForgetPswCode, and an empty or null
            // code hides the image whose click calls clearCode.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.captcha
                        viewModelCaptcha = viewModel.captcha;
                    }
                    updateRegistration(3, viewModelCaptcha);

                    if (viewModelCaptcha != null) {
                        // read ViewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }


                    // read TextUtils.isEmpty(ViewModel.captcha)
                    viewModelCaptchaGetEmpty = android.text.TextUtils.isEmpty(viewModelCaptchaGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelCaptchaGetEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.captcha) ? View.GONE : View.VISIBLE
                    viewModelCaptchaGetEmptyMboundView4AndroidVisibilityGONEMboundView4AndroidVisibilityVISIBLE = ((viewModelCaptchaGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // These locals are only computed when mask 0x34 matched above, so the button is written
        // with them only on the same condition.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter.setBackground(this.btnRegisterNext, viewModelCanClickNextBtnGetBtnRegisterNextAndroidDrawableSelectorStrokeYellowBtnRegisterNextAndroidDrawableShapeBtnBg);
            this.btnRegisterNext.setEnabled(viewModelCanClickNextBtnGet);
            this.btnRegisterNext.setTextColor(viewModelCanClickNextBtnGetBtnRegisterNextAndroidColorWhiteBtnRegisterNextAndroidColorGrey999999);
        }
        // The click listeners hold no field values, so they are attached only on a full refresh.
        // Each listener reads mViewModel when clicked, so swapping the model needs no
        // reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnRegisterNext.setOnClickListener(mForgetPwdCallback);
            mboundView2.setOnClickListener(mClearPhoneCallback);
            mboundView4.setOnClickListener(mClearCodeCallback);
            this.tvRegisterCode.setOnClickListener(mGetCodeCallback);
        }
        // The phone text and its clear image's visibility share mask 0x32, so they always change
        // together.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPhone, viewModelUserNameGet);
            this.mboundView2.setVisibility(viewModelUserNameGetEmptyMboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE);
        }
        // Both watchers are replaced together. The phone field gets the onPhoneChange handler and
        // etForgetPhoneandroidTextAttrChanged; the code field gets the onTextChanged handler and
        // etForgetPswCodeandroidTextAttrChanged. Each edit therefore reaches both the model method
        // and the matching ObservableField.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPhoneChangeAndroidDatabindingInverseAdapterTextViewBindingAdapterGetTextStringEtForgetPhoneAndroidTextString, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPswCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidDatabindingInverseAdapterTextViewBindingAdapterGetTextStringEtForgetPswCodeAndroidTextString, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPswCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPswCode, viewModelCaptchaGet);
            this.mboundView4.setVisibility(viewModelCaptchaGetEmptyMboundView4AndroidVisibilityGONEMboundView4AndroidVisibilityVISIBLE);
        }
        // captchaText is shown only in tvRegisterCode, the view whose click requests a code.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterCode, viewModelCaptchaTextGet);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etForgetPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the phone field's current text into userName. Nothing is written when the model
        // or its userName field is null. When the value differs, the set notifies onFieldChange
        // case 1, which schedules a pass that shows the same text.
        @Override
        public void onChange() {
            // Inverse of ViewModel.userName.get()
            //         is ViewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPhone);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            ForgetPswViewModel viewModel = mViewModel;
            // ViewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserNameJavaLangObjectNull = (viewModel.userName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModel.userName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the phone listener, but copies etForgetPswCode's text into captcha, which
     * reaches onFieldChange case 3.
     */
    private InverseBindingListener etForgetPswCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.captcha.get()
            //         is ViewModel.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPswCode);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            ForgetPswViewModel viewModel = mViewModel;
            // ViewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptchaJavaLangObjectNull = (viewModel.captcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {




                    viewModel.captcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at -1 so hasPendingBindings is true from the start; the constructor's invalidateAll
     * then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Handler for etForgetPswCode that forwards each text change to the held model's
     * onTextChanged.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ForgetPswViewModel value;
        public OnTextChangedImpl setValue(ForgetPswViewModel value) {
            this.value = value;
            // Returns null for a null model, so no handler reaches the watcher when there is no
            // model; the cached object itself is kept.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Same handler shape for etForgetPhone, forwarding each change to onPhoneChange instead.
     */
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ForgetPswViewModel value;
        public OnTextChangedImpl1 setValue(ForgetPswViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onPhoneChange(arg0, arg1, arg2, arg3);
        }
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final Button btnRegisterNext;
    @NonNull
    public final EditText etForgetPhone;
    @NonNull
    public final EditText etForgetPswCode;
    /**
     * mboundView0 is the root layout; mboundView2 and mboundView4 are the images whose clicks
     * clear the phone and the code.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final TextView tvRegisterCode;
    // variables
    @Nullable
    private ForgetPswViewModel mViewModel;
    /**
     * Cached handler objects reused across passes; only the model they point at is replaced, by
     * setValue.
     */
    private OnTextChangedImpl1 mViewModelOnPhoneChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mGetCodeCallback;
    /**
     * Built once in the constructor and final; attached to their views only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mClearCodeCallback;
    @Nullable
    private final android.view.View.OnClickListener mClearPhoneCallback;
    @Nullable
    private final android.view.View.OnClickListener mForgetPwdCallback;

    /**
     * Dispatches a click by the source id given in the constructor. Each case reads mViewModel
     * into a local and does nothing when it is null, so a click before a model is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
            {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                ForgetPswViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPhone();
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                ForgetPswViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearCode();
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                ForgetPswViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getCode();
                }
                break;
            }
            case 4:
            {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                ForgetPswViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.forgetPwd();
                }
                break;
            }
        }
    }
    /**
     * These factories supply the default component. The variants with a parent go through
     * DataBindingUtil, while the parentless ones inflate detached and then pass through bind's tag
     * check.
     */
    @NonNull
    public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgetPswBinding>inflate(inflater, R.layout.activity_forget_psw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget_psw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForgetPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, so this binding is never built
        // over a different layout.
        if (!"layout/activity_forget_psw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPswBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.captchaText
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.canClickNextBtn
        flag 3 (0x8L): viewModel.captcha
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
