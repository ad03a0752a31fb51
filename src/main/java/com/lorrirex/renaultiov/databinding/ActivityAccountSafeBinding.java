/*
 * Shows the account's phone text from an AccountSafeViewModel and turns taps on four rows and a
 * button into calls on it. The phone field and the view model itself feed bits in mDirtyFlags.
 * executeBindings takes those bits, re-reads phone when any bit is set and updates the text, and
 * attaches the five click listeners only after a full invalidation. Each listener carries a source
 * id from 1 to 5, which _internalCallbackOnClick maps to one view model method.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AccountSafeViewModel;

/**
 * Binds activity_account_safe: the masked phone number and the rows that call AccountSafeViewModel
 * modifyPhone, modifyPassword, modifySecureCode, DelAccount and logOut.
 */
public class ActivityAccountSafeBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * A tap on it calls logOut through source id 5.
     */
    @NonNull
    private final Button mboundView6;
    // variables
    @Nullable
    private AccountSafeViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback174;
    @Nullable
    private final View.OnClickListener mCallback175;
    @Nullable
    private final View.OnClickListener mCallback176;
    @Nullable
    private final View.OnClickListener mCallback177;
    @Nullable
    private final View.OnClickListener mCallback178;

    /**
     * Bits: 0x1 means phone changed, 0x2 view model set, 0x4 full invalidation. The value -1 keeps
     * every bit set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityAccountSafeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, used for the phone field.
        super(bindingComponent, root, 1);
        // Seven tagged views. The tappable rows are at 1, 3, 4 and 5, the phone text at 2 and the
        // button at 6; index 0 is held but never updated.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new OnClickListener(this, 1);
        // Callback ids run from 1 (mCallback174) to 5 (mCallback178); the id, not the field,
        // selects the switch case.
        mCallback175 = new OnClickListener(this, 2);
        mCallback176 = new OnClickListener(this, 3);
        mCallback177 = new OnClickListener(this, 4);
        mCallback178 = new OnClickListener(this, 5);
        // Sets bit 0x4 so the first pass fills the phone text and attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The pass runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until a pass has cleared the flags.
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
            // An object of any other type throws ClassCastException.
            setViewModel((AccountSafeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountSafeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x7, so the next pass re-reads phone from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear about id 30 at once, while the views change only when the requested
        // rebind runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public AccountSafeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // A whole-value change to phone sets bit 0x1, which the next pass picks up through
                // mask 0x7.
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
            // Taking and zeroing the flags in one locked step means a change made during the pass
            // waits for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSafeViewModel viewModel = mViewModel;
        String viewModelPhoneGet = null;

        // 0x7 covers all three bits, so any trigger re-reads phone. Example:
        // viewModel.phone.set(...) raises onFieldChange(0, phone, 0) and the flags become 0x1;
        // this block and the text update then run, but the listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelPhone = null;
            if (viewModel != null) {
                viewModelPhone = viewModel.phone;
            }
            // Points local id 0 at the current model's phone. A null model drops the old
            // registration, so the previous model no longer triggers rebinds.
            updateRegistration(0, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null value leaves the text set to null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback174);
            this.mboundView3.setOnClickListener(mCallback175);
            this.mboundView4.setOnClickListener(mCallback176);
            this.mboundView5.setOnClickListener(mCallback177);
            this.mboundView6.setOnClickListener(mCallback178);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        AccountSafeViewModel viewModel = mViewModel;
        // The model is read at tap time, so replacing it needs no new listeners.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.modifyPhone();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.modifyPassword();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.modifySecureCode();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.DelAccount();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.logOut();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and finds this class by layout id through the mapper.
        return DataBindingUtil.<ActivityAccountSafeBinding>inflate(inflater, R.layout.activity_account_safe, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's size attributes are ignored and the result is not
        // attached anywhere; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_account_safe, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_account_safe_0".equals(view.getTag())) {
            // Any other tag, null included, stops here with a RuntimeException before a binding is
            // built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSafeBinding(bindingComponent, view);
    }
}
