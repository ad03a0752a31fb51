/*
 * Binds the login screen's views to a LoginViewModel. It keeps references to the views, pushes
 * ObservableField values into them, writes edited text back into the view model and forwards
 * clicks to the view model's onclick methods. Pending work is stored as bits in mDirtyFlags. Those
 * bits are set by setViewModel, invalidateAll and the per-field handlers that onFieldChange
 * dispatches to, and each of these leads to a rebind. executeBindings snapshots and clears the
 * bits, reads only the observables whose bits are set, re-registers listeners on them and updates
 * only the views that depend on them. The login button's look comes from a short-circuit test over
 * password, user name, the captcha switch and the captcha text, tracked through extra local flag
 * bits.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.login.viewmodel.LoginViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

/**
 * Implements the click Listener interface so that every shared OnClickListener built in the
 * constructor reports back here through _internalCallbackOnClick, each with its own numeric id.
 */
public class ActivityLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots in the bindings
     * array; they take slots 15 to 17, after the expression-bound views at 0 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titlebar, 15);
        sViewsWithIds.put(R.id.imageview_user, 16);
        sViewsWithIds.put(R.id.imageview_psw, 17);
    }

    // views
    @NonNull
    public final EditText edittextPw;
    @NonNull
    public final EditText edittextUsername;
    @NonNull
    public final ImageView imageviewEye;
    @NonNull
    public final ImageView imageviewPsw;
    @NonNull
    public final ImageView imageviewUser;
    /**
     * Root LinearLayout at bindings slot 0; it receives no values itself, but its tag is reset
     * like the other expression-bound views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    /**
     * Button at slot 13: its click runs onclickLogin, and executeBindings switches its background
     * and text colour between a grey disabled look and a white-text enabled look.
     */
    @NonNull
    private final Button mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Shown together with mboundView10 only while isShowCaptcha is true, and set to GONE
     * otherwise.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Captcha input; its text mirrors viewModel.captcha in both directions, and mboundView8 beside
     * it is shown only when that text is non-empty.
     */
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final ImageView mboundView8;
    /**
     * Displays viewModel.captchaText and calls onclickCaptcha when clicked.
     */
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TitleBar titlebar;
    // variables
    @Nullable
    private LoginViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each click listener wraps one id from 1 to 9 (mCallback47 is 1, up to mCallback55 at 9).
     * executeBindings attaches them on a full invalidate, and _internalCallbackOnClick maps each
     * id to one view model call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edittextPwandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the password EditText's current text and stores it in viewModel.passWord,
        // completing the two-way link whose forward half is the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.passWord.get()
            //         is viewModel.passWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edittextPw);
            // localize variables for thread safety
            // viewModel.passWord
            android.databinding.ObservableField<java.lang.String> viewModelPassWord = null;
            // viewModel.passWord != null
            boolean viewModelPassWordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            // mViewModel is copied to a local first so that a concurrent setViewModel cannot swap
            // it between the null check and the set call; with no view model the typed text is
            // simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassWord = viewModel.passWord;

                viewModelPassWordJavaLangObjectNull = (viewModelPassWord) != (null);
                // A view model whose passWord field is null also drops the input instead of
                // throwing.
                if (viewModelPassWordJavaLangObjectNull) {




                    // Setting the field notifies its listeners; through the slot 3 registration
                    // this returns to onFieldChange, marks bit 0x8 and leads to a rebind with the
                    // stored value.
                    viewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edittextUsernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as the password handler, but from the user-name EditText into
        // viewModel.userName; a null view model or null field discards the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edittextUsername);
            // localize variables for thread safety
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // The resulting change notification lands in slot 1 and marks bit 0x2, which
                    // also re-evaluates the login button state.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Write-back from the captcha EditText into viewModel.captcha, with the same two null
        // guards as the other handlers.
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;
            // viewModel.captcha
            android.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCaptcha = viewModel.captcha;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {




                    // Its notification arrives in slot 4 and marks bit 0x10, refreshing the clear
                    // icon mboundView8 and the login button look.
                    viewModelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure for variable mViewModel
    private static final int INDEX_VIEWMODEL_CAPTCHATEXT = 0;
    /**
     * Slot numbers shared by the updateRegistration calls in executeBindings and the switch in
     * onFieldChange; a change in slot n sets dirty bit 1 << n, so slot 0 gives 0x1 through slot 4
     * giving 0x10.
     */
    private static final int INDEX_VIEWMODEL_USERNAME = 1;
    private static final int INDEX_VIEWMODEL_ISSHOWCAPTCHA = 2;
    private static final int INDEX_VIEWMODEL_PASSWORD = 3;
    private static final int INDEX_VIEWMODEL_CAPTCHA = 4;

    /**
     * Pending-work bits: 0x1 captchaText, 0x2 userName, 0x4 isShowCaptcha, 0x8 passWord, 0x10
     * captcha, 0x20 new view model, 0x40 full invalidate. Higher bits are set only on the local
     * copy inside executeBindings. The field starts as all ones and is overwritten with 0x40 by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * Takes the root of the inflated activity_login layout, resolves all 18 view slots in one
     * pass, then builds the click listeners and schedules a full bind.
     */
    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 tells the base class how many observable slots this binding may register, matching
        // the five INDEX_ constants.
        super(bindingComponent, root, 5);
        // Collects the views into an array of 18, with expression-bound views at their layout
        // index and the id-only views at the slots given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.edittextPw = (EditText) bindings[3];
        // Each expression-bound view has its tag reset to null after mapping; the id-only views at
        // slots 15 to 17 are left untouched.
        this.edittextPw.setTag(null);
        this.edittextUsername = (EditText) bindings[1];
        this.edittextUsername.setTag(null);
        this.imageviewEye = (ImageView) bindings[5];
        this.imageviewEye.setTag(null);
        this.imageviewPsw = (ImageView) bindings[17];
        this.imageviewUser = (ImageView) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titlebar = (TitleBar) bindings[15];
        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 9);
        // The ids passed here are the sourceId values that _internalCallbackOnClick switches on;
        // the order in which the listeners are created does not matter.
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind; until it runs, the views have no bound text, visibility
        // or listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 rather than OR-ing into them; 0x40 is part of every mask
     * tested in executeBindings, so the next pass re-reads every value and re-attaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // requestRebind is called after the lock is released, so scheduling does not hold this
        // binding's monitor.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set, for example right after setViewModel and
     * before executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for layout variables: only id 30 is handled, routed to setViewModel with a
     * cast, so a non-LoginViewModel value there throws ClassCastException; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model (null allowed) and sets bit 0x20, so every observable is read and
     * re-registered from the new object; then it notifies property 30 and asks for a rebind.
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets callbacks observing this binding learn that the view model variable changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Returns the last value passed to setViewModel, or null if none was set.
     */
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration and picks the handler. A true result tells the caller to schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_VIEWMODEL_CAPTCHATEXT:
                return onChangeViewModelCaptchaText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEWMODEL_USERNAME:
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEWMODEL_ISSHOWCAPTCHA:
                return onChangeViewModelIsShowCaptcha((android.databinding.ObservableBoolean) object, fieldId);
            case INDEX_VIEWMODEL_PASSWORD:
                return onChangeViewModelPassWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEWMODEL_CAPTCHA:
                return onChangeViewModelCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole observable, marks bit 0x1; any other field id returns
     * false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelCaptchaText(android.databinding.ObservableField<java.lang.String> ViewModelCaptchaText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the captchaText handler, marking bit 0x2 for the user name.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4 for the captcha switch, again only for fieldId 0.
     */
    private boolean onChangeViewModelIsShowCaptcha(android.databinding.ObservableBoolean ViewModelIsShowCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8 for the password on fieldId 0.
     */
    private boolean onChangeViewModelPassWord(android.databinding.ObservableField<java.lang.String> ViewModelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10 for the captcha text on fieldId 0.
     */
    private boolean onChangeViewModelCaptcha(android.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads values and derives visibilities, drawables and colours,
     * recording each test's outcome in extra bits of the local dirtyFlags. Then it pushes only the
     * results whose source bits are set. For the login button it follows short-circuit logic:
     * disabled = empty password, or empty user name, or (isShowCaptcha and empty captcha). Later
     * terms are read only when the earlier ones leave the result open.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.captchaText
        android.databinding.ObservableField<java.lang.String> viewModelCaptchaText = null;
        // viewModel.isShowCaptcha
        android.databinding.ObservableBoolean viewModelIsShowCaptcha = null;
        // viewModel.passWord
        android.databinding.ObservableField<java.lang.String> viewModelPassWord = null;
        // viewModel.passWord.get()
        java.lang.String viewModelPassWordGet = null;
        // TextUtils.isEmpty(viewModel.passWord.get())
        boolean viewModelPassWordGetJavaLangObjectNullBoolean = false;
        // TextUtils.isEmpty(viewModel.userName.get())
        boolean viewModelUserNameGetJavaLangObjectNullBoolean = false;
        // TextUtils.isEmpty(viewModel.userName.get())
        boolean viewModelUserNameGetJavaLangObjectNullBoolean_1 = false;
        // viewModel.captcha
        android.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
        // viewModel.isShowCaptcha.get()
        boolean viewModelIsShowCaptchaJavaLangObjectNull = false;
        // viewModel.isShowCaptcha.get() ? false : true
        boolean viewModelIsShowCaptchaJavaLangObjectNull_1 = false;
        // TextUtils.isEmpty(viewModel.captcha.get())
        boolean viewModelCaptchaGetJavaLangObjectNullBoolean_1 = false;
        // viewModel.captchaText.get()
        java.lang.String viewModelCaptchaTextGet = null;
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.userName
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        // TextUtils.isEmpty(viewModel.passWord.get()) || TextUtils.isEmpty(viewModel.userName.get())
        boolean viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBoolean = false;
        // viewModel.isShowCaptcha.get() ? false : true ? false : TextUtils.isEmpty(viewModel.captcha.get())
        boolean viewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean_1 = false;
        // login button shown as disabled
        boolean viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBooleanViewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean = false;
        // login button disabled ? @color/grey_999999 : @android:color/white
        int viewModelPassWordGetJavaLangObjectNullBooleanGreyViewModelCaption = 0;
        // viewModel.captcha.get()
        java.lang.String viewModelCaptchaGet = null;
        // login button disabled ? @drawable/shape_btn_bg : @drawable/selector_stroke_yellow
        android.graphics.drawable.Drawable viewModelPassWordGetJavaLangObjectNullBooleanDrawableShapeViewModelCaption = null;
        // !TextUtils.isEmpty(viewModel.passWord.get()) ? View.VISIBLE : View.GONE
        int viewModelPassWordGetJavaLangObjectNullBooleanViewVISIBLEViewGONE = 0;
        // viewModel.isShowCaptcha.get() ? View.VISIBLE : View.GONE
        int viewModelIsShowCaptchaJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // !TextUtils.isEmpty(viewModel.userName.get()) ? View.VISIBLE : View.GONE
        int viewModelUserNameGetJavaLangObjectNullBooleanViewVISIBLEViewGONE_1 = 0;
        // !TextUtils.isEmpty(viewModel.captcha.get()) ? View.VISIBLE : View.GONE
        int viewModelCaptchaGetJavaLangObjectNullBooleanViewVISIBLEViewGONE_1 = 0;

        // 0x7f covers every source bit; with none set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means captchaText changed, a new view model was set, or a full invalidate.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.captchaText
                        viewModelCaptchaText = viewModel.captchaText;
                    }
                // Moves slot 0's listener to the current captchaText field, or clears it when
                // there is no view model, so later changes to that field reach onFieldChange.
                updateRegistration(0, viewModelCaptchaText);


                if (viewModelCaptchaText != null) {
                    // read viewModel.captchaText.get()
                    viewModelCaptchaTextGet = viewModelCaptchaText.get();
                }
            }
            // 0x62 means the user name changed, a new view model was set, or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
                // read TextUtils.isEmpty(viewModel.userName.get())
                viewModelUserNameGetJavaLangObjectNullBoolean = android.text.TextUtils.isEmpty(viewModelUserNameGet);
                // Records 0x100 for an empty name or 0x80 for a non-empty one. TextUtils.isEmpty
                // treats null as empty, so a missing view model counts as empty, and the clear
                // icon mboundView2 is then GONE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelUserNameGetJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read !TextUtils.isEmpty(viewModel.userName.get()) ? View.VISIBLE : View.GONE
                viewModelUserNameGetJavaLangObjectNullBooleanViewVISIBLEViewGONE_1 = ((!viewModelUserNameGetJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 covers the captcha switch, a new view model or a full invalidate; without a
            // view model the switch reads as false, which gives GONE.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowCaptcha
                        viewModelIsShowCaptcha = viewModel.isShowCaptcha;
                    }
                updateRegistration(2, viewModelIsShowCaptcha);


                if (viewModelIsShowCaptcha != null) {
                    // read viewModel.isShowCaptcha.get()
                    viewModelIsShowCaptchaJavaLangObjectNull = viewModelIsShowCaptcha.get();
                }
                // Branch bits are 0x1000 when the captcha is shown and 0x800 when it is hidden.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsShowCaptchaJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isShowCaptcha.get() ? View.VISIBLE : View.GONE
                viewModelIsShowCaptchaJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelIsShowCaptchaJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Uses 0x7e rather than 0x68 because the password is the first term of the login
            // button test, so it must be read whenever any input to that test changes, such as a
            // new captcha value.
            if ((dirtyFlags & 0x7eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passWord
                        viewModelPassWord = viewModel.passWord;
                    }
                updateRegistration(3, viewModelPassWord);


                if (viewModelPassWord != null) {
                    // read viewModel.passWord.get()
                    viewModelPassWordGet = viewModelPassWord.get();
                }
                // read TextUtils.isEmpty(viewModel.passWord.get())
                viewModelPassWordGetJavaLangObjectNullBoolean = android.text.TextUtils.isEmpty(viewModelPassWordGet);
                // Under the password's own bits (0x68), the empty test is recorded as 0x10000 for
                // empty or 0x8000 for non-empty.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelPassWordGetJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x20000 marks a non-empty password, and only then is the user name read for the
                // button test below, since an empty password already disables the button. Example:
                // password "" sets 0x40000 instead, and the user name step is skipped.
                if((dirtyFlags & 0x7eL) != 0) {
                    if(viewModelPassWordGetJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read !TextUtils.isEmpty(viewModel.passWord.get()) ? View.VISIBLE : View.GONE
                viewModelPassWordGetJavaLangObjectNullBooleanViewVISIBLEViewGONE = ((!viewModelPassWordGetJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 covers the captcha text, a new view model or a full invalidate; this block also
            // yields mboundView8's visibility.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.captcha;
                    }
                updateRegistration(4, viewModelCaptcha);


                if (viewModelCaptcha != null) {
                    // read viewModel.captcha.get()
                    viewModelCaptchaGet = viewModelCaptcha.get();
                }
                // read TextUtils.isEmpty(viewModel.captcha.get())
                viewModelCaptchaGetJavaLangObjectNullBoolean_1 = android.text.TextUtils.isEmpty(viewModelCaptchaGet);
                // Branch bits are 0x100000 for empty captcha text and 0x80000 for non-empty.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelCaptchaGetJavaLangObjectNullBoolean_1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read !TextUtils.isEmpty(viewModel.captcha.get()) ? View.VISIBLE : View.GONE
                viewModelCaptchaGetJavaLangObjectNullBooleanViewVISIBLEViewGONE_1 = ((!viewModelCaptchaGetJavaLangObjectNullBoolean_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20000L) != 0) {

                    // Second term of the button test, run only for a non-empty password. It reads
                    // the user name into the _1 result even when the 0x62 block above did not run
                    // because only the captcha or the switch changed.
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                // Re-registers slot 1, so the user name stays observed even when it was read only
                // here.
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
                // read TextUtils.isEmpty(viewModel.userName.get())
                viewModelUserNameGetJavaLangObjectNullBoolean_1 = android.text.TextUtils.isEmpty(viewModelUserNameGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelUserNameGetJavaLangObjectNullBoolean_1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        // Combines the first two terms; with an empty password the _1 value stays false, but the
        // OR is already true. The outcome is 0x1000000 when either field is empty (disabled) and
        // 0x800000 when both have text.
        if ((dirtyFlags & 0x7eL) != 0) {

                // read TextUtils.isEmpty(viewModel.passWord.get()) || TextUtils.isEmpty(viewModel.userName.get())
                viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBoolean = (viewModelPassWordGetJavaLangObjectNullBoolean) || (viewModelUserNameGetJavaLangObjectNullBoolean_1);
            if((dirtyFlags & 0x7eL) != 0) {
                if(viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // Both fields have text, so the captcha switch decides the next step; it is read and
        // registered here even if its own bit was not dirty.
        if ((dirtyFlags & 0x800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCaptcha
                        viewModelIsShowCaptcha = viewModel.isShowCaptcha;
                    }
                updateRegistration(2, viewModelIsShowCaptcha);


                if (viewModelIsShowCaptcha != null) {
                    // read viewModel.isShowCaptcha.get()
                    viewModelIsShowCaptchaJavaLangObjectNull = viewModelIsShowCaptcha.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsShowCaptchaJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isShowCaptcha.get() ? false : true
                viewModelIsShowCaptchaJavaLangObjectNull_1 = ((viewModelIsShowCaptchaJavaLangObjectNull) ? (false) : (true));
            // The switch is negated first: 0x400000 means the captcha is hidden, so its text is
            // irrelevant, and 0x200000 means it is shown, so the captcha text must be checked.
            if((dirtyFlags & 0x800000L) != 0) {
                if(viewModelIsShowCaptchaJavaLangObjectNull_1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // Reads the captcha text only when both fields are filled and the captcha row is shown;
        // this is the last term of the button test.
        if ((dirtyFlags & 0x200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.captcha;
                    }
                updateRegistration(4, viewModelCaptcha);


                if (viewModelCaptcha != null) {
                    // read viewModel.captcha.get()
                    viewModelCaptchaGet = viewModelCaptcha.get();
                }
                // read TextUtils.isEmpty(viewModel.captcha.get())
                viewModelCaptchaGetJavaLangObjectNullBoolean_1 = android.text.TextUtils.isEmpty(viewModelCaptchaGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelCaptchaGetJavaLangObjectNullBoolean_1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }

        // Yields isShowCaptcha && captcha empty; with the captcha hidden it is false whatever the
        // captcha field holds.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read viewModel.isShowCaptcha.get() ? false : true ? false : TextUtils.isEmpty(viewModel.captcha.get())
                viewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean_1 = ((viewModelIsShowCaptchaJavaLangObjectNull_1) ? (false) : (viewModelCaptchaGetJavaLangObjectNullBoolean_1));
        }
        // Final disabled state. Example: user "a", password "b", captcha shown and empty gives
        // false, false, then true, so the button is disabled with shape_btn_bg and grey_999999
        // text. Once the captcha is filled, it gets selector_stroke_yellow with white text.
        if ((dirtyFlags & 0x7eL) != 0) {

                // read TextUtils.isEmpty(viewModel.passWord.get()) || TextUtils.isEmpty(viewModel.userName.get()) ? true : viewModel.isShowCaptcha.get() && TextUtils.isEmpty(viewModel.captcha.get())
                viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBooleanViewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean = false;
            if((dirtyFlags & 0x7eL) != 0) {
                if(viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBoolean) {
                        viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBooleanViewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean = true;
                }
                else {
                        viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBooleanViewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean = viewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean_1;
                }
            }

            // Branch bits are 0x400 and 0x4000 for disabled, 0x200 and 0x2000 for enabled.
            if((dirtyFlags & 0x7eL) != 0) {
                if(viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBooleanViewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read login button disabled ? @drawable/shape_btn_bg : @drawable/selector_stroke_yellow
                viewModelPassWordGetJavaLangObjectNullBooleanDrawableShapeViewModelCaption = ((viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBooleanViewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean) ? (getDrawableFromResource(mboundView13, R.drawable.shape_btn_bg)) : (getDrawableFromResource(mboundView13, R.drawable.selector_stroke_yellow)));
                // read login button disabled ? @color/grey_999999 : @android:color/white
                viewModelPassWordGetJavaLangObjectNullBooleanGreyViewModelCaption = ((viewModelPassWordGetJavaLangObjectNullBooleanViewModelUserNameGetJavaLangObjectNullBooleanViewModelIsShowCaptchaJavaLangObjectNullViewModelCaptchaGetJavaLangObjectNullBoolean) ? (getColorFromResource(mboundView13, R.color.grey_999999)) : (getColorFromResource(mboundView13, android.R.color.white)));
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Pushes the password text, and shows the clear icon mboundView4 only when the
            // password has text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPw, viewModelPassWordGet);
            this.mboundView4.setVisibility(viewModelPassWordGetJavaLangObjectNullBooleanViewVISIBLEViewGONE);
        }
        // Text watchers and click listeners are attached only on a full invalidate; they read
        // mViewModel at event time, so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            // The last argument is the write-back listener, which copies edited text into the view
            // model; the three null arguments mean no other text hooks are installed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPw, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextPwandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextUsernameandroidTextAttrChanged);
            this.imageviewEye.setOnClickListener(mCallback49);
            this.mboundView11.setOnClickListener(mCallback52);
            this.mboundView12.setOnClickListener(mCallback53);
            this.mboundView13.setOnClickListener(mCallback54);
            this.mboundView14.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback47);
            this.mboundView4.setOnClickListener(mCallback48);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback50);
            this.mboundView9.setOnClickListener(mCallback51);
        }
        // Pushes the user name text and toggles its clear icon mboundView2.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextUsername, viewModelUserNameGet);
            this.mboundView2.setVisibility(viewModelUserNameGetJavaLangObjectNullBooleanViewVISIBLEViewGONE_1);
        }
        // Both captcha rows follow isShowCaptcha together.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView10.setVisibility(viewModelIsShowCaptchaJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsShowCaptchaJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Applies the button look computed above whenever any input to the disabled test changed.
        if ((dirtyFlags & 0x7eL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, viewModelPassWordGetJavaLangObjectNullBooleanDrawableShapeViewModelCaption);
            this.mboundView13.setTextColor(viewModelPassWordGetJavaLangObjectNullBooleanGreyViewModelCaption);
        }
        // Pushes the captcha text and toggles its clear icon mboundView8.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCaptchaGet);
            this.mboundView8.setVisibility(viewModelCaptchaGetJavaLangObjectNullBooleanViewVISIBLEViewGONE_1);
        }
        // Shows captchaText in mboundView9 whenever that field, the view model or a full
        // invalidate is dirty.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCaptchaTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Routes a click by the id given to its OnClickListener; each case reads mViewModel once
        // into a local and does nothing when no view model is set.
        switch(sourceId) {
            // Id 1, from mboundView2, the clear icon shown beside the user name.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickDeleteUserName();
                }
                break;
            }
            // Id 2, from mboundView4, the clear icon shown beside the password.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickDeletePassword();
                }
                break;
            }
            // Id 3, from imageviewEye.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickEye();
                }
                break;
            }
            // Id 4, from mboundView8, the clear icon shown beside the captcha input.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickDeleteCaptcha();
                }
                break;
            }
            // Id 5, from mboundView9, the label showing captchaText.
            case 5: {
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickCaptcha();
                }
                break;
            }
            // Id 6, from mboundView11.
            case 6: {
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickExperience();
                }
                break;
            }
            // Id 7, from mboundView12.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickForgetPW();
                }
                break;
            }
            // Id 8, from the button mboundView13; it fires whether or not the button currently
            // looks disabled, since only its background and text colour change.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickLogin();
                }
                break;
            }
            // Id 9, from mboundView14.
            case 9: {
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickRegister();
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                // Do Nothing.
        }
    }
    /**
     * Same as the four-argument form, using the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_login for the given parent through DataBindingUtil; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds, so the root receives no layout params from a parent.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker string; any other view,
        // including one with a null tag, raises a RuntimeException naming the tag found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which maps the views again and schedules a full bind.
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
