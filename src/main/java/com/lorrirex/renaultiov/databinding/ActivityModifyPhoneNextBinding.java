/*
 * Binds a screen's views to a ModifyPhoneNextViewModel in both directions. Four observable string
 * fields on the view model push text into a text view, two edit fields and a clickable text view.
 * Text typed into three of those views is written back into the matching field. Changes are
 * recorded as bits in mDirtyFlags by invalidateAll, setViewModel and the onChange handlers, and
 * executeBindings later reads and clears those bits to refresh only the affected views. Two image
 * views are shown only while their field is non-empty, and clicks on them and on the code text
 * reach view model methods through numbered callbacks.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;

/**
 * Implementing OnClickListener.Listener lets the three numbered click listeners built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class ActivityModifyPhoneNextBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist in this layout, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no binding expressions to slots 7 and 8 of the
        // bindings array, after the seven bound views in slots 0 to 6; mapBindings uses this table
        // to fill those entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.tv_new_phone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Held only for outside access; no expression in this binding writes to it.
     */
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar titleView;
    @NonNull
    public final android.widget.TextView tvNewPhone;
    // Inverse Binding Event Handlers
    @NonNull
    private final android.widget.TextView originalPhoneView;
    /**
     * Runs on every text change of originalPhoneView once executeBindings has attached it as a
     * text watcher, copying the view's current text back into viewModel.originalPhoneName.
     */
    private android.databinding.InverseBindingListener originalPhoneViewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPhoneName.get()
            //         is viewModel.originalPhoneName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(originalPhoneView);
            // localize variables for thread safety
            // viewModel
            com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.originalPhoneName != null
            boolean viewModelOriginalPhoneNameJavaLangObjectNull = false;
            // viewModel.originalPhoneName
            android.databinding.ObservableField<java.lang.String> viewModelOriginalPhoneName = null;



            // With no view model set, or with a null field, the typed text is dropped and nothing
            // is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOriginalPhoneName = viewModel.originalPhoneName;

                viewModelOriginalPhoneNameJavaLangObjectNull = (viewModelOriginalPhoneName) != (null);
                if (viewModelOriginalPhoneNameJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which reaches
                    // onChangeViewModelOriginalPhoneName through slot 2 and marks bit 0x4 for the
                    // next rebind.
                    viewModelOriginalPhoneName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final android.widget.EditText newPhoneEdit;
    /**
     * Same pattern for newPhoneEdit and viewModel.newPhoneName; a write here sets bit 0x2 through
     * slot 1, which on the next pass also recomputes the visibility of mboundView3.
     */
    private android.databinding.InverseBindingListener newPhoneEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhoneName.get()
            //         is viewModel.newPhoneName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPhoneEdit);
            // localize variables for thread safety
            // viewModel
            com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPhoneName != null
            boolean viewModelNewPhoneNameJavaLangObjectNull = false;
            // viewModel.newPhoneName
            android.databinding.ObservableField<java.lang.String> viewModelNewPhoneName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPhoneName = viewModel.newPhoneName;

                viewModelNewPhoneNameJavaLangObjectNull = (viewModelNewPhoneName) != (null);
                if (viewModelNewPhoneNameJavaLangObjectNull) {




                    viewModelNewPhoneName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Clickable image that is visible only while newPhoneName holds text; its clicks arrive as
     * source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText captchaEdit;
    /**
     * Same pattern for captchaEdit and viewModel.captcha; a write sets bit 0x8 through slot 3 and
     * can switch mboundView5 between shown and hidden.
     */
    private android.databinding.InverseBindingListener captchaEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(captchaEdit);
            // localize variables for thread safety
            // viewModel
            com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha
            android.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptcha = viewModel.captcha;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {




                    viewModelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Clickable image that is visible only while captcha holds text; its clicks arrive as source
     * id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows viewModel.captchaText one way only, with no text watcher, and sends its clicks as
     * source id 3.
     */
    @NonNull
    private final android.widget.TextView getCodeText;
    // variables
    @Nullable
    private com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel mViewModel;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each callback carries the source id given in the constructor, 1, 2 and 3 for mCallback19,
     * mCallback20 and mCallback21, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    // values
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to super is the number of observable slots, matching slots 0 to 3 in
     * onFieldChange. mapBindings returns 9 views, one per index read below. Each bound view's tag
     * is reset to null once captured, while the id-only views at 7 and 8 are left as they are.
     * invalidateAll at the end schedules the first full bind.
     */
    public ActivityModifyPhoneNextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalPhoneView = (android.widget.TextView) bindings[1];
        this.originalPhoneView.setTag(null);
        this.newPhoneEdit = (android.widget.EditText) bindings[2];
        this.newPhoneEdit.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.captchaEdit = (android.widget.EditText) bindings[4];
        this.captchaEdit.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.getCodeText = (android.widget.TextView) bindings[6];
        this.getCodeText.setTag(null);
        this.titleView = (com.lorrirex.renaultiov.widget.TitleBar) bindings[7];
        this.tvNewPhone = (android.widget.TextView) bindings[8];
        // Stores this binding as the root view's tag, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 captchaText, 0x2 newPhoneName, 0x4 originalPhoneName, 0x8 captcha, 0x10 the
     * view model reference, 0x20 a full rebind. Setting only 0x20 is enough, because every refresh
     * mask in executeBindings includes it. It is also the only bit that attaches the text watchers
     * and click listeners. The plain assignment replaces any other pending bits, since 0x20
     * already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a change and the executeBindings pass that
     * clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 30, the same id setViewModel announces; any other id returns false
     * so the caller can tell the value was ignored. An object of another type passed for id 30
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10 so the next pass re-reads all four fields from the new instance and moves the
     * slot registrations to its fields, then announces id 30 and schedules a rebind. Null is
     * accepted: the next pass then registers nothing, writes null text and hides both image views,
     * since TextUtils.isEmpty(null) is true.
     */
    public void setViewModel(@Nullable com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observable registered in a slot changes; the slot picks the handler,
     * following the updateRegistration calls in executeBindings: 0 captchaText, 1 newPhoneName, 2
     * originalPhoneName, 3 captcha. Returning true asks for a rebind, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPhoneName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOriginalPhoneName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1; any
     * other id is ignored and returns false.
     */
    private boolean onChangeViewModelCaptchaText(android.databinding.ObservableField<java.lang.String> ViewModelCaptchaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking bit 0x2.
     */
    private boolean onChangeViewModelNewPhoneName(android.databinding.ObservableField<java.lang.String> ViewModelNewPhoneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, marking bit 0x4.
     */
    private boolean onChangeViewModelOriginalPhoneName(android.databinding.ObservableField<java.lang.String> ViewModelOriginalPhoneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, marking bit 0x8.
     */
    private boolean onChangeViewModelCaptcha(android.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change arriving during this pass
     * sets a fresh bit and triggers another pass instead of being lost. Each read block runs when
     * its own bit, 0x10 or 0x20 is set. For example, a change to newPhoneName alone leaves 0x2,
     * which matches only the 0x32 blocks, so newPhoneEdit and mboundView3 are refreshed and the
     * other views are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptchaTextGet = null;
        int viewModelNewPhoneNameJavaLangObjectNullMboundView3AndroidViewVisibleViewGONE = 0;
        java.lang.String viewModelNewPhoneNameGet = null;
        int viewModelCaptchaJavaLangObjectNullMboundView5AndroidViewVisibleViewGONE = 0;
        java.lang.String viewModelOriginalPhoneNameGet = null;
        boolean viewModelNewPhoneNameJavaLangObjectNull = false;
        java.lang.String viewModelCaptchaGet = null;
        com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOriginalPhoneName = null;
        boolean viewModelCaptchaJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelCaptchaText = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPhoneName = null;
        android.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;

        // 0x3f is the union of all six bits; when none is set, every read is skipped and each
        // write below is skipped too, as each tests a subset.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaText
                            viewModelCaptchaText = viewModel.captchaText;
                        }
                        // Registering slot 0 on the current field replaces any earlier
                        // registration in that slot; a null field leaves the slot with nothing
                        // registered.
                        updateRegistration(0, viewModelCaptchaText);


                        if (viewModelCaptchaText != null) {
                            // read viewModel.captchaText.get()
                            viewModelCaptchaTextGet = viewModelCaptchaText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPhoneName
                            viewModelNewPhoneName = viewModel.newPhoneName;
                        }
                        updateRegistration(1, viewModelNewPhoneName);


                        // TextUtils.isEmpty treats null and "" alike, so a missing field, a null
                        // value or empty text all set mboundView3 to GONE, while any text such as
                        // "5" sets it to VISIBLE; the flag viewModelNewPhoneNameJavaLangObjectNull
                        // holds that emptiness result.
                        if (viewModelNewPhoneName != null) {
                            // read viewModel.newPhoneName.get()
                            viewModelNewPhoneNameGet = viewModelNewPhoneName.get();
                        }


                        // read android.text.TextUtils.isEmpty(viewModel.newPhoneName.get())
                        viewModelNewPhoneNameJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelNewPhoneNameGet);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelNewPhoneNameJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(viewModel.newPhoneName.get()) ? android.view.View.GONE : android.view.View.VISIBLE
                        viewModelNewPhoneNameJavaLangObjectNullMboundView3AndroidViewVisibleViewGONE = ((viewModelNewPhoneNameJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.originalPhoneName
                            viewModelOriginalPhoneName = viewModel.originalPhoneName;
                        }
                        updateRegistration(2, viewModelOriginalPhoneName);


                        if (viewModelOriginalPhoneName != null) {
                            // read viewModel.originalPhoneName.get()
                            viewModelOriginalPhoneNameGet = viewModelOriginalPhoneName.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captcha
                            viewModelCaptcha = viewModel.captcha;
                        }
                        updateRegistration(3, viewModelCaptcha);


                        // Same emptiness rule decides mboundView5 from captcha: null or "" gives
                        // GONE, any other text gives VISIBLE.
                        if (viewModelCaptcha != null) {
                            // read viewModel.captcha.get()
                            viewModelCaptchaGet = viewModelCaptcha.get();
                        }


                        // read android.text.TextUtils.isEmpty(viewModel.captcha.get())
                        viewModelCaptchaJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelCaptchaGet);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelCaptchaJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(viewModel.captcha.get()) ? android.view.View.GONE : android.view.View.VISIBLE
                        viewModelCaptchaJavaLangObjectNullMboundView5AndroidViewVisibleViewGONE = ((viewModelCaptchaJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Writes come after all reads and use the same mask as their read block, so a view is
        // touched only when its source value was just re-read.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPhoneView, viewModelOriginalPhoneNameGet);
        }
        // Watchers and click listeners are attached only on a full rebind; setViewModel's 0x10
        // does not need to re-attach them, because each listener reads mViewModel when its event
        // fires.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.originalPhoneView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, originalPhoneViewandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPhoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPhoneEditandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback19);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captchaEditandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback20);
            this.getCodeText.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPhoneEdit, viewModelNewPhoneNameGet);
            this.mboundView3.setVisibility(viewModelNewPhoneNameJavaLangObjectNullMboundView3AndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEdit, viewModelCaptchaGet);
            this.mboundView5.setVisibility(viewModelCaptchaJavaLangObjectNullMboundView5AndroidViewVisibleViewGONE);
        }
        // getCodeText receives text from captchaText but gets no watcher, so edits never flow
        // back.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeText, viewModelCaptchaTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor: 1 is mboundView3, 2 is
        // mboundView5, 3 is getCodeText. Each case reads mViewModel once and does nothing when it
        // is null, and an unknown id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearcaptcha();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.getCode();
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component taken from DataBindingUtil.
     */
    @NonNull
    public static ActivityModifyPhoneNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil.inflate create the views and this binding for
     * activity_modify_phone_next; root and attachToRoot are passed through unchanged.
     */
    @NonNull
    public static ActivityModifyPhoneNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityModifyPhoneNextBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_modify_phone_next, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPhoneNextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds the detached root view, so no parent's layout params are
     * applied.
     */
    @NonNull
    public static ActivityModifyPhoneNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_modify_phone_next, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPhoneNextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view after checking it came from this layout.
     */
    @NonNull
    public static ActivityModifyPhoneNextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws, and the
        // message shows the tag found, which may be null.
        if (!"layout/activity_modify_phone_next_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPhoneNextBinding(bindingComponent, view);
    }
}
