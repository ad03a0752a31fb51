/*
 * Two-way binds a form of two edit texts, a name and an ID card number, to two
 * ObservableField<String> values on a view model. Each edit text has a clear icon that is visible
 * only while its field is non-empty. executeBindings reads both fields, writes them into the edit
 * texts and sets the icons' visibility, and on a full pass it also installs text watchers that
 * push user edits back into the same fields through the two inverse listeners. The binding
 * observes the name field under local id 0 and the ID card field under local id 1, so a field's
 * set() reaches onFieldChange, which sets a dirty bit and triggers another pass. Icon clicks are
 * forwarded to the view model's clear and idCardClear. All of this is coordinated through
 * mDirtyFlags, which is guarded by synchronizing on the binding.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.VerifyInformationViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityVerifyInformationBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title bar is found by id, in slot 5; slots 0 to 4 are found through binding
        // tags.
        sViewsWithIds.put(R.id.title_bar, 5);
    }
    // views
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etName;
    // variables
    @Nullable
    private VerifyInformationViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final TitleBar titleBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Source id 1 is attached to mboundView2, the icon beside etName, and calls clear. Source id 2
     * is attached to mboundView4, the icon beside etIdCard, and calls idCardClear.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idcard.get()
            //         is viewModel.idcard.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdCard);
            // localize variables for thread safety
            // viewModel.idcard
            android.databinding.ObservableField<java.lang.String> viewModelIdcard = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idcard != null
            boolean viewModelIdcardJavaLangObjectNull = false;
            // viewModel
            VerifyInformationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdcard = viewModel.idcard;

                viewModelIdcardJavaLangObjectNull = (viewModelIdcard) != (null);
                if (viewModelIdcardJavaLangObjectNull) {




                    viewModelIdcard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs after the name text changes and copies it into viewModel.name. As with the ID card, a
     * null view model or null field leaves the typed text only in the view, and a successful set
     * leads to a rebind through bit 0x1.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VerifyInformationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private long mDirtyFlags = -1L;

    public ActivityVerifyInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields this binding can track, matching the local ids
        // 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etIdCard = (EditText) bindings[3];
        this.etIdCard.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleBar = (TitleBar) bindings[5];
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 1);
        mCallback85 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit belongs to both the 0xd mask and the 0xe mask, so a full
                // invalidation re-reads both fields, updates both edit texts and icons, and also
                // installs the watchers and click listeners.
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
        // 30: variable id of viewModel
        if (30 == variableId) {
            setViewModel((VerifyInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VerifyInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass read both of
            // its fields and move both observer registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public VerifyInformationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration, so 0 is the name field
        // and 1 is the ID card field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdcard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdcard(android.databinding.ObservableField<java.lang.String> ViewModelIdcard, int fieldId) {
        // Bit 0x2 is present only in 0xe, so a change to the ID card field refreshes only etIdCard
        // and mboundView4.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdcardGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelIdcardGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelIdcard = null;
        int viewModelNameGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNameGet = null;
        boolean viewModelNameGetEmpty = false;
        com.lorrirex.renaultiov.ui.mine.viewmodel.VerifyInformationViewModel viewModel = mViewModel;
        boolean viewModelIdcardGetEmpty = false;
        // 0xf covers bits 0 to 3, the only bits set from outside. Bits 0x10 to 0x80 are set only
        // on the local copy during this pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, when only the name changes, dirtyFlags is 0x1: 0x1 & 0xd is non-zero,
            // so this branch runs, while 0x1 & 0xe is 0, so the ID card branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Moves the observer from any earlier name field to the current one, or
                    // removes it when viewModel or its name is null. Without this, a replaced view
                    // model's old field would still trigger rebinds.
                    updateRegistration(0, viewModelName);


                    // A null field leaves viewModelNameGet null, and TextUtils.isEmpty treats null
                    // as empty. So "" or null hides the icon (GONE), while "ab" shows it
                    // (VISIBLE).
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }


                    // read TextUtils.isEmpty(viewModel.name.get())
                    viewModelNameGetEmpty = android.text.TextUtils.isEmpty(viewModelNameGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNameGetEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.name.get()) ? View.GONE : View.VISIBLE
                    viewModelNameGetViewVISIBLEViewGONE = ((viewModelNameGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idcard
                        viewModelIdcard = viewModel.idcard;
                    }
                    // Same registration step for the ID card field, under local id 1.
                    updateRegistration(1, viewModelIdcard);


                    // A null field or null text counts as empty, so mboundView4 is hidden.
                    if (viewModelIdcard != null) {
                        // read viewModel.idcard.get()
                        viewModelIdcardGet = viewModelIdcard.get();
                    }


                    // read TextUtils.isEmpty(viewModel.idcard.get())
                    viewModelIdcardGetEmpty = android.text.TextUtils.isEmpty(viewModelIdcardGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIdcardGetEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.idcard.get()) ? View.GONE : View.VISIBLE
                    viewModelIdcardGetViewVISIBLEViewGONE = ((viewModelIdcardGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs when the ID card field, the view model or the full-invalidate bit changed. It
        // writes the text and the icon's visibility together, so the two stay consistent.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etIdCard, viewModelIdcardGet);
            this.mboundView4.setVisibility(viewModelIdcardGetViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidation. The watchers and click listeners read mViewModel when
        // an event fires, so they keep working after setViewModel without being installed again.
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is passed as the last argument; it is the one called after each
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.etIdCard, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback84);
            this.mboundView4.setOnClickListener(mCallback85);
        }
        // The name counterpart of the block above: it sets the text of etName and the visibility
        // of mboundView2 from values read in the 0xd branch.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
            this.mboundView2.setVisibility(viewModelNameGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.renaultiov.ui.mine.viewmodel.VerifyInformationViewModel viewModel = mViewModel;



        // Case 1 is the name icon and calls clear; case 2 is the ID card icon and calls
        // idCardClear. With no view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.clear();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.idCardClear();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityVerifyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityVerifyInformationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVerifyInformationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_verify_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityVerifyInformationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.activity_verify_information, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVerifyInformationBinding bind(@NonNull View view) {
        return ActivityVerifyInformationBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's throws a RuntimeException that shows the tag
        // found.
        if ("layout/activity_verify_information_0".equals(view.getTag())) {
            return new ActivityVerifyInformationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.idcard
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): idcard not empty
        flag 5 (0x20L): idcard empty
        flag 6 (0x40L): name not empty
        flag 7 (0x80L): name empty
    flag mapping end*/
}
