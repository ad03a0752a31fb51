/*
 * Binds the maintenance-order screen's views to a MaintenanceOrderViewModel through the Android
 * data binding library. The constructor maps the inflated layout into view fields, creates three
 * click callbacks, and calls invalidateAll, so the first executeBindings pass fills every view.
 * Each of the eleven observable view-model fields registered in executeBindings reports its
 * changes through onFieldChange, which sets one bit in mDirtyFlags. setViewModel and invalidateAll
 * set their own bits, and executeBindings then re-reads and rewrites only the groups whose mask
 * matches. Edits to the description EditText flow back into viewModel.orderDescirbe, and clicks
 * are routed by source id to view-model actions.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderViewModel;

/**
 * Also serves as the listener for its OnClickListener instances. Each instance carries a source id
 * (1, 2 or 3) and calls back into _internalCallbackOnClick with it.
 */
public class ActivityMaintenanceOrderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and resolves only views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. mapBindings stores each one at the
     * index given here. Those indices come after the tagged bound views at 0 to 14, for 20 slots
     * in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 15);
        sViewsWithIds.put(R.id.estimate_price, 16);
        sViewsWithIds.put(R.id.tv_rmb_marker, 17);
        sViewsWithIds.put(R.id.component_price, 18);
        sViewsWithIds.put(R.id.manual_price, 19);
    }
    // views
    @NonNull
    public final android.widget.TextView componentPrice;
    @NonNull
    public final android.widget.TextView componentPriceTv;
    @NonNull
    public final android.widget.TextView estimatePrice;
    @NonNull
    public final android.widget.TextView manualPrice;
    /**
     * Each mboundView field is a bound view without an id and is named by its index in the
     * bindings array. For example, mboundView13 is bindings[13], the description EditText.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * titleBar and the other id-only views (componentPrice, estimatePrice, manualPrice,
     * tvRmbMarker) are exposed for direct use. No binding below writes to them.
     */
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView totalPrice;
    @NonNull
    public final android.widget.TextView tvMaintenanceType;
    @NonNull
    public final android.widget.TextView tvRmbMarker;
    // variables
    @Nullable
    private MaintenanceOrderViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * mCallback81, 82 and 83 are built once in the constructor with source ids 1, 2 and 3, and
     * attached in the first executeBindings pass. The source id, not the field name, decides which
     * view-model action a click runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way binding for the description EditText (mboundView13). It runs on each text change
        // through the watcher installed in executeBindings and copies the current text into
        // viewModel.orderDescirbe. If the view model or that field is null, the edit is dropped.
        // The set() then notifies slot 7, so onChangeViewModelOrderDescirbe marks 0x80 and a
        // rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderDescirbe
            //         is viewModel.orderDescirbe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.orderDescirbe != null
            boolean viewModelOrderDescirbeJavaLangObjectNull = false;
            // viewModel.orderDescirbe
            android.databinding.ObservableField<java.lang.String> viewModelOrderDescirbe = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MaintenanceOrderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read on every change, so an edit lands in whatever ObservableField
                // the current view model holds.
                viewModelOrderDescirbe = viewModel.orderDescirbe;

                viewModelOrderDescirbeJavaLangObjectNull = (viewModelOrderDescirbe) != (null);
                if (viewModelOrderDescirbeJavaLangObjectNull) {




                    viewModelOrderDescirbe.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects a root view already processed by the binding library. The bind factory checks the
     * root's tag before calling this.
     */
    public ActivityMaintenanceOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots. updateRegistration uses indices 0 to 10, one per
        // view-model field, and the same index comes back as localFieldId in onFieldChange.
        super(bindingComponent, root, 11);
        // 20 is the total number of view slots: 15 tagged bound views plus the 5 id-only views
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.componentPrice = (android.widget.TextView) bindings[18];
        this.componentPriceTv = (android.widget.TextView) bindings[11];
        // Clears the binding tag that mapBindings used to find this view. The id-only views had no
        // such tag and are not cleared.
        this.componentPriceTv.setTag(null);
        this.estimatePrice = (android.widget.TextView) bindings[16];
        this.manualPrice = (android.widget.TextView) bindings[19];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar = (com.lorrirex.renaultiov.widget.TitleBar) bindings[15];
        this.totalPrice = (android.widget.TextView) bindings[10];
        this.totalPrice.setTag(null);
        this.tvMaintenanceType = (android.widget.TextView) bindings[7];
        this.tvMaintenanceType.setTag(null);
        this.tvRmbMarker = (android.widget.TextView) bindings[17];
        // Stores this binding on the root view, so the library can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback83 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback81 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x1000 flag, which every mask in executeBindings includes. The first pass
        // therefore reads all values and installs the watcher and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1000 already forces every branch in
                // executeBindings and so covers any field bits pending before. Bit layout: 0x1 to
                // 0x400 belong to the eleven observables, 0x800 to the viewModel variable, and
                // 0x1000 to a full refresh.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before it
        // runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes not yet executed.
            // executeBindings clears them all to zero at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30, the layout's viewModel variable, is accepted. Any other id returns
     * false and leaves the binding unchanged. The cast throws ClassCastException if the object is
     * not a MaintenanceOrderViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((MaintenanceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets 0x800, which is in every field mask. The next pass then
     * re-reads all eleven fields from the new object and moves the observable registrations to it.
     * Null is accepted: the pass then unregisters every slot, and the views get null text and
     * values derived from 0.
     */
    public void setViewModel(@Nullable MaintenanceOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that property 30, the viewModel variable, changed.
        notifyPropertyChanged(30);
        // Only schedules the pass. Setting the view model and then changing its fields before the
        // pass runs still yields a single executeBindings call with all bits merged.
        super.requestRebind();
    }
    @Nullable
    public MaintenanceOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so case N must
     * handle the field registered at slot N. A true result tells the base class to schedule a
     * rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaintenanceComponentCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStoreLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIssale((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOrdercanClickable((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOrderStoreName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMaintenanceManualCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderDescirbe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMaintenanceTotalCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderType((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelOrderStoreDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties of the observable changed
    private boolean onChangeViewModelMaintenanceComponentCost(android.databinding.ObservableField<java.lang.String> ViewModelMaintenanceComponentCost, int fieldId) {
        // Each handler ORs its own bit, 1 shifted left by its slot: slot 0 gives 0x1, slot 1 gives
        // 0x2, and so on up to slot 10, which gives 0x400. Any other fieldId returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStoreLocation(android.databinding.ObservableField<java.lang.String> ViewModelOrderStoreLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIssale(android.databinding.ObservableInt ViewModelIssale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrdercanClickable(android.databinding.ObservableInt ViewModelOrdercanClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStoreName(android.databinding.ObservableField<java.lang.String> ViewModelOrderStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTime(android.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintenanceManualCost(android.databinding.ObservableField<java.lang.String> ViewModelMaintenanceManualCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDescirbe(android.databinding.ObservableField<java.lang.String> ViewModelOrderDescirbe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintenanceTotalCost(android.databinding.ObservableField<java.lang.String> ViewModelMaintenanceTotalCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both the maintenance-type text and the visibility of mboundView8, since
     * both are derived from orderType.
     */
    private boolean onChangeViewModelOrderType(android.databinding.ObservableInt ViewModelOrderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStoreDistance(android.databinding.ObservableField<java.lang.String> ViewModelOrderStoreDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending flags, then handles each group whose mask matches: it reads the
     * observable, re-registers it and fetches its value. Only after all reads does it write the
     * affected views. Each mask is the field's own bit OR 0x800 OR 0x1000. For example, 0x1801
     * means the component cost changed, the view model was replaced, or a full refresh was
     * requested.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIssaleGetValue = 0;
        boolean viewModelIssaleGetValueInt0 = false;
        int viewModelIssaleVisibility = 0;
        java.lang.String viewModelMaintenanceManualCostGet = null;
        java.lang.String viewModelOrderStoreNameGet = null;
        int viewModelOrdercanClickableGetValue = 0;
        boolean viewModelOrdercanClickableGetValueInt1 = false;
        int viewModelOrdercanClickableColor = 0;
        java.lang.String viewModelMaintenanceTotalCostGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderDescirbe = null;
        java.lang.String viewModelOrderTimeGet = null;
        int viewModelOrderTypeGetValue = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStoreName = null;
        android.databinding.ObservableField<java.lang.String> viewModelMaintenanceTotalCost = null;
        java.lang.String viewModelOrderStoreLocationGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStoreLocation = null;
        java.lang.String viewModelGetTypeTextViewModelOrderType = null;
        android.databinding.ObservableInt viewModelOrdercanClickable = null;
        android.databinding.ObservableField<java.lang.String> viewModelMaintenanceManualCost = null;
        java.lang.String viewModelOrderDescirbeGet = null;
        android.databinding.ObservableInt viewModelIssale = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
        java.lang.String viewModelOrderStoreDistanceGet = null;
        java.lang.String viewModelMaintenanceComponentCostGet = null;
        // Read once. Every branch below uses this local, and with a null view model every value
        // keeps its default: null for strings and 0 for ints.
        MaintenanceOrderViewModel viewModel = mViewModel;
        int viewModelIsVisibleMaintenanceViewModelOrderType1 = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMaintenanceComponentCost = null;
        android.databinding.ObservableInt viewModelOrderType = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStoreDistance = null;

        // 0x1fff covers all thirteen input bits (0x1 through 0x1000). When none is set, nothing is
        // read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceComponentCost
                        viewModelMaintenanceComponentCost = viewModel.maintenanceComponentCost;
                    }
                    // Attaches this binding's listener to the current observable at slot 0 and
                    // drops whatever listener was registered at that slot before. With null it
                    // only unregisters. This keeps notifications coming from the view model in use
                    // now rather than a replaced one.
                    updateRegistration(0, viewModelMaintenanceComponentCost);


                    if (viewModelMaintenanceComponentCost != null) {
                        // read viewModel.maintenanceComponentCost.get()
                        viewModelMaintenanceComponentCostGet = viewModelMaintenanceComponentCost.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStoreLocation
                        viewModelOrderStoreLocation = viewModel.orderStoreLocation;
                    }
                    updateRegistration(1, viewModelOrderStoreLocation);


                    if (viewModelOrderStoreLocation != null) {
                        // read viewModel.orderStoreLocation.get()
                        viewModelOrderStoreLocationGet = viewModelOrderStoreLocation.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.issale
                        viewModelIssale = viewModel.issale;
                    }
                    updateRegistration(2, viewModelIssale);


                    if (viewModelIssale != null) {
                        // read viewModel.issale.get()
                        viewModelIssaleGetValue = viewModelIssale.get();
                    }


                    // read viewModel.issale.get() == 0
                    viewModelIssaleGetValueInt0 = viewModelIssaleGetValue == 0;
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelIssaleGetValueInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // An issale value of 0 hides mboundView2 (GONE), and any other value, for
                    // example 1 or -1, shows it. A null view model or field leaves the value at 0,
                    // so the image is hidden.
                    viewModelIssaleVisibility = viewModelIssaleGetValueInt0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ordercanClickable
                        viewModelOrdercanClickable = viewModel.ordercanClickable;
                    }
                    updateRegistration(3, viewModelOrdercanClickable);


                    if (viewModelOrdercanClickable != null) {
                        // read viewModel.ordercanClickable.get()
                        viewModelOrdercanClickableGetValue = viewModelOrdercanClickable.get();
                    }


                    // read viewModel.ordercanClickable.get() == 1
                    viewModelOrdercanClickableGetValueInt1 = viewModelOrdercanClickableGetValue == 1;
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelOrdercanClickableGetValueInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Only the exact value 1 picks button_enable. Values such as 0 or 2, or a null
                    // view model, pick broken_line_yellow. The color id is resolved through
                    // mboundView14.
                    viewModelOrdercanClickableColor = getColorFromResource(mboundView14, viewModelOrdercanClickableGetValueInt1 ? R.color.button_enable : R.color.broken_line_yellow);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStoreName
                        viewModelOrderStoreName = viewModel.orderStoreName;
                    }
                    updateRegistration(4, viewModelOrderStoreName);


                    if (viewModelOrderStoreName != null) {
                        // read viewModel.orderStoreName.get()
                        viewModelOrderStoreNameGet = viewModelOrderStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTime
                        viewModelOrderTime = viewModel.orderTime;
                    }
                    updateRegistration(5, viewModelOrderTime);


                    if (viewModelOrderTime != null) {
                        // read viewModel.orderTime.get()
                        viewModelOrderTimeGet = viewModelOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceManualCost
                        viewModelMaintenanceManualCost = viewModel.maintenanceManualCost;
                    }
                    updateRegistration(6, viewModelMaintenanceManualCost);


                    if (viewModelMaintenanceManualCost != null) {
                        // read viewModel.maintenanceManualCost.get()
                        viewModelMaintenanceManualCostGet = viewModelMaintenanceManualCost.get();
                    }
            }
            // orderDescirbe is both shown in and fed from mboundView13. An edit sets the field,
            // slot 7 marks 0x80, and this block reads the same text to write back to the EditText.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDescirbe
                        viewModelOrderDescirbe = viewModel.orderDescirbe;
                    }
                    updateRegistration(7, viewModelOrderDescirbe);


                    if (viewModelOrderDescirbe != null) {
                        // read viewModel.orderDescirbe.get()
                        viewModelOrderDescirbeGet = viewModelOrderDescirbe.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceTotalCost
                        viewModelMaintenanceTotalCost = viewModel.maintenanceTotalCost;
                    }
                    updateRegistration(8, viewModelMaintenanceTotalCost);


                    if (viewModelMaintenanceTotalCost != null) {
                        // read viewModel.maintenanceTotalCost.get()
                        viewModelMaintenanceTotalCostGet = viewModelMaintenanceTotalCost.get();
                    }
            }
            // orderType feeds two values, so any change to it reruns both view-model calls below.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderType
                        viewModelOrderType = viewModel.orderType;
                    }
                    updateRegistration(9, viewModelOrderType);


                    if (viewModelOrderType != null) {
                        // read viewModel.orderType.get()
                        viewModelOrderTypeGetValue = viewModelOrderType.get();
                    }


                    // The int from isVisibleMaintenance is passed as-is to setVisibility. With a
                    // null view model it stays 0, which equals View.VISIBLE, while the type label
                    // becomes null.
                    if (viewModel != null) {
                        // read viewModel.isVisibleMaintenance(viewModel.orderType.get())
                        viewModelIsVisibleMaintenanceViewModelOrderType1 = viewModel.isVisibleMaintenance(viewModelOrderTypeGetValue);
                        // read viewModel.getTypeText(viewModel.orderType.get())
                        viewModelGetTypeTextViewModelOrderType = viewModel.getTypeText(viewModelOrderTypeGetValue);
                    }
            }
            // 0x1c00 is 0x1000 | 0x800 | 0x400, with 0x400 being the distance field's bit at slot
            // 10.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStoreDistance
                        viewModelOrderStoreDistance = viewModel.orderStoreDistance;
                    }
                    updateRegistration(10, viewModelOrderStoreDistance);


                    if (viewModelOrderStoreDistance != null) {
                        // read viewModel.orderStoreDistance.get()
                        viewModelOrderStoreDistanceGet = viewModelOrderStoreDistance.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {
            // Each write is guarded by the same mask as its read, so a view is touched only when
            // its source may have changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.componentPriceTv, viewModelMaintenanceComponentCostGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderStoreNameGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMaintenanceManualCostGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelOrderDescirbeGet);
        }
        // Only the full-refresh bit installs these. The watcher and the click handlers read
        // mViewModel at event time, so replacing the view model needs no reinstall.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Passes null for the before-, on- and after-text callbacks and supplies only the
            // inverse listener, which pushes the edited text into orderDescirbe.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            // Routing by source id: button mboundView14 goes to source 3 (onOrderMaintenance),
            // mboundView5 to source 1 (onSelectTime), and mboundView9 to source 2 (lookDetail).
            this.mboundView14.setOnClickListener(mCallback83);
            this.mboundView5.setOnClickListener(mCallback81);
            this.mboundView9.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The color int chosen above is wrapped as a drawable and set as the button
            // background, replacing any background from the layout.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, android.databinding.adapters.Converters.convertColorToDrawable(viewModelOrdercanClickableColor));
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView2.setVisibility(viewModelIssaleVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderStoreLocationGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderStoreDistanceGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderTimeGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Both values come from orderType, so a type change updates mboundView8's visibility
            // and the type label together.
            this.mboundView8.setVisibility(viewModelIsVisibleMaintenanceViewModelOrderType1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintenanceType, viewModelGetTypeTextViewModelOrderType);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, viewModelMaintenanceTotalCostGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to the OnClickListener in the constructor. Each case reads
        // mViewModel at click time, so clicks reach the current view model, and it does nothing
        // while that is null. Unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MaintenanceOrderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MaintenanceOrderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.lookDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MaintenanceOrderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOrderMaintenance();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMaintenanceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate runs the layout through the binding library and returns this
        // binding type. When attachToRoot is true, the inflated view is added to root.
        return (ActivityMaintenanceOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_maintenance_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaintenanceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply. bind then checks the
        // root's tag and wraps it.
        return bind(inflater.inflate(R.layout.activity_maintenance_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMaintenanceOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is set on the layout root by the binding library. Any other view, or an untagged
        // one, fails here with a RuntimeException before any field is mapped.
        if (!"layout/activity_maintenance_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityMaintenanceOrderBinding(bindingComponent, view);
    }
}
