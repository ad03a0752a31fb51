/*
 * Binds the activity_maintenance layout to a MaintenanceViewModel. The text and visibility of the
 * baoyang and weixiu rows follow eight observable fields of the view model, and taps on the two
 * action texts call back into it. Pending work is tracked as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the onChange handlers set bits and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the affected fields, re-registers
 * listeners on them and pushes the values into the views. The static inflate and bind methods
 * create instances, and bind rejects a root view without the expected layout tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceViewModel;

public class ActivityMaintenanceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 13 in the array
        // mapBindings fills. The constructor reads slots 0 to 8 without any entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.layout_baoyang, 10);
        sViewsWithIds.put(R.id.iv_baoyang, 11);
        sViewsWithIds.put(R.id.layout_weixiu, 12);
        sViewsWithIds.put(R.id.iv_weixiu, 13);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivBaoyang;
    @NonNull
    public final android.widget.ImageView ivWeixiu;
    @NonNull
    public final android.widget.RelativeLayout layoutBaoyang;
    @NonNull
    public final android.widget.RelativeLayout layoutWeixiu;
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvTitleBaoyang;
    @NonNull
    public final android.widget.TextView tvTitleWeixiu;
    // variables
    @Nullable
    private MaintenanceViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener weixiuActionClickListener;
    @Nullable
    private final android.view.View.OnClickListener baoyangActionClickListener;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. The bit meanings are listed in the flag mapping at the end
     * of the class.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView baoyangAction;
    @NonNull
    private final android.widget.TextView baoyangAddress;
    @NonNull
    private final android.widget.TextView baoyangTime;
    @NonNull
    private final android.widget.TextView weixiuAction;
    @NonNull
    private final android.widget.TextView weixiuAddress;
    @NonNull
    private final android.widget.TextView weixiuTime;

    public ActivityMaintenanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots. It matches local field ids 0 to 7, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 8);
        // The array size 14 covers indices 0 to 13. Index 0 is the root, indices 1 to 8 are the
        // bound text views, and 9 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivBaoyang = (android.widget.ImageView) bindings[11];
        this.ivWeixiu = (android.widget.ImageView) bindings[13];
        this.layoutBaoyang = (android.widget.RelativeLayout) bindings[10];
        this.layoutWeixiu = (android.widget.RelativeLayout) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Views located through their layout tag have that tag cleared after mapping. Views found
        // only by id (slots 9 to 13) keep theirs.
        this.rootLayout.setTag(null);
        this.baoyangAction = (android.widget.TextView) bindings[2];
        this.baoyangAction.setTag(null);
        this.baoyangAddress = (android.widget.TextView) bindings[3];
        this.baoyangAddress.setTag(null);
        this.baoyangTime = (android.widget.TextView) bindings[4];
        this.baoyangTime.setTag(null);
        this.weixiuAction = (android.widget.TextView) bindings[6];
        this.weixiuAction.setTag(null);
        this.weixiuAddress = (android.widget.TextView) bindings[7];
        this.weixiuAddress.setTag(null);
        this.weixiuTime = (android.widget.TextView) bindings[8];
        this.weixiuTime.setTag(null);
        this.titleBar = (com.lorrirex.renaultiov.widget.TitleBar) bindings[9];
        this.tvTitleBaoyang = (android.widget.TextView) bindings[1];
        this.tvTitleBaoyang.setTag(null);
        this.tvTitleWeixiu = (android.widget.TextView) bindings[5];
        this.tvTitleWeixiu.setTag(null);
        // Stores this binding on the root view, so the root can later be resolved back to this
        // instance.
        setRootTag(root);
        // listeners
        weixiuActionClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        baoyangActionClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets flag 9, so the first executeBindings attaches the click listeners and evaluates
        // every field block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing, leaving only 0x200. Every field mask in
                // executeBindings includes 0x200, so every block still runs; for example, 0x200 &
                // 0x301 = 0x200, which is nonzero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist here, so pending work means only a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id stores nothing and returns false.
        if (30 == variableId) {
            setViewModel((MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MaintenanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every field mask from 0x301 to 0x380. Replacing the model therefore
            // re-reads all eight fields and moves the registrations to the new model's
            // observables. It does not re-set the click listeners, which need 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public MaintenanceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Slot n marks
        // dirty bit 1 << n; for example, slot 5 (keepShopAddress) marks 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasReserved((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRepairShopAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRepairText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMaintenanceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasMaintenance((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelKeepShopAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelKeepShopTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRepairShopTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasReserved(android.databinding.ObservableBoolean ViewModelHasReserved, int fieldId) {
        // fieldId 0 is what BaseObservable.notifyChange reports when an observable's value
        // changes. Any other id leaves the flags alone and returns false, which requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepairShopAddress(android.databinding.ObservableField<java.lang.String> ViewModelRepairShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepairText(android.databinding.ObservableField<java.lang.String> ViewModelRepairText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintenanceText(android.databinding.ObservableField<java.lang.String> ViewModelMaintenanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMaintenance(android.databinding.ObservableBoolean ViewModelHasMaintenance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepShopAddress(android.databinding.ObservableField<java.lang.String> ViewModelKeepShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepShopTime(android.databinding.ObservableField<java.lang.String> ViewModelKeepShopTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepairShopTime(android.databinding.ObservableField<java.lang.String> ViewModelRepairShopTime, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepairShopAddressGet = null;
        int viewModelHasReservedGetViewVisibleViewGONE = 0;
        int viewModelHasMaintenanceGetViewVisibleViewGONE = 0;
        java.lang.String viewModelMaintenanceTextGet = null;
        java.lang.String viewModelKeepShopAddressGet = null;
        java.lang.String viewModelKeepShopTimeGet = null;
        // mViewModel is read once into a local, so the whole pass uses one model even if
        // setViewModel runs at the same time.
        com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceViewModel viewModel = mViewModel;
        java.lang.String viewModelRepairShopTimeGet = null;
        java.lang.String viewModelRepairTextGet = null;
        boolean viewModelHasMaintenanceGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMaintenanceText = null;
        android.databinding.ObservableBoolean viewModelHasReserved = null;
        android.databinding.ObservableField<java.lang.String> viewModelKeepShopAddress = null;
        boolean viewModelHasReservedGet = false;
        android.databinding.ObservableBoolean viewModelHasMaintenance = null;
        android.databinding.ObservableField<java.lang.String> viewModelRepairText = null;
        android.databinding.ObservableField<java.lang.String> viewModelKeepShopTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelRepairShopTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelRepairShopAddress = null;

        // 0x3ff covers bits 0 to 9. If none of them is set, no field block can be needed.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // This block runs when hasReserved changed (0x1), the model was replaced (0x100) or
            // invalidateAll ran (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.hasReserved
                            viewModelHasReserved = viewModel.hasReserved;
                        }
                        // Runs even when the model is null. Passing null clears slot 0, so the old
                        // model's observable no longer marks this binding dirty.
                        updateRegistration(0, viewModelHasReserved);


                        // With no model or no observable, the value stays false and the weixiu
                        // action and time views end up GONE.
                        if (viewModelHasReserved != null) {
                            // read ViewModel.hasReserved.get()
                            viewModelHasReservedGet = viewModelHasReserved.get();
                        }
                // Bits 10 and 11 are set only on the local copy, and nothing later in this pass
                // tests them.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelHasReservedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.hasReserved.get() ? View.VISIBLE : View.GONE
                    viewModelHasReservedGetViewVisibleViewGONE = ((viewModelHasReservedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // repairShopAddress uses slot 1 and bit 0x2. A null model or field leaves the text
            // null.
            if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.repairShopAddress
                            viewModelRepairShopAddress = viewModel.repairShopAddress;
                        }
                        updateRegistration(1, viewModelRepairShopAddress);


                        if (viewModelRepairShopAddress != null) {
                            // read ViewModel.repairShopAddress.get()
                            viewModelRepairShopAddressGet = viewModelRepairShopAddress.get();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.repairText
                            viewModelRepairText = viewModel.repairText;
                        }
                        updateRegistration(2, viewModelRepairText);


                        if (viewModelRepairText != null) {
                            // read ViewModel.repairText.get()
                            viewModelRepairTextGet = viewModelRepairText.get();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.maintenanceText
                            viewModelMaintenanceText = viewModel.maintenanceText;
                        }
                        updateRegistration(3, viewModelMaintenanceText);


                        if (viewModelMaintenanceText != null) {
                            // read ViewModel.maintenanceText.get()
                            viewModelMaintenanceTextGet = viewModelMaintenanceText.get();
                        }
            }
            // Same pattern as hasReserved, but for hasMaintenance (slot 4, bit 0x10). It drives
            // the baoyang views.
            if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.hasMaintenance
                            viewModelHasMaintenance = viewModel.hasMaintenance;
                        }
                        updateRegistration(4, viewModelHasMaintenance);


                        if (viewModelHasMaintenance != null) {
                            // read ViewModel.hasMaintenance.get()
                            viewModelHasMaintenanceGet = viewModelHasMaintenance.get();
                        }
                // Bits 12 and 13 mark the branch taken on the local copy only.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelHasMaintenanceGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModel.hasMaintenance.get() ? View.VISIBLE : View.GONE
                    viewModelHasMaintenanceGetViewVisibleViewGONE = ((viewModelHasMaintenanceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.keepShopAddress
                            viewModelKeepShopAddress = viewModel.keepShopAddress;
                        }
                        updateRegistration(5, viewModelKeepShopAddress);


                        if (viewModelKeepShopAddress != null) {
                            // read ViewModel.keepShopAddress.get()
                            viewModelKeepShopAddressGet = viewModelKeepShopAddress.get();
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.keepShopTime
                            viewModelKeepShopTime = viewModel.keepShopTime;
                        }
                        updateRegistration(6, viewModelKeepShopTime);


                        if (viewModelKeepShopTime != null) {
                            // read ViewModel.keepShopTime.get()
                            viewModelKeepShopTimeGet = viewModelKeepShopTime.get();
                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.repairShopTime
                            viewModelRepairShopTime = viewModel.repairShopTime;
                        }
                        updateRegistration(7, viewModelRepairShopTime);


                        if (viewModelRepairShopTime != null) {
                            // read ViewModel.repairShopTime.get()
                            viewModelRepairShopTimeGet = viewModelRepairShopTime.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // The listeners are final and never change, so they are attached only on the
            // invalidateAll pass (0x200).
            this.baoyangAction.setOnClickListener(this.baoyangActionClickListener);
            this.weixiuAction.setOnClickListener(this.weixiuActionClickListener);
        }
        // hasMaintenance shows or hides baoyangAction and baoyangTime together. When it is false,
        // both are GONE while baoyangAddress and tvTitleBaoyang stay as they are.
        if ((dirtyFlags & 0x310L) != 0) {
            this.baoyangAction.setVisibility(viewModelHasMaintenanceGetViewVisibleViewGONE);
            this.baoyangTime.setVisibility(viewModelHasMaintenanceGetViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // TextViewBindingAdapter.setText compares against the current text before setting it,
            // so a repeated value causes no relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.baoyangAddress, viewModelKeepShopAddressGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.baoyangTime, viewModelKeepShopTimeGet);
        }
        // hasReserved controls the weixiu action and time views, mirroring how hasMaintenance
        // controls the baoyang ones.
        if ((dirtyFlags & 0x301L) != 0) {
            this.weixiuAction.setVisibility(viewModelHasReservedGetViewVisibleViewGONE);
            this.weixiuTime.setVisibility(viewModelHasReservedGetViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weixiuAddress, viewModelRepairShopAddressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weixiuTime, viewModelRepairShopTimeGet);
        }
        // maintenanceText feeds tvTitleBaoyang and repairText feeds tvTitleWeixiu.
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBaoyang, viewModelMaintenanceTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleWeixiu, viewModelRepairTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the baoyangAction listener and source 2 is the weixiuAction listener. Both
        // cases call toMaintenceOrder with no argument, and any other sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toMaintenceOrder();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toMaintenceOrder();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil lets the root be attached to the given parent. The cast
        // assumes the layout resolves to this class.
        return (ActivityMaintenanceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_maintenance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_maintenance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMaintenanceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root with any other tag, including a null tag, throws a RuntimeException. equals on
        // the literal handles null safely.
        if (!"layout/activity_maintenance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaintenanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasReserved
        flag 1 (0x2L): viewModel.repairShopAddress
        flag 2 (0x4L): viewModel.repairText
        flag 3 (0x8L): viewModel.maintenanceText
        flag 4 (0x10L): viewModel.hasMaintenance
        flag 5 (0x20L): viewModel.keepShopAddress
        flag 6 (0x40L): viewModel.keepShopTime
        flag 7 (0x80L): viewModel.repairShopTime
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.hasReserved.get() == false
        flag 11 (0x800L): viewModel.hasReserved.get() == true
        flag 12 (0x1000L): viewModel.hasMaintenance.get() == false
        flag 13 (0x2000L): viewModel.hasMaintenance.get() == true
    flag mapping end*/
}
