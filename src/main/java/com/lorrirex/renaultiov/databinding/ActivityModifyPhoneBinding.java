/*
 * Wraps activity_modify_phone so a ModifyPhoneViewModel drives four views and receives edits and a
 * click. The fields phone, password, visibleNewText and eyeNewResId own local slots 0 to 3 and
 * dirty bits 0x1 to 0x8. 0x10 marks a new viewModel and 0x20 a full rebind. executeBindings
 * rereads the fields whose bits are set and writes the text of mboundView1, the text of
 * etEditPhone, the visibility of mboundView3 and the image of mboundView4. On a full rebind it
 * also attaches the click listener and the text watcher that feeds typed text back to the
 * viewModel.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.ModifyPhoneViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

/**
 * Binds activity_modify_phone: the masked phone number, the password field both ways to
 * ModifyPhoneViewModel.password, the clear text to clear() and the eye image to eyeNewResId.
 */
public class ActivityModifyPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the title bar is found by id, at slot 5. Slots 0 to 4 are the root and the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final EditText etEditPhone;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final TitleBar titleView;
    // variables
    @Nullable
    private ModifyPhoneViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback191;
    // Copies the text typed into etEditPhone back into viewModel.password.
    private InverseBindingListener etEditPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the view's text as a String. With no viewModel or no password field, the typed
        // text is not stored anywhere.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEditPhone);
            ModifyPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    // Setting password fires its change and dirties bit 0x2. The next pass writes
                    // the same text back, and setText leaves the view alone when the text already
                    // matches.
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    private long mDirtyFlags = -1;

    public ActivityModifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 observable slots, matching the localFieldId < 4 check in onFieldChange.
        super(bindingComponent, root, 4);
        // 6 slots: the root, four bound views and the title bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.etEditPhone = (EditText) bindings[2];
        this.etEditPhone.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView = (TitleBar) bindings[5];
        setRootTag(root);
        // listeners
        mCallback191 = new OnClickListener(this, 1);
        // Comes after the listener is built, because the pass it schedules attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask below and alone gates attaching the listeners.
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
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((ModifyPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ModifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every field mask, so a new viewModel rereads all four fields and moves
            // the change listeners onto its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ModifyPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                // Example: eyeNewResId arrives on local id 3 and sets 1 << 3 = 0x8, so only the
                // 0x38 blocks run.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPhoneViewModel viewModel = mViewModel;
        String viewModelPhoneGet = null;
        String viewModelPasswordGet = null;
        // These defaults are used when the viewModel or a field is null. 0 for visibleNewText is
        // View.VISIBLE, so the text shows; 0 for eyeNewResId goes to setImageResource.
        int viewModelVisibleNewTextGet = 0;
        int viewModelEyeNewResIdGet = 0;

        // 0x31 is the phone bit 0x1 plus new viewModel 0x10 plus full rebind 0x20. 0x32, 0x34 and
        // 0x38 do the same for password, visibleNewText and eyeNewResId.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelPhone = null;
            if (viewModel != null) {
                viewModelPhone = viewModel.phone;
            }
            updateRegistration(0, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelPassword = null;
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
            }
            // Registering password on slot 1 is what turns the inverse listener's set() into a
            // change on bit 0x2.
            updateRegistration(1, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            ObservableInt viewModelVisibleNewText = null;
            if (viewModel != null) {
                viewModelVisibleNewText = viewModel.visibleNewText;
            }
            updateRegistration(2, viewModelVisibleNewText);
            if (viewModelVisibleNewText != null) {
                viewModelVisibleNewTextGet = viewModelVisibleNewText.get();
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            ObservableInt viewModelEyeNewResId = null;
            if (viewModel != null) {
                viewModelEyeNewResId = viewModel.eyeNewResId;
            }
            updateRegistration(3, viewModelEyeNewResId);
            if (viewModelEyeNewResId != null) {
                viewModelEyeNewResIdGet = viewModelEyeNewResId.get();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etEditPhone, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // visibleNewText goes straight to setVisibility, so it must hold View.VISIBLE,
            // INVISIBLE or GONE; for example, 8 hides the text with GONE.
            this.mboundView3.setVisibility(viewModelVisibleNewTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView4.setImageResource(viewModelEyeNewResIdGet);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // A click on mboundView3 reaches _internalCallbackOnClick with source 1.
            this.mboundView3.setOnClickListener(mCallback191);
            // Only the change hook is set; the inverse listener copies each edit into password,
            // and the three null hooks add nothing.
            TextViewBindingAdapter.setTextWatcher(this.etEditPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etEditPhoneandroidTextAttrChanged);
        }
    }

    /**
     * With a single listener the source id is not checked, so any click calls clear().
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        ModifyPhoneViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clear();
        }
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityModifyPhoneBinding>inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_modify_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_modify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPhoneBinding(bindingComponent, view);
    }
}
