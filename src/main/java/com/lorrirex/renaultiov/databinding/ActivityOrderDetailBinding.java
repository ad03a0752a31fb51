/*
 * Keeps the order-detail screen in step with a MaintenanceOrderDetailViewModel. Eight observable
 * fields of the view model each own one bit of a dirty mask. A change to one of them sets its bit
 * and requests a rebind; executeBindings then reads only the dirty fields and writes their text
 * into TextViews. Every field's mask also holds 0x100 (set by setViewModel) and 0x200 (set by
 * invalidateAll), so either one refreshes all fields, and only 0x200 attaches the two click
 * listeners. Clicks go through _internalCallbackOnClick by source id to gotoShop or
 * sendPositionToCar, and instances come from the static inflate and bind methods.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderDetailViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityOrderDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings
     * creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 11 to 13 hold views found only by id,
     * with no bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.call_layout, 12);
        sViewsWithIds.put(R.id.cancel_btn, 13);
    }
    // views
    @NonNull
    public final LinearLayout callLayout;
    @NonNull
    public final TextView cancelBtn;
    /**
     * Views in slots 0 to 10 are captured by index from the binding tags. Those without an id are
     * private and exist only to receive bound text or listeners.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAddressDetail;
    @NonNull
    public final TextView tvDistanceDetail;
    @NonNull
    public final TextView tvSendToCarDetail;
    // variables
    @Nullable
    private MaintenanceOrderDetailViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * mCallback151 carries source id 1 and mCallback152 carries id 2 into
     * _internalCallbackOnClick. Both are built once in the constructor and reused for the life of
     * the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of local observable slots, matching localFieldId 0 to 7 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 8);
        // Fills a 14-slot array: tagged views by index 0 to 10, and id-only views at the slots
        // sViewsWithIds assigns (11 to 13).
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.callLayout = (LinearLayout) bindings[12];
        this.cancelBtn = (TextView) bindings[13];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag used to find this view is cleared once the view is captured. The id-only views
        // in slots 11 to 13 are left with their tags untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar = (TitleBar) bindings[11];
        this.tvAddressDetail = (TextView) bindings[7];
        this.tvAddressDetail.setTag(null);
        this.tvDistanceDetail = (TextView) bindings[6];
        this.tvDistanceDetail.setTag(null);
        this.tvSendToCarDetail = (TextView) bindings[8];
        this.tvSendToCarDetail.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        // listeners
        mCallback152 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback151 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the starting mask of -1 with 0x200 and schedules the first pass. Because 0x200
        // is in every field mask, that pass reads every field; with no view model yet, each text
        // is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned, not OR-ed, so any other pending bits are dropped. Nothing is lost,
        // because 0x200 alone selects every branch in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask stays non-zero from any change until executeBindings clears it at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable this binding accepts, and setViewModel reports it with the
        // same id. Any other id returns false so the caller can tell it was not handled.
        if (30 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setViewModel((MaintenanceOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same model again still refreshes every field. A
     * null model turns every text to null and detaches the field listeners on the next pass.
     */
    public void setViewModel(@Nullable MaintenanceOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding are told that property 30 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public MaintenanceOrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave each observable through
        // updateRegistration (0 is orderStoreLocation through 7 is orderStoreDistance). The method
        // returns true only when a bit was marked, and false for an unknown slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderStoreLocation((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStoreName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMaintenanceStatus((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderType((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelOrderRemark((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderStoreDistance((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks bit 1 << localFieldId only when fieldId is 0, the id ObservableField and
     * ObservableInt send when their whole value is set. For example, setting orderPhone (slot 2)
     * marks 0x4, executeBindings then passes the 0x304 test, and mboundView9 gets the new number.
     */
    private boolean onChangeViewModelOrderStoreLocation(ObservableField<String> ViewModelOrderStoreLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStoreName(ObservableField<String> ViewModelOrderStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPhone(ObservableField<String> ViewModelOrderPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTime(ObservableField<String> ViewModelOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintenanceStatus(ObservableField<String> ViewModelMaintenanceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting orderType marks 0x20, which makes executeBindings recompute the header text through
     * getOrderHeader rather than show the raw int.
     */
    private boolean onChangeViewModelOrderType(ObservableInt ViewModelOrderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderRemark(ObservableField<String> ViewModelOrderRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStoreDistance(ObservableField<String> ViewModelOrderStoreDistance, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderHeaderOrderTypeInt = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStoreLocation = null;
        java.lang.String viewModelOrderStoreLocationGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStoreName = null;
        java.lang.String viewModelOrderStoreNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderPhone = null;
        java.lang.String viewModelOrderPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
        java.lang.String viewModelOrderTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMaintenanceStatus = null;
        java.lang.String viewModelMaintenanceStatusGet = null;
        int viewModelOrderTypeGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOrderRemark = null;
        java.lang.String viewModelOrderRemarkGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStoreDistance = null;
        java.lang.String viewModelOrderStoreDistanceGet = null;
        android.databinding.ObservableInt viewModelOrderType = null;
        // mViewModel is read once, so a setViewModel on another thread cannot swap the model
        // partway through the pass.
        com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderDetailViewModel viewModel = mViewModel;

        // 0x3ff covers all ten flag bits, so with a clean mask no field is read and no view is
        // touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field mask is its own bit plus 0x100 and 0x200. Here 0x301 is storeLocation
            // (0x1), viewModel (0x100) and full invalidation (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStoreLocation
                        viewModelOrderStoreLocation = viewModel.orderStoreLocation;
                    }
                    // Points slot 0 at the current observable and drops the listener on any
                    // earlier one. Passing null, when there is no model or no field, leaves the
                    // slot unobserved.
                    updateRegistration(0, viewModelOrderStoreLocation);


                    // When the observable itself is null, the text stays null and the view is
                    // cleared.
                    if (viewModelOrderStoreLocation != null) {
                        // read viewModel.orderStoreLocation.get()
                        viewModelOrderStoreLocationGet = viewModelOrderStoreLocation.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStoreName
                        viewModelOrderStoreName = viewModel.orderStoreName;
                    }
                    updateRegistration(1, viewModelOrderStoreName);


                    if (viewModelOrderStoreName != null) {
                        // read viewModel.orderStoreName.get()
                        viewModelOrderStoreNameGet = viewModelOrderStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderPhone
                        viewModelOrderPhone = viewModel.orderPhone;
                    }
                    updateRegistration(2, viewModelOrderPhone);


                    if (viewModelOrderPhone != null) {
                        // read viewModel.orderPhone.get()
                        viewModelOrderPhoneGet = viewModelOrderPhone.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTime
                        viewModelOrderTime = viewModel.orderTime;
                    }
                    updateRegistration(3, viewModelOrderTime);


                    if (viewModelOrderTime != null) {
                        // read viewModel.orderTime.get()
                        viewModelOrderTimeGet = viewModelOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceStatus
                        viewModelMaintenanceStatus = viewModel.maintenanceStatus;
                    }
                    updateRegistration(4, viewModelMaintenanceStatus);


                    if (viewModelMaintenanceStatus != null) {
                        // read viewModel.maintenanceStatus.get()
                        viewModelMaintenanceStatusGet = viewModelMaintenanceStatus.get();
                    }
            }
            // The int defaults to 0 when the model or its orderType is null. For example, a model
            // whose orderType is null still gets getOrderHeader(0).
            if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderType
                            viewModelOrderType = viewModel.orderType;
                        }
                        updateRegistration(5, viewModelOrderType);


                        if (viewModelOrderType != null) {
                            // read viewModel.orderType.get()
                            viewModelOrderTypeGet = viewModelOrderType.get();
                        }


                // The header is recomputed on bits 0x20, 0x100 or 0x200, and only when a model is
                // present; otherwise it stays null.
                if (viewModel != null) {
                    // read viewModel.getOrderHeader(viewModelOrderTypeGet)
                    viewModelOrderHeaderOrderTypeInt = viewModel.getOrderHeader(viewModelOrderTypeGet);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderRemark
                        viewModelOrderRemark = viewModel.orderRemark;
                    }
                    updateRegistration(6, viewModelOrderRemark);


                    if (viewModelOrderRemark != null) {
                        // read viewModel.orderRemark.get()
                        viewModelOrderRemarkGet = viewModelOrderRemark.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStoreDistance
                        viewModelOrderStoreDistance = viewModel.orderStoreDistance;
                    }
                    updateRegistration(7, viewModelOrderStoreDistance);


                    if (viewModelOrderStoreDistance != null) {
                        // read viewModel.orderStoreDistance.get()
                        viewModelOrderStoreDistanceGet = viewModelOrderStoreDistance.get();
                    }
            }
        }
        // The writes come after all reads. Each write repeats its read's mask, so a view is
        // updated only when its value was read in this pass.
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderHeaderOrderTypeInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelOrderTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaintenanceStatusGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderRemarkGet);
        }
        // The listeners are attached only on full invalidation, not on setViewModel. Clicks read
        // mViewModel when they happen, so swapping the model needs no new listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView4.setOnClickListener(mCallback151);
            this.tvSendToCarDetail.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderStoreNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOrderPhoneGet);
        }
        // tvAddressDetail shows the store location, while tvDistanceDetail, just below, shows the
        // store distance.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, viewModelOrderStoreLocationGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceDetail, viewModelOrderStoreDistanceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the listener on mboundView4 and calls gotoShop; id 2 comes from
        // tvSendToCarDetail and calls sendPositionToCar. mViewModel is copied to a local so the
        // null check and the call use the same reference. A click with no model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoShop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendPositionToCar();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id, optionally attaches it to root, and returns
        // its binding.
        return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check in bind.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // The root must carry this layout's tag. A view inflated from any other layout, or one
        // with no tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orderStoreLocation
        flag 1 (0x2L): viewModel.orderStoreName
        flag 2 (0x4L): viewModel.orderPhone
        flag 3 (0x8L): viewModel.orderTime
        flag 4 (0x10L): viewModel.maintenanceStatus
        flag 5 (0x20L): viewModel.orderType
        flag 6 (0x40L): viewModel.orderRemark
        flag 7 (0x80L): viewModel.orderStoreDistance
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
