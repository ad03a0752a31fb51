/*
 * Keeps the password-change screen and its ModifyPswViewModel in step. executeBindings pushes
 * oldPassword and newPassword into the two EditTexts, and showOldPsw and showNewPsw into their
 * input types and eye icons, while two inverse listeners copy typed text back into the fields.
 * Each observable registered through updateRegistration marks its own bit in mDirtyFlags via
 * onFieldChange, and setViewModel and invalidateAll mark wider bits. executeBindings consumes
 * those bits and redraws only the views they cover. Six click callbacks carry numeric source ids
 * into _internalCallbackOnClick, which maps each id to one view-model method.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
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
import com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPswViewModel;

/**
 * Binds activity_modify_psw: both password fields both ways to ModifyPswViewModel, shown in clear
 * text while showOldPsw / showNewPsw; the eye, clear, confirm and forget views call its methods.
 */
public class ActivityModifyPswBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings collects only plain views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view this binding holds is found by its binding_N tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Old-password field: its text and input type come from oldPassword and showOldPsw.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Clicking this text (callback id 1) calls oldPClear().
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Eye icon for the old password; clicking it (id 2) calls onClickEyeOld().
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * New-password field, driven by newPassword and showNewPsw.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * Clicking this text (id 3) calls newPClear().
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Eye icon for the new password; clicking it (id 4) calls onClickEyeNew().
     */
    @NonNull
    private final ImageView mboundView6;
    /**
     * Confirm button; id 5 calls modifyPsw().
     */
    @NonNull
    private final Button mboundView7;
    /**
     * Clicking this text (id 6) calls forgetPwd().
     */
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private ModifyPswViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback192;
    /**
     * mCallback192 to mCallback197 carry source ids 1 to 6 in that order; the id, not the field
     * name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback193;
    @Nullable
    private final View.OnClickListener mCallback194;
    @Nullable
    private final View.OnClickListener mCallback195;
    @Nullable
    private final View.OnClickListener mCallback196;
    @Nullable
    private final View.OnClickListener mCallback197;
    // Copies the text typed into mboundView1 back into viewModel.oldPassword.
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            ModifyPswViewModel viewModel = mViewModel;
            // With no view model, or a null oldPassword field, the typed text is not stored
            // anywhere, but the EditText still shows it.
            if (viewModel != null) {
                ObservableField<String> viewModelOldPassword = viewModel.oldPassword;
                if (viewModelOldPassword != null) {
                    // Setting the field makes it notify onFieldChange under local id 0, so a
                    // rebind follows and writes the same text back into the view.
                    viewModelOldPassword.set(callbackArg_0);
                }
            }
        }
    };
    // Copies the text typed into mboundView4 back into viewModel.newPassword.
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            ModifyPswViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNewPassword = viewModel.newPassword;
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 oldPassword, 0x2 showOldPsw, 0x4 newPassword, 0x8 showNewPsw, 0x10 view
     * model replaced, 0x20 full rebind. The -1 start value is overwritten with 0x20 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityModifyPswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of local observable ids (0 to 3), matching the localFieldId < 4 test in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 4);
        // Fills slots 0 to 8 from the views' tags; each cast below expects that slot's view type,
        // and any other type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag frees the view's plain tag once mapBindings has used it to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 1);
        mCallback193 = new OnClickListener(this, 2);
        mCallback194 = new OnClickListener(this, 3);
        mCallback195 = new OnClickListener(this, 4);
        mCallback196 = new OnClickListener(this, 5);
        mCallback197 = new OnClickListener(this, 6);
        // Called last, after the callbacks exist, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 lies in every mask in executeBindings, so for example
            // 0x20 & 0x31 is non-zero and every field and listener is bound again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((ModifyPswViewModel) variable);
        } else {
            // Any other id is reported as not set, and no cast is attempted.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ModifyPswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 lies in all four field masks, so a new view model re-reads and re-registers
            // every observable. The 0x20 listener block is skipped, which is harmless because
            // clicks read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        // A null view model is accepted: the next pass binds null text, the masked input type and
        // grey eye icons.
        super.requestRebind();
    }

    @Nullable
    public ModifyPswViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                // Example: a change to showNewPsw arrives as local id 3, sets bit 1 << 3 = 0x8,
                // and the next pass runs only the 0x38 blocks.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPswViewModel viewModel = mViewModel;
        String viewModelOldPasswordGet = null;
        boolean viewModelShowOldPswGet = false;
        String viewModelNewPasswordGet = null;
        boolean viewModelShowNewPswGet = false;

        // 0x31 = oldPassword 0x1 + view model 0x10 + full rebind 0x20; the other masks follow the
        // same pattern with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelOldPassword = null;
            if (viewModel != null) {
                viewModelOldPassword = viewModel.oldPassword;
            }
            // Registers even a null field, so the field of a replaced view model is dropped from
            // id 0 and stops marking bits here.
            updateRegistration(0, viewModelOldPassword);
            if (viewModelOldPassword != null) {
                viewModelOldPasswordGet = viewModelOldPassword.get();
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            ObservableBoolean viewModelShowOldPsw = null;
            if (viewModel != null) {
                viewModelShowOldPsw = viewModel.showOldPsw;
            }
            updateRegistration(1, viewModelShowOldPsw);
            if (viewModelShowOldPsw != null) {
                viewModelShowOldPswGet = viewModelShowOldPsw.get();
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> viewModelNewPassword = null;
            if (viewModel != null) {
                viewModelNewPassword = viewModel.newPassword;
            }
            updateRegistration(2, viewModelNewPassword);
            if (viewModelNewPassword != null) {
                viewModelNewPasswordGet = viewModelNewPassword.get();
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean viewModelShowNewPsw = null;
            if (viewModel != null) {
                viewModelShowNewPsw = viewModel.showNewPsw;
            }
            updateRegistration(3, viewModelShowNewPsw);
            if (viewModelShowNewPsw != null) {
                viewModelShowNewPswGet = viewModelShowNewPsw.get();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // showOldPsw true gives TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD and
            // ic_login_eye; false, or a missing field (default false), gives the masked variation
            // and ic_login_eye_grey.
            this.mboundView1.setInputType(viewModelShowOldPswGet ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, getDrawableFromResource(this.mboundView3, viewModelShowOldPswGet ? R.drawable.ic_login_eye : R.drawable.ic_login_eye_grey));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Same choice for the new-password field and its eye icon, driven by showNewPsw.
            this.mboundView4.setInputType(viewModelShowNewPswGet ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, getDrawableFromResource(this.mboundView6, viewModelShowNewPswGet ? R.drawable.ic_login_eye : R.drawable.ic_login_eye_grey));
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // View-to-id pairing: 2→1, 3→2, 5→3, 6→4, 7→5, 8→6.
            this.mboundView2.setOnClickListener(mCallback192);
            this.mboundView3.setOnClickListener(mCallback193);
            this.mboundView5.setOnClickListener(mCallback194);
            this.mboundView6.setOnClickListener(mCallback195);
            this.mboundView7.setOnClickListener(mCallback196);
            this.mboundView8.setOnClickListener(mCallback197);
            // Only the after-change inverse hook is set, so edits reach the view model solely
            // through mboundView1androidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        ModifyPswViewModel viewModel = mViewModel;
        // An id outside 1 to 6 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.oldPClear();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onClickEyeOld();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.newPClear();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onClickEyeNew();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.modifyPsw();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.forgetPwd();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the caller's parent and attach flag, then binds the result to a new
        // ActivityModifyPswBinding.
        return DataBindingUtil.<ActivityModifyPswBinding>inflate(inflater, R.layout.activity_modify_psw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs bind() on the result, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.activity_modify_psw, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_modify_psw_0".equals(view.getTag())) {
            // Thrown when the view is not the root of activity_modify_psw, for example a view
            // inflated from another layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPswBinding(bindingComponent, view);
    }
}
