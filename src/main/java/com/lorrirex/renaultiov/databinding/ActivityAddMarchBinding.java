/*
 * Keeps the add-march screen's views in step with an AddMarchViewModel. Four observable strings
 * (address, setOutTime, remindTime, remark) are shown in text views, typing in the EditText writes
 * back into remark, and clicks on two rows call toAddress() and remindTime(). A change only sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits under
 * the lock and refreshes only the views whose bits were set. Bits 0 to 3 follow the four
 * observables, bit 4 the viewModel variable and bit 5 a full invalidation, which is also the only
 * time listeners are attached.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddMarchViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

/**
 * Binds activity_add_march: address, departure time and reminder texts of AddMarchViewModel, the
 * address and reminder rows to toAddress() and remindTime(), and the remark field both ways.
 */
public class ActivityAddMarchBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id go to indexes 7 to 9 of the bindings array, after the tag-found views
        // at 0 to 6, so the size 10 passed to mapBindings must cover index 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ll_selete_time, 8);
        sViewsWithIds.put(R.id.fl_march, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final LinearLayout llSeleteTime;
    @NonNull
    public final LinearLayout flMarch;
    // variables
    @Nullable
    private AddMarchViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback179;
    @Nullable
    private final View.OnClickListener mCallback180;
    // Copies the text typed into mboundView6 back into viewModel.remark.
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            AddMarchViewModel viewModel = mViewModel;
            // With no viewModel, or a null remark field, the typed text is dropped and the model
            // keeps its old value.
            if (viewModel != null) {
                ObservableField<String> viewModelRemark = viewModel.remark;
                if (viewModelRemark != null) {
                    // When the value differs, this notifies the observer registered in slot 3,
                    // which sets bit 3 and schedules a rebind that writes the text back into
                    // mboundView6.
                    viewModelRemark.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to bit 5.
     */
    private long mDirtyFlags = -1;

    public ActivityAddMarchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots; updateRegistration uses ids 0 to 3 for address,
        // setOutTime, remindTime and remark.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag-found view has its lookup tag cleared once found; the id-found views at 7 to 9
        // are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.titleBar = (TitleBar) bindings[7];
        this.llSeleteTime = (LinearLayout) bindings[8];
        this.flMarch = (LinearLayout) bindings[9];
        setRootTag(root);
        // listeners
        mCallback179 = new OnClickListener(this, 1);
        // Both listeners call _internalCallbackOnClick, passing source id 1 or 2, and that id
        // picks the viewModel method.
        mCallback180 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them. Bit 5 is part of every text mask (0x31,
            // 0x32, 0x34, 0x38), so all text views refresh, and only this bit attaches the
            // listeners.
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
            // An object of another type passed under id 30 fails this cast with
            // ClassCastException.
            setViewModel((AddMarchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddMarchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in all four text masks, so a new or null viewModel refreshes every text
            // view but does not re-attach listeners. The click callbacks read mViewModel when they
            // run, so they use the new one anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public AddMarchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                // Example: a change to remindTime arrives as local id 2 and sets 1 << 2 = 0x4.
                // Only the 0x34 mask in executeBindings matches it, so only mboundView5 is
                // rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a change that arrives during the rest of
        // this pass sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddMarchViewModel viewModel = mViewModel;
        String viewModelAddressGet = null;
        String viewModelSetOutTimeGet = null;
        String viewModelRemindTimeGet = null;
        String viewModelRemarkGet = null;

        // Each block runs when its observable's bit, the viewModel bit or the full bit is set.
        // updateRegistration moves the slot's observer to the current field, or drops it when the
        // field or viewModel is null, and then the string stays null.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelAddress = null;
            if (viewModel != null) {
                viewModelAddress = viewModel.address;
            }
            updateRegistration(0, viewModelAddress);
            if (viewModelAddress != null) {
                viewModelAddressGet = viewModelAddress.get();
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelSetOutTime = null;
            if (viewModel != null) {
                viewModelSetOutTime = viewModel.setOutTime;
            }
            updateRegistration(1, viewModelSetOutTime);
            if (viewModelSetOutTime != null) {
                viewModelSetOutTimeGet = viewModelSetOutTime.get();
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> viewModelRemindTime = null;
            if (viewModel != null) {
                viewModelRemindTime = viewModel.remindTime;
            }
            updateRegistration(2, viewModelRemindTime);
            if (viewModelRemindTime != null) {
                viewModelRemindTimeGet = viewModelRemindTime.get();
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> viewModelRemark = null;
            if (viewModel != null) {
                viewModelRemark = viewModel.remark;
            }
            updateRegistration(3, viewModelRemark);
            if (viewModelRemark != null) {
                viewModelRemarkGet = viewModelRemark.get();
            }
        }
        // Views are written only after all values are read, and with the same masks, so a view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSetOutTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelRemindTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRemarkGet);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // Row mboundView1 sends source id 1 (toAddress) and row mboundView4 sends source id 2
            // (remindTime).
            this.mboundView1.setOnClickListener(mCallback179);
            this.mboundView4.setOnClickListener(mCallback180);
            // Only the after-change hook is set, so each edit runs
            // mboundView6androidTextAttrChanged, which copies the text into remark.
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        AddMarchViewModel viewModel = mViewModel;
        // Ids 1 and 2 match the ids given to mCallback179 and mCallback180; any other id falls
        // through and does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.toAddress();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.remindTime();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return DataBindingUtil.<ActivityAddMarchBinding>inflate(inflater, R.layout.activity_add_march, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddMarchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root reaches bind unattached and must pass its tag
        // check there.
        return bind(inflater.inflate(R.layout.activity_add_march, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddMarchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMarchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_add_march_0".equals(view.getTag())) {
            // A view with no tag fails as well, since the literal's equals returns false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddMarchBinding(bindingComponent, view);
    }
}
