/*
 * Binds the activity_updata_march layout to an UpdataMarchViewModel. Eight observable string
 * fields on the model fill seven TextViews; hour and min are joined into one time text, and
 * tvRemark writes user edits back into remark. Each field has its own dirty bit, 0x1 to 0x80 in
 * the order of onFieldChange slots 0 to 7. A model swap sets 0x100 and a full refresh sets 0x200,
 * and executeBindings takes and clears these bits and rereads only the fields whose masks match. A
 * click on mboundView8 calls the model's deleteRoute, and the static inflate and bind methods
 * build instances only for a root carrying this layout's tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.UpdataMarchViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

@SuppressWarnings("unchecked")
public class ActivityUpdataMarchBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding .IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag; the values are their slots in the mapBindings
        // array, after the tagged slots 0 to 8.
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.ly_root, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout lyRoot;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.TextView tvDetailAddress;
    @NonNull
    public final android.widget.TextView tvHour;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvRemind;
    @NonNull
    public final android.widget.TextView tvWeek;
    // variables
    @Nullable
    private UpdataMarchViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvRemarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies tvRemark's current text into viewModel.remark; nothing is written if the model or
        // its remark field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemark);
            // localize variables for thread safety
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel
            UpdataMarchViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.remark
                viewModelRemark = viewModel.remark;
                // viewModel.remark != null
                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // The set can notify this binding through slot 4, marking bit 0x10 so remark
                    // is reread on the next pass.
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State Field.
    private long mDirtyFlags = -1;

    /**
     * Click listener for mboundView8 with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ActivityUpdataMarchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight observed-field slots, matching updateRegistration slots 0 to 7 and the eight cases
        // in onFieldChange.
        super(bindingComponent, root, 8);
        // Eleven slots: 0 to 8 are tagged views, and 9 and 10 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // lyRoot and titleBar are found by id, so unlike the tagged views their tags are not
        // cleared.
        this.lyRoot = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);

        this.titleBar = (com.lorrirex.renaultiov.widget.TitleBar) bindings[9];
        this.tvAddress = (android.widget.TextView) bindings[1];
        this.tvAddress.setTag(null);
        this.tvDay = (android.widget.TextView) bindings[2];
        this.tvDay.setTag(null);
        this.tvDetailAddress = (android.widget.TextView) bindings[5];
        this.tvDetailAddress.setTag(null);
        this.tvHour = (android.widget.TextView) bindings[4];
        this.tvHour.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[7];
        this.tvRemark.setTag(null);
        this.tvRemind = (android.widget.TextView) bindings[6];
        this.tvRemind.setTag(null);
        this.tvWeek = (android.widget.TextView) bindings[3];
        this.tvWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-bits starting value of mDirtyFlags with only the full-refresh bit
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every read and write mask in executeBindings, so this bit alone
                // refreshes every TextView and attaches the click listener and text watcher.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by a field change after
            // executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only this layout's variable id; any other id returns false and leaves the model
        // unchanged.
        boolean variableSet = true;
        // id of the viewModel variable
        if (30 == variableId) {
            setViewModel((UpdataMarchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdataMarchViewModel ViewModel) {
        // The model is stored before flagging so the next pass sees it; 0x100 is in every
        // per-field mask, so every field is reread and re-registered on the new model's
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public UpdataMarchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the updateRegistration call that observed that field, and its handler
        // sets the bit of the same index: slot 0 gives 0x1 and slot 7 gives 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemindTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeek((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDaystr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHour((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDetailAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemindTime(android.databinding.ObservableField<java.lang.String> ViewModelRemindTime, int fieldId) {
        // Only fieldId 0 marks remindTime dirty; other ids return false with the flags untouched.
        // Each handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeek(android.databinding.ObservableField<java.lang.String> ViewModelWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDaystr(android.databinding.ObservableField<java.lang.String> ViewModelShowDaystr, int fieldId) {
        // Bit 0x8 drives only tvDay's text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMin(android.databinding.ObservableField<java.lang.String> ViewModelMin, int fieldId) {
        // min and hour have separate bits, but both sit in mask 0x360, so a change to either
        // rebuilds the whole time text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHour(android.databinding.ObservableField<java.lang.String> ViewModelHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailAddress(android.databinding.ObservableField<java.lang.String> ViewModelDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock; a field change during this pass sets a new bit and is
        // picked up by a later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemindTime = null;
        java.lang.String viewModelWeek = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelShowDaystr = null;
        com.lorrirex.renaultiov.ui.mine.viewmodel.UpdataMarchViewModel viewModel = mViewModel;
        java.lang.String viewModelMin1 = null;
        java.lang.String viewModelHour1 = null;
        java.lang.String viewModelRemark = null;
        java.lang.String viewModelHourViewModelMin = null;
        java.lang.String viewModelDetailAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelHour = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemark1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemindTime1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelWeek1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelMin = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailAddress1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelShowDaystr1 = null;

        // 0x3ff covers every bit this binding uses; with none set the read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x100 and 0x200; for remindTime, 0x301 = 0x1 |
            // 0x100 | 0x200.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remindTime
                    viewModelRemindTime1 = viewModel.remindTime;
                }
                // Passing null when there is no model drops any observer left on the previous
                // model's field.
                updateRegistration(0, viewModelRemindTime1);


                if (viewModelRemindTime1 != null) {
                    // read viewModel.remindTime.get()
                    viewModelRemindTime = viewModelRemindTime1.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.week
                    viewModelWeek1 = viewModel.week;
                }
                updateRegistration(1, viewModelWeek1);


                if (viewModelWeek1 != null) {
                    // read viewModel.week.get()
                    viewModelWeek = viewModelWeek1.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress1 = viewModel.address;
                }
                updateRegistration(2, viewModelAddress1);


                if (viewModelAddress1 != null) {
                    // read viewModel.address.get()
                    viewModelAddress = viewModelAddress1.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDaystr
                    viewModelShowDaystr1 = viewModel.showDaystr;
                }
                updateRegistration(3, viewModelShowDaystr1);


                if (viewModelShowDaystr1 != null) {
                    // read viewModel.showDaystr.get()
                    viewModelShowDaystr = viewModelShowDaystr1.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark1 = viewModel.remark;
                }
                updateRegistration(4, viewModelRemark1);


                if (viewModelRemark1 != null) {
                    // read viewModel.remark.get()
                    viewModelRemark = viewModelRemark1.get();
                }
            }
            // 0x360 = 0x20 (min) | 0x40 (hour) | 0x100 | 0x200; both fields are read and
            // registered together because tvHour shows them as one text.
            if ((dirtyFlags & 0x360L) != 0) {

                if (viewModel != null) {
                    // read viewModel.min
                    viewModelMin = viewModel.min;
                    // read viewModel.hour
                    viewModelHour = viewModel.hour;
                }
                updateRegistration(5, viewModelMin);
                updateRegistration(6, viewModelHour);


                if (viewModelMin != null) {
                    // read viewModel.min.get()
                    viewModelMin1 = viewModelMin.get();
                }
                // String concatenation turns a null part into the word null: hour "08" and min
                // "30" give "08:30", but with no model bound the text becomes "null:null".
                if (viewModelHour != null) {
                    // read viewModel.hour.get()
                    viewModelHour1 = viewModelHour.get();
                }


                // read ((viewModel.hour.get()) + (":")) + (viewModel.min.get())
                viewModelHourViewModelMin = (((viewModelHour1) + (":")) + (viewModelMin1));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailAddress
                    viewModelDetailAddress1 = viewModel.detailAddress;
                }
                updateRegistration(7, viewModelDetailAddress1);


                if (viewModelDetailAddress1 != null) {
                    // read viewModel.detailAddress.get()
                    viewModelDetailAddress = viewModelDetailAddress1.get();
                }
            }
        }
        // Listeners are attached only on a full refresh; both read mViewModel when they fire, so a
        // model swap needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

                this.mboundView8.setOnClickListener(mCallback99);
            // The watcher carries tvRemarkandroidTextAttrChanged, which feeds typed text back into
            // remark.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemarkandroidTextAttrChanged);
        }
        // Each write uses the same mask as its read, so a TextView is set only from a value read
        // in this pass; a null value goes straight to setText.
        if ((dirtyFlags & 0x304L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, viewModelShowDaystr);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAddress, viewModelDetailAddress);
        }
        if ((dirtyFlags & 0x360L) != 0) {

                // tvHour takes the joined hour:min text built under mask 0x360.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, viewModelHourViewModelMin);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelRemark);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemind, viewModelRemindTime);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, viewModelWeek);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        UpdataMarchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback99 is the only click callback created; with no
        // model bound the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.deleteRoute();
        }
    }
    @NonNull
    public static ActivityUpdataMarchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdataMarchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUpdataMarchBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_updata_march, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdataMarchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdataMarchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates and wraps the root through bind.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_updata_march, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdataMarchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdataMarchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag exactly; otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/activity_updata_march_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdataMarchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.remindTime
        flag 1 (0x2L): viewModel.week
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.showDaystr
        flag 4 (0x10L): viewModel.remark
        flag 5 (0x20L): viewModel.min
        flag 6 (0x40L): viewModel.hour
        flag 7 (0x80L): viewModel.detailAddress
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
