/*
 * Binds the 20 views of activity_need_help to eleven ObservableField<String> members of a
 * NeedHelpViewModel and routes ten clickable views back to that viewModel. mDirtyFlags holds one
 * bit per observed field, bits 0 to 10 in the order executeBindings reads them, plus bit 11 for a
 * new viewModel and bit 12 for a full invalidation; onFieldChange, setViewModel and invalidateAll
 * set them and executeBindings consumes them. Each pass re-registers every dirty field, reads its
 * value and writes it to its TextView, and a full invalidation also attaches the ten click
 * listeners. A click reaches _internalCallbackOnClick with its listener's source id, which picks
 * the method to call.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.NeedHelpViewModel;

/**
 * Binds activity_need_help: the service, location, insurer and emergency numbers of NeedHelpViewModel;
 * each number calls onClickEmergencyCall with itself, and the rows call onClickMyLocation,
 * onClickCarLocation, onClickCarInsurance and onClickInsuranceNumber.
 */
public class ActivityNeedHelpBinding extends ViewDataBinding implements OnClickListener.Listener {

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
     * Text targets are mboundView1, 2, 3 and every odd view from 5 to 19; click targets are
     * mboundView2, 3 and the LinearLayouts 4 to 18, so mboundView1 only shows text.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    // variables
    @Nullable
    private NeedHelpViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback200;
    @Nullable
    private final View.OnClickListener mCallback201;
    @Nullable
    private final View.OnClickListener mCallback202;
    @Nullable
    private final View.OnClickListener mCallback203;
    @Nullable
    private final View.OnClickListener mCallback204;
    @Nullable
    private final View.OnClickListener mCallback205;
    @Nullable
    private final View.OnClickListener mCallback206;
    @Nullable
    private final View.OnClickListener mCallback207;
    @Nullable
    private final View.OnClickListener mCallback208;
    @Nullable
    private final View.OnClickListener mCallback209;

    /**
     * Bits 0 to 10 stand for the observed fields, 0x800 for a new viewModel and 0x1000 for
     * invalidateAll; starting at -1 sets them all, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1;

    public ActivityNeedHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven observable slots, matching the local ids 0 to 10 that executeBindings registers
        // and the bound checked in onFieldChange.
        super(bindingComponent, root, 11);
        // Twenty slots, indices 0 to 19, each filled from the view carrying that binding_N tag,
        // since no id map is given.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        // Stores this binding on the root after its layout tag is cleared, so lookups on the root
        // view find it.
        setRootTag(root);
        // listeners
        mCallback200 = new OnClickListener(this, 1);
        // Source ids run 1 to 10 from mCallback200 to mCallback209; _internalCallbackOnClick
        // switches on that id, so reordering these changes which action a view triggers.
        mCallback201 = new OnClickListener(this, 2);
        mCallback202 = new OnClickListener(this, 3);
        mCallback203 = new OnClickListener(this, 4);
        mCallback204 = new OnClickListener(this, 5);
        mCallback205 = new OnClickListener(this, 6);
        mCallback206 = new OnClickListener(this, 7);
        mCallback207 = new OnClickListener(this, 8);
        mCallback208 = new OnClickListener(this, 9);
        mCallback209 = new OnClickListener(this, 10);
        // The listeners are built before this call, so the first executeBindings has non-null
        // callbacks to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 12 stays set; every mask in executeBindings contains 0x1000, so the next
            // pass re-reads all eleven fields and reattaches every listener.
            mDirtyFlags = 0x1000L;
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
            setViewModel((NeedHelpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NeedHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x800 is part of all eleven field masks but not of the listener check, so a new
            // viewModel refreshes every text and registration while the listeners stay, reading
            // mViewModel only when clicked.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public NeedHelpViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 11 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags set after this locked swap wait for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to a local keeps the whole pass on one viewModel even if setViewModel runs
        // meanwhile.
        NeedHelpViewModel viewModel = mViewModel;
        // Each value stays null when the viewModel or its field is null, and that null is what
        // setText later receives.
        String viewModelService_nameGet = null;
        String viewModelService_phone_oneGet = null;
        String viewModelService_phone_twoGet = null;
        String viewModelMy_locationGet = null;
        String viewModelCar_locationGet = null;
        String viewModelInsurance_nameGet = null;
        String viewModelInsurance_phoneGet = null;
        String viewModelPhone_110Get = null;
        String viewModelPhone_119Get = null;
        String viewModelPhone_120Get = null;
        String viewModelPhone_122Get = null;

        // 0x1801 joins a full invalidation (0x1000), a new viewModel (0x800) and a change to
        // service_name (bit 0); each later block follows the same pattern with the next bit, up to
        // 0x1c00 for phone_122 at bit 10.
        if ((dirtyFlags & 0x1801L) != 0) {
            ObservableField<String> viewModelService_name = null;
            if (viewModel != null) {
                viewModelService_name = viewModel.service_name;
            }
            // Runs even when the field is null, moving slot 0's listener onto whatever field the
            // current viewModel holds, so fields of a replaced viewModel no longer mark this
            // binding dirty.
            updateRegistration(0, viewModelService_name);
            if (viewModelService_name != null) {
                viewModelService_nameGet = viewModelService_name.get();
            }
        }

        if ((dirtyFlags & 0x1802L) != 0) {
            ObservableField<String> viewModelService_phone_one = null;
            if (viewModel != null) {
                viewModelService_phone_one = viewModel.service_phone_one;
            }
            updateRegistration(1, viewModelService_phone_one);
            if (viewModelService_phone_one != null) {
                viewModelService_phone_oneGet = viewModelService_phone_one.get();
            }
        }

        if ((dirtyFlags & 0x1804L) != 0) {
            ObservableField<String> viewModelService_phone_two = null;
            if (viewModel != null) {
                viewModelService_phone_two = viewModel.service_phone_two;
            }
            updateRegistration(2, viewModelService_phone_two);
            if (viewModelService_phone_two != null) {
                viewModelService_phone_twoGet = viewModelService_phone_two.get();
            }
        }

        if ((dirtyFlags & 0x1808L) != 0) {
            ObservableField<String> viewModelMy_location = null;
            if (viewModel != null) {
                viewModelMy_location = viewModel.my_location;
            }
            updateRegistration(3, viewModelMy_location);
            if (viewModelMy_location != null) {
                viewModelMy_locationGet = viewModelMy_location.get();
            }
        }

        if ((dirtyFlags & 0x1810L) != 0) {
            ObservableField<String> viewModelCar_location = null;
            if (viewModel != null) {
                viewModelCar_location = viewModel.car_location;
            }
            updateRegistration(4, viewModelCar_location);
            if (viewModelCar_location != null) {
                viewModelCar_locationGet = viewModelCar_location.get();
            }
        }

        if ((dirtyFlags & 0x1820L) != 0) {
            ObservableField<String> viewModelInsurance_name = null;
            if (viewModel != null) {
                viewModelInsurance_name = viewModel.insurance_name;
            }
            updateRegistration(5, viewModelInsurance_name);
            if (viewModelInsurance_name != null) {
                viewModelInsurance_nameGet = viewModelInsurance_name.get();
            }
        }

        if ((dirtyFlags & 0x1840L) != 0) {
            ObservableField<String> viewModelInsurance_phone = null;
            if (viewModel != null) {
                viewModelInsurance_phone = viewModel.insurance_phone;
            }
            updateRegistration(6, viewModelInsurance_phone);
            if (viewModelInsurance_phone != null) {
                viewModelInsurance_phoneGet = viewModelInsurance_phone.get();
            }
        }

        if ((dirtyFlags & 0x1880L) != 0) {
            ObservableField<String> viewModelPhone_110 = null;
            if (viewModel != null) {
                viewModelPhone_110 = viewModel.phone_110;
            }
            updateRegistration(7, viewModelPhone_110);
            if (viewModelPhone_110 != null) {
                viewModelPhone_110Get = viewModelPhone_110.get();
            }
        }

        // Bit 8 is 0x100, so 0x1900 is 0x1000 | 0x800 | 0x100.
        if ((dirtyFlags & 0x1900L) != 0) {
            ObservableField<String> viewModelPhone_119 = null;
            if (viewModel != null) {
                viewModelPhone_119 = viewModel.phone_119;
            }
            updateRegistration(8, viewModelPhone_119);
            if (viewModelPhone_119 != null) {
                viewModelPhone_119Get = viewModelPhone_119.get();
            }
        }

        if ((dirtyFlags & 0x1a00L) != 0) {
            ObservableField<String> viewModelPhone_120 = null;
            if (viewModel != null) {
                viewModelPhone_120 = viewModel.phone_120;
            }
            updateRegistration(9, viewModelPhone_120);
            if (viewModelPhone_120 != null) {
                viewModelPhone_120Get = viewModelPhone_120.get();
            }
        }

        if ((dirtyFlags & 0x1c00L) != 0) {
            ObservableField<String> viewModelPhone_122 = null;
            if (viewModel != null) {
                viewModelPhone_122 = viewModel.phone_122;
            }
            updateRegistration(10, viewModelPhone_122);
            if (viewModelPhone_122 != null) {
                viewModelPhone_122Get = viewModelPhone_122.get();
            }
        }
        // Texts are written after all reads, each under the same mask as its read, so a view
        // changes only when its own field, the viewModel or the whole binding changed.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelService_nameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelService_phone_oneGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelService_phone_twoGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMy_locationGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCar_locationGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelInsurance_nameGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelInsurance_phoneGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelPhone_110Get);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelPhone_119Get);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelPhone_120Get);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelPhone_122Get);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            // mboundView2 and 3 get ids 1 and 2, the LinearLayouts 4 to 10 get ids 3 to 6, and 12
            // to 18 get ids 7 to 10.
            this.mboundView2.setOnClickListener(mCallback200);
            this.mboundView3.setOnClickListener(mCallback201);
            this.mboundView4.setOnClickListener(mCallback202);
            this.mboundView6.setOnClickListener(mCallback203);
            this.mboundView8.setOnClickListener(mCallback204);
            this.mboundView10.setOnClickListener(mCallback205);
            this.mboundView12.setOnClickListener(mCallback206);
            this.mboundView14.setOnClickListener(mCallback207);
            this.mboundView16.setOnClickListener(mCallback208);
            this.mboundView18.setOnClickListener(mCallback209);
        }
    }

    /**
     * Receives the source id fixed when each listener was built; callbackArg_0 is the clicked view
     * and is not read. Each number is read from its field at click time, so it can differ from the
     * text last drawn if the field changed and no pass has run yet.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        NeedHelpViewModel viewModel = mViewModel;
        // Ids outside 1 to 10 match no case and do nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Id 1 comes from mboundView2, which shows this same field's text.
                    viewModel.onClickEmergencyCall(viewModel.service_phone_one.get());
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onClickEmergencyCall(viewModel.service_phone_two.get());
                }
                break;
            }
            // Ids 3 to 6 come from mboundView4, 6, 8 and 10 and call methods that take no
            // argument.
            case 3: {
                if (viewModel != null) {
                    viewModel.onClickMyLocation();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onClickCarLocation();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onClickCarInsurance();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onClickInsuranceNumber();
                }
                break;
            }
            // Ids 7 to 10 come from mboundView12, 14, 16 and 18, and each passes the field shown
            // in the TextView numbered one higher, mboundView13 to mboundView19.
            case 7: {
                if (viewModel != null) {
                    viewModel.onClickEmergencyCall(viewModel.phone_110.get());
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.onClickEmergencyCall(viewModel.phone_119.get());
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.onClickEmergencyCall(viewModel.phone_120.get());
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    viewModel.onClickEmergencyCall(viewModel.phone_122.get());
                }
                break;
            }
        }
    }

    /**
     * With the default component; when attachToRoot is true the inflated tree is added to root.
     */
    @NonNull
    public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNeedHelpBinding>inflate(inflater, R.layout.activity_need_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so container layout params are not applied, and bind then checks
     * the tag.
     */
    @NonNull
    public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_need_help, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNeedHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view without any tag fails as well, since equals on the literal is false for null.
     */
    @NonNull
    public static ActivityNeedHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_need_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNeedHelpBinding(bindingComponent, view);
    }
}
