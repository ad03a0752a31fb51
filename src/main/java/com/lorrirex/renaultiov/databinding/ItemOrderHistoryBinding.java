/*
 * Binds one row of the item_order_history layout to an ItemMaintenanceOrderHistoryModel and a
 * MaintenanceHistoryOrderAdapter. The model and its isShowLine flag are observed. Their changes, a
 * full invalidate and the two setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits and refreshes only the matching views: texts, header
 * visibility, the status and mboundView7 visibility, and the line view. Three click listeners send
 * taps on layout, mboundView8 and mboundView9 through _internalCallbackOnClick to the adapter,
 * with values read from the model at tap time. The static inflate and bind methods create
 * instances after checking the root tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceHistoryOrderAdapter;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.ItemMaintenanceOrderHistoryModel;

public class ItemOrderHistoryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all twelve slots are filled from views the layout marks for binding; no view is
     * located by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView layoutHeader;
    @NonNull
    public final TextView line;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView tvMaintenanceType;
    @NonNull
    public final TextView tvOrderStoreName;
    // variables
    @Nullable
    private ItemMaintenanceOrderHistoryModel mMaintenanceOrderHistoryModel;
    /**
     * Not observed: it is read only when a tap arrives, so setAdapter registers no listener.
     */
    @Nullable
    private MaintenanceHistoryOrderAdapter mAdapter;
    /**
     * Source ids 1, 2 and 3 of these three listeners select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ItemOrderHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for isShowLine and 1 for the model; the adapter has none.
        super(bindingComponent, root, 2);
        // Twelve slots; each cast below assumes the widget type the layout places at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[2];
        this.layout.setTag(null);
        this.layoutHeader = (TextView) bindings[1];
        this.layoutHeader.setTag(null);
        this.line = (TextView) bindings[10];
        this.line.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMaintenanceType = (TextView) bindings[4];
        this.tvMaintenanceType.setTag(null);
        this.tvOrderStoreName = (TextView) bindings[3];
        this.tvOrderStoreName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback169 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback170 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback171 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last so the first pass attaches the listeners and binds every view.
        invalidateAll();
    }

    /**
     * Bits are 0x1 for isShowLine changed, 0x2 for model set or wholly changed, 0x4 for adapter
     * set and 0x8 for full rebind. The masks in executeBindings are 0xb (line view), 0xa (model
     * fields) and 0x8 (listeners), and each includes 0x8, so this single bit refreshes every
     * group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the model's variable id and 1 is the adapter's; any other id returns false.
        if (19 == variableId) {
            setMaintenanceOrderHistoryModel((ItemMaintenanceOrderHistoryModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((MaintenanceHistoryOrderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaintenanceOrderHistoryModel(@Nullable ItemMaintenanceOrderHistoryModel MaintenanceOrderHistoryModel) {
        // Moves the slot-1 listener from the old model to this one before storing it, so the old
        // model's changes stop reaching this row.
        updateRegistration(1, MaintenanceOrderHistoryModel);
        this.mMaintenanceOrderHistoryModel = MaintenanceOrderHistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public ItemMaintenanceOrderHistoryModel getMaintenanceOrderHistoryModel() {
        return mMaintenanceOrderHistoryModel;
    }
    public void setAdapter(@Nullable MaintenanceHistoryOrderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so this pass changes no view.
            // The new adapter takes effect at the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MaintenanceHistoryOrderAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the row dirty in either handler; a
        // single-property change returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenanceOrderHistoryModelIsShowLine((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMaintenanceOrderHistoryModel((ItemMaintenanceOrderHistoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderHistoryModelIsShowLine(android.databinding.ObservableBoolean MaintenanceOrderHistoryModelIsShowLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, which is in mask 0xb but not 0xa, so only the line view's
                    // visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderHistoryModel(ItemMaintenanceOrderHistoryModel MaintenanceOrderHistoryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maintenanceOrderHistoryModelOrderStatus = null;
        java.lang.String maintenanceOrderHistoryModelOrderStoreName = null;
        java.lang.String maintenanceOrderHistoryModelMaintenanceType = null;
        boolean maintenanceOrderHistoryModelIsShowLineGet = false;
        java.lang.String maintenanceOrderHistoryModelOrderDate = null;
        int maintenanceOrderHistoryModelIsShowHeaderViewVISIBLEViewGONE = 0;
        int maintenanceOrderHistoryModelShowCancelViewVISIBLEViewGONE = 0;
        boolean maintenanceOrderHistoryModelIsShowHeader = false;
        int maintenanceOrderHistoryModelShowCancelViewGONEViewVISIBLE = 0;
        int maintenanceOrderHistoryModelIsShowLineViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean maintenanceOrderHistoryModelIsShowLine = null;
        boolean maintenanceOrderHistoryModelShowCancel = false;
        ItemMaintenanceOrderHistoryModel maintenanceOrderHistoryModel = mMaintenanceOrderHistoryModel;
        MaintenanceHistoryOrderAdapter adapter = mAdapter;

        // Entered for 0x1, 0x2 or 0x8. The isShowLine part runs for all three, and the nested 0xa
        // block skips a change to the flag alone.
        if ((dirtyFlags & 0xbL) != 0) {


                if (maintenanceOrderHistoryModel != null) {
                    // read maintenanceOrderHistoryModel.isShowLine
                    maintenanceOrderHistoryModelIsShowLine = maintenanceOrderHistoryModel.isShowLine;
                }
                // Re-registers slot 0 on each such pass, so after a model swap the new model's
                // isShowLine is observed; with no model, null is passed.
                updateRegistration(0, maintenanceOrderHistoryModelIsShowLine);


                if (maintenanceOrderHistoryModelIsShowLine != null) {
                    // read maintenanceOrderHistoryModel.isShowLine.get()
                    maintenanceOrderHistoryModelIsShowLineGet = maintenanceOrderHistoryModelIsShowLine.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(maintenanceOrderHistoryModelIsShowLineGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read maintenanceOrderHistoryModel.isShowLine.get() ? View.VISIBLE : View.GONE
                maintenanceOrderHistoryModelIsShowLineViewVISIBLEViewGONE = maintenanceOrderHistoryModelIsShowLineGet ? View.VISIBLE : View.GONE;

            // Model getters run only for a model change or full rebind. With a null model the
            // texts stay null and both booleans stay false, so the header views end up GONE,
            // mboundView6 VISIBLE and mboundView7 GONE.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (maintenanceOrderHistoryModel != null) {
                        // read maintenanceOrderHistoryModel.OrderStoreName
                        maintenanceOrderHistoryModelOrderStoreName = maintenanceOrderHistoryModel.getOrderStoreName();
                        // read maintenanceOrderHistoryModel.MaintenanceType
                        maintenanceOrderHistoryModelMaintenanceType = maintenanceOrderHistoryModel.getMaintenanceType();
                        // read maintenanceOrderHistoryModel.isShowHeader
                        maintenanceOrderHistoryModelIsShowHeader = maintenanceOrderHistoryModel.getIsShowHeader();
                        // read maintenanceOrderHistoryModel.showCancel()
                        maintenanceOrderHistoryModelShowCancel = maintenanceOrderHistoryModel.showCancel();
                        // read maintenanceOrderHistoryModel.OrderStatus
                        maintenanceOrderHistoryModelOrderStatus = maintenanceOrderHistoryModel.getOrderStatus();
                        // read maintenanceOrderHistoryModel.OrderDate
                        maintenanceOrderHistoryModelOrderDate = maintenanceOrderHistoryModel.getOrderDate();
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(maintenanceOrderHistoryModelIsShowHeader) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(maintenanceOrderHistoryModelShowCancel) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read maintenanceOrderHistoryModel.isShowHeader ? View.VISIBLE : View.GONE
                    maintenanceOrderHistoryModelIsShowHeaderViewVISIBLEViewGONE = maintenanceOrderHistoryModelIsShowHeader ? View.VISIBLE : View.GONE;
                    // read maintenanceOrderHistoryModel.showCancel() ? View.VISIBLE : View.GONE
                    maintenanceOrderHistoryModelShowCancelViewVISIBLEViewGONE = maintenanceOrderHistoryModelShowCancel ? View.VISIBLE : View.GONE;
                    // read maintenanceOrderHistoryModel.showCancel() ? View.GONE : View.VISIBLE
                    maintenanceOrderHistoryModelShowCancelViewGONEViewVISIBLE = maintenanceOrderHistoryModelShowCancel ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind. The listeners read adapter and model at tap time, so
            // later setter calls need no reattachment.
            this.layout.setOnClickListener(mCallback169);
            this.mboundView8.setOnClickListener(mCallback170);
            this.mboundView9.setOnClickListener(mCallback171);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // isShowHeader drives layoutHeader and mboundView11 with the same value, so they are
            // shown or hidden together.
            this.layoutHeader.setVisibility(maintenanceOrderHistoryModelIsShowHeaderViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(maintenanceOrderHistoryModelIsShowHeaderViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, maintenanceOrderHistoryModelOrderDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, maintenanceOrderHistoryModelOrderStatus);
            // Example: if showCancel() is true, mboundView6 is GONE and mboundView7 VISIBLE; if
            // false, the reverse. Exactly one of the two is shown.
            this.mboundView6.setVisibility(maintenanceOrderHistoryModelShowCancelViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(maintenanceOrderHistoryModelShowCancelViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintenanceType, maintenanceOrderHistoryModelMaintenanceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStoreName, maintenanceOrderHistoryModelOrderStoreName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for any of bits 0x1, 0x2 or 0x8, so a change to isShowLine alone reaches only
            // this view.
            this.line.setVisibility(maintenanceOrderHistoryModelIsShowLineViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads adapter and model at tap time and does nothing unless both are non-null.
        switch(sourceId) {
            case 1: {
                // maintenanceOrderHistoryModel
                ItemMaintenanceOrderHistoryModel maintenanceOrderHistoryModel = mMaintenanceOrderHistoryModel;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter
                MaintenanceHistoryOrderAdapter adapter = mAdapter;
                // maintenanceOrderHistoryModel != null
                boolean maintenanceOrderHistoryModelJavaLangObjectNull = false;


                adapterJavaLangObjectNull = (adapter) != (null);
                maintenanceOrderHistoryModelJavaLangObjectNull = (maintenanceOrderHistoryModel) != (null);
                if (adapterJavaLangObjectNull) {
                    if (maintenanceOrderHistoryModelJavaLangObjectNull) {

                        // A tap on layout (source 1) passes the model's repair code to
                        // onItemClick.
                        adapter.onItemClick(maintenanceOrderHistoryModel.getRepairCode());
                    }
                }
                break;
            }
            case 2: {
                // maintenanceOrderHistoryModel != null
                boolean maintenanceOrderHistoryModelJavaLangObjectNull = false;
                // adapter
                MaintenanceHistoryOrderAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // maintenanceOrderHistoryModel
                ItemMaintenanceOrderHistoryModel maintenanceOrderHistoryModel = mMaintenanceOrderHistoryModel;


                maintenanceOrderHistoryModelJavaLangObjectNull = (maintenanceOrderHistoryModel) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    if (maintenanceOrderHistoryModelJavaLangObjectNull) {



                        // A tap on mboundView8 (source 2) passes the model's phone value to
                        // onCallPhone.
                        adapter.onCallPhone(maintenanceOrderHistoryModel.getPhone());
                    }
                }
                break;
            }
            case 3: {
                // adapter
                MaintenanceHistoryOrderAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // maintenanceOrderHistoryModel != null
                boolean maintenanceOrderHistoryModelJavaLangObjectNull = false;
                // maintenanceOrderHistoryModel
                ItemMaintenanceOrderHistoryModel maintenanceOrderHistoryModel = mMaintenanceOrderHistoryModel;


                adapterJavaLangObjectNull = (adapter) != (null);
                maintenanceOrderHistoryModelJavaLangObjectNull = (maintenanceOrderHistoryModel) != (null);
                if (adapterJavaLangObjectNull) {
                    if (maintenanceOrderHistoryModelJavaLangObjectNull) {

                        // A tap on mboundView9 (source 3) passes the repair code to onCancelOrder.
                        adapter.onCancelOrder(maintenanceOrderHistoryModel.getRepairCode());
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the row is attached to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemOrderHistoryBinding>inflate(inflater, R.layout.item_order_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_order_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderHistoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws here instead of failing
        // later on a wrong cast.
        if (!"layout/item_order_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderHistoryBinding(bindingComponent, view);
    }
}
