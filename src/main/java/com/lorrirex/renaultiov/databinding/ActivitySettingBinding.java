/*
 * Drives the settings screen from a SettingViewModel. It shows the numContact text, shows or hides
 * the rows tied to fingerVisible and secureVisible, draws the two on/off switch images, and
 * forwards four clicks to the view model. setViewModel and onFieldChange set bits in mDirtyFlags,
 * and executeBindings takes and clears them, refreshing only the views each changed bit touches.
 * Bits 0x1 to 0x10 are the observables numContact, fingerVisible, fingerIsOpen, secureVisible and
 * cmdPwdIsOpen, in that order; 0x20 is a new viewModel and 0x40 a full invalidation. Clicks reach
 * _internalCallbackOnClick through four listeners that differ only in their source id.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.SettingViewModel;

/**
 * Binds activity_setting: the rows call SettingViewModel startToAccount, startToEmergentContact and
 * startToMessageRemind; the fingerprint and security code rows follow fingerVisible / secureVisible and
 * show fingerIsOpen / cmdPwdIsOpen as switches; the button calls logOut().
 */
public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Switch image for fingerIsOpen; no click listener is attached to it in this binding.
     */
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Switch image for cmdPwdIsOpen, public so other code can reach it; no listener is attached to
     * it here.
     */
    @NonNull
    public final ImageView switchsecurecode;
    @NonNull
    private final Button mboundView9;
    // variables
    @Nullable
    private SettingViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback211;
    @Nullable
    private final View.OnClickListener mCallback212;
    @Nullable
    private final View.OnClickListener mCallback213;
    @Nullable
    private final View.OnClickListener mCallback214;

    /**
     * The constructor's invalidateAll call replaces this with 0x40.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 observable slots, matching updateRegistration ids 0 to 4 and the localFieldId < 5
        // check.
        super(bindingComponent, root, 5);
        // All 10 views, indices 0 to 9, are found by binding tag, and each assignment below then
        // clears that tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.switchsecurecode = (ImageView) bindings[8];
        this.switchsecurecode.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new OnClickListener(this, 1);
        // Each listener passes its own source id, 1 to 4, which picks the case in
        // _internalCallbackOnClick.
        mCallback212 = new OnClickListener(this, 2);
        mCallback213 = new OnClickListener(this, 3);
        mCallback214 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 hits every refresh mask (0x61 to 0x70) and the listener mask, so one bit
            // redraws the whole screen.
            mDirtyFlags = 0x40L;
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
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 also lies in every refresh mask, so a new viewModel rereads all five
            // observables and moves each registration onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 5 && fieldId == 0) {
            synchronized (this) {
                // Example: cmdPwdIsOpen is slot 4, so its change sets 1L << 4 = 0x10; of the masks
                // only 0x70 shares that bit, so only the switchsecurecode image is redrawn.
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
            // Clearing under the lock means a change that arrives during this pass sets new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        // These defaults apply when there is no viewModel or an observable is null: null text,
        // visibility 0 (View.VISIBLE) and both switches drawn off.
        String viewModelNumContactGet = null;
        int viewModelFingerVisibleGet = 0;
        boolean viewModelFingerIsOpenGet = false;
        int viewModelSecureVisibleGet = 0;
        int viewModelCmdPwdIsOpenGet = 0;

        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> viewModelNumContact = null;
            if (viewModel != null) {
                viewModelNumContact = viewModel.numContact;
            }
            // Slot 0 now listens to the current numContact, or to nothing if the viewModel is
            // null.
            updateRegistration(0, viewModelNumContact);
            if (viewModelNumContact != null) {
                viewModelNumContactGet = viewModelNumContact.get();
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            ObservableInt viewModelFingerVisible = null;
            if (viewModel != null) {
                viewModelFingerVisible = viewModel.fingerVisible;
            }
            updateRegistration(1, viewModelFingerVisible);
            if (viewModelFingerVisible != null) {
                viewModelFingerVisibleGet = viewModelFingerVisible.get();
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            ObservableBoolean viewModelFingerIsOpen = null;
            if (viewModel != null) {
                viewModelFingerIsOpen = viewModel.fingerIsOpen;
            }
            updateRegistration(2, viewModelFingerIsOpen);
            if (viewModelFingerIsOpen != null) {
                viewModelFingerIsOpenGet = viewModelFingerIsOpen.get();
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            ObservableInt viewModelSecureVisible = null;
            if (viewModel != null) {
                viewModelSecureVisible = viewModel.secureVisible;
            }
            updateRegistration(3, viewModelSecureVisible);
            if (viewModelSecureVisible != null) {
                viewModelSecureVisibleGet = viewModelSecureVisible.get();
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            ObservableInt viewModelCmdPwdIsOpen = null;
            if (viewModel != null) {
                viewModelCmdPwdIsOpen = viewModel.cmdPwdIsOpen;
            }
            updateRegistration(4, viewModelCmdPwdIsOpen);
            if (viewModelCmdPwdIsOpen != null) {
                viewModelCmdPwdIsOpenGet = viewModelCmdPwdIsOpen.get();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNumContactGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The int goes straight to setVisibility, so fingerVisible has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView5.setVisibility(viewModelFingerVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A true fingerIsOpen draws homepage_switchbtn_on, and false draws
            // homepage_switchbtn_off.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, getDrawableFromResource(this.mboundView6, viewModelFingerIsOpenGet ? R.drawable.homepage_switchbtn_on : R.drawable.homepage_switchbtn_off));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Same rule as the fingerVisible row, applied to secureVisible.
            this.mboundView7.setVisibility(viewModelSecureVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // cmdPwdIsOpen is an int: only 1 draws the on image, while 0, 2 or any other value
            // draws off.
            ImageViewBindingAdapter.setImageDrawable(this.switchsecurecode, getDrawableFromResource(this.switchsecurecode, viewModelCmdPwdIsOpenGet == 1 ? R.drawable.homepage_switchbtn_on : R.drawable.homepage_switchbtn_off));
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            // Rows 1, 2 and 4 and button 9 get listeners; rows 5 and 7, whose visibility is bound,
            // and the switch images get none here.
            this.mboundView1.setOnClickListener(mCallback211);
            this.mboundView2.setOnClickListener(mCallback212);
            this.mboundView4.setOnClickListener(mCallback213);
            this.mboundView9.setOnClickListener(mCallback214);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        SettingViewModel viewModel = mViewModel;
        // sourceId comes from the listener that fired: 1 from view 1, 2 from view 2, 3 from view 4
        // and 4 from the button.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.startToAccount();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.startToEmergentContact();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.startToMessageRemind();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.logOut();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
