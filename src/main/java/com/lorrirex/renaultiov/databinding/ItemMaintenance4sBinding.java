/*
 * Binds a Maintenance4sStoreModel to one store row and passes three row clicks to a
 * Maintenance4sStoreAdapter. The model sits in observable slot 0, so its property notifications
 * arrive in onChangeMaintenance4sStoreModel, which maps each known property id to one dirty bit.
 * The setters and invalidateAll also set bits, and executeBindings consumes them, calling only the
 * getters whose bits are set and updating only the matching views. The bits are 0x1 for a model
 * replaced or changed as a whole, 0x2 for the adapter, 0x4 category name, 0x8 category visibility,
 * 0x10 image, 0x20 name, 0x40 distance, 0x80 location and 0x100 full refresh. The click listeners
 * are built once, attached on a full refresh, and read the current adapter and model only when a
 * click happens.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

public class ItemMaintenance4sBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preferential, 10);
        sViewsWithIds.put(R.id.store_name_lly, 11);
        sViewsWithIds.put(R.id.store_address, 12);
        sViewsWithIds.put(R.id.line, 13);
    }

    @NonNull
    public final ImageView image4s;

    @NonNull
    public final TextView line;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final RelativeLayout mboundView2;

    @NonNull
    private final ImageView mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    public final ImageView preferential;

    @NonNull
    public final LinearLayout storeAddress;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final LinearLayout storeNameLly;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvYouhui;
    /**
     * Each callback wraps this binding with a source id, and _internalCallbackOnClick switches on
     * that id: 1 opens store detail, 2 calls the store and 3 orders maintenance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The adapter is not observed. Its bit 0x2 appears in no mask in executeBindings, so setting
     * it changes no view and only affects the click handlers, which read this field directly.
     */
    @Nullable
    private com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter mMaintenance4sStoreAdapter;
    @Nullable
    private com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel mMaintenance4sStoreModel;
    /**
     * The constructor's invalidateAll replaces the all-bits start value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemMaintenance4sBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for the model.
        super(bindingComponent, root, 1);
        // 14 slots cover views 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.image4s = (ImageView) bindings[3];
        this.image4s.setTag(null);
        this.line = (TextView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.preferential = (ImageView) bindings[10];
        this.storeAddress = (LinearLayout) bindings[12];
        this.storeName = (TextView) bindings[4];
        this.storeName.setTag(null);
        this.storeNameLly = (LinearLayout) bindings[11];
        this.tvDistance = (TextView) bindings[7];
        this.tvDistance.setTag(null);
        this.tvYouhui = (TextView) bindings[9];
        this.tvYouhui.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask in executeBindings, so it rewrites every view and
                // also reattaches the click listeners, which only this bit does.
                mDirtyFlags = 0x100L;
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
        // Accepts variable ids 17 and 18; any other id returns false.
        boolean variableSet = true;
        // variable id of "maintenance4sStoreAdapter"
        if (17 == variableId) {
            setMaintenance4sStoreAdapter((com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter) variable);
        }
        // variable id of "maintenance4sStoreModel"
        else if (18 == variableId) {
            setMaintenance4sStoreModel((com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaintenance4sStoreAdapter(@Nullable com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter Maintenance4sStoreAdapter) {
        this.mMaintenance4sStoreAdapter = Maintenance4sStoreAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter getMaintenance4sStoreAdapter() {
        return mMaintenance4sStoreAdapter;
    }
    public void setMaintenance4sStoreModel(@Nullable com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel Maintenance4sStoreModel) {
        // Registration happens before the field is stored. It moves the property listener from the
        // previous model to the new one, or drops it for null, so notifications from a replaced
        // model stop marking this row dirty.
        updateRegistration(0, Maintenance4sStoreModel);
        this.mMaintenance4sStoreModel = Maintenance4sStoreModel;
        synchronized(this) {
            // Every model mask includes 0x1, so a new model rereads all model-backed views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel getMaintenance4sStoreModel() {
        return mMaintenance4sStoreModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is registered, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenance4sStoreModel((com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenance4sStoreModel(com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel Maintenance4sStoreModel, int fieldId) {
        // field id 0 means any change of the model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // itemCategoryName
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // enableItemCategoryVisible
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // storeImage
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // storeName
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // storeDistance
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // storeLocation
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unlisted ids return false. saleInfo has no id here, so its text refreshes only on 0x1 or
        // 0x100, and storePhone is never bound; it is read at click time.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter maintenance4sStoreAdapter = mMaintenance4sStoreAdapter;
        java.lang.String maintenance4sStoreModelStoreImage = null;
        int maintenance4sStoreModelIsEnableItemCategoryVisibleViewVISIBLEViewGONE = 0;
        java.lang.String maintenance4sStoreModelItemCategoryName = null;
        com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel maintenance4sStoreModel = mMaintenance4sStoreModel;
        java.lang.String maintenance4sStoreModelStoreName = null;
        java.lang.String maintenance4sStoreModelStoreDistance = null;
        java.lang.String maintenance4sStoreModelSaleInfo = null;
        java.lang.String maintenance4sStoreModelStoreLocation = null;
        boolean maintenance4sStoreModelIsEnableItemCategoryVisible = false;

        // 0x1fd is every bit except 0x2, so an adapter-only change skips all model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {
                // Visibility depends on the model (0x1), its category-visible property (0x8) or a
                // full refresh (0x100); a null model yields false, which becomes View.GONE.
                if ((dirtyFlags & 0x109L) != 0) {
                        if (maintenance4sStoreModel != null) {
                            // read maintenance4sStoreModel.isEnableItemCategoryVisible()
                            maintenance4sStoreModelIsEnableItemCategoryVisible = maintenance4sStoreModel.isEnableItemCategoryVisible();
                        }
                        if((dirtyFlags & 0x109L) != 0) {
                                if(maintenance4sStoreModelIsEnableItemCategoryVisible) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }
                            // read maintenance4sStoreModel.isEnableItemCategoryVisible() ? View.VISIBLE : View.GONE
                            maintenance4sStoreModelIsEnableItemCategoryVisibleViewVISIBLEViewGONE = ((maintenance4sStoreModelIsEnableItemCategoryVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // Store image is reread for 0x1, 0x10 or 0x100; the other masks follow the same
                // pattern with their own bit: 0x80 location, 0x4 category name, 0x40 distance,
                // 0x20 name.
                if ((dirtyFlags & 0x111L) != 0) {

                        if (maintenance4sStoreModel != null) {
                            // read maintenance4sStoreModel.storeImage
                            maintenance4sStoreModelStoreImage = maintenance4sStoreModel.getStoreImage();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        if (maintenance4sStoreModel != null) {
                            // read maintenance4sStoreModel.storeLocation
                            maintenance4sStoreModelStoreLocation = maintenance4sStoreModel.getStoreLocation();
                        }
                }
                if ((dirtyFlags & 0x105L) != 0) {

                        if (maintenance4sStoreModel != null) {
                            // read maintenance4sStoreModel.itemCategoryName
                            maintenance4sStoreModelItemCategoryName = maintenance4sStoreModel.getItemCategoryName();
                        }
                }
                // Sale info has no property bit of its own, so only 0x1 or 0x100 refresh it.
                if ((dirtyFlags & 0x101L) != 0) {

                        if (maintenance4sStoreModel != null) {
                            // read maintenance4sStoreModel.saleInfo
                            maintenance4sStoreModelSaleInfo = maintenance4sStoreModel.getSaleInfo();
                        }
                }
                if ((dirtyFlags & 0x141L) != 0) {

                        if (maintenance4sStoreModel != null) {
                            // read maintenance4sStoreModel.storeDistance
                            maintenance4sStoreModelStoreDistance = maintenance4sStoreModel.getStoreDistance();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {

                        if (maintenance4sStoreModel != null) {
                            // read maintenance4sStoreModel.storeName
                            maintenance4sStoreModelStoreName = maintenance4sStoreModel.getStoreName();
                        }
                }
        }
        // Image loading goes through the model's static helper, which receives the target view and
        // the image string, possibly null.
        if ((dirtyFlags & 0x111L) != 0) {

            com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel.getMaintenanceStoreImage(this.image4s, maintenance4sStoreModelStoreImage);
        }
        // mboundView1 takes both the category name here and the category visibility further down.
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, maintenance4sStoreModelItemCategoryName);
        }
        // Listeners are attached only on a full refresh. Replacing the model or adapter needs no
        // reattachment, because each click reads the fields at that moment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, maintenance4sStoreModelStoreLocation);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView1.setVisibility(maintenance4sStoreModelIsEnableItemCategoryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.storeName, maintenance4sStoreModelStoreName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.tvDistance, maintenance4sStoreModelStoreDistance);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.tvYouhui, maintenance4sStoreModelSaleInfo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // maintenance4sStoreAdapter
                com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter maintenance4sStoreAdapter = mMaintenance4sStoreAdapter;
                // maintenance4sStoreModel
                com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel maintenance4sStoreModel = mMaintenance4sStoreModel;
                // maintenance4sStoreAdapter != null
                boolean maintenance4sStoreAdapterJavaLangObjectNull = false;



                // With no adapter the click is ignored; the model is passed on even when it is
                // null.
                maintenance4sStoreAdapterJavaLangObjectNull = (maintenance4sStoreAdapter) != (null);
                if (maintenance4sStoreAdapterJavaLangObjectNull) {














                    // Store detail receives the whole model object.
                    maintenance4sStoreAdapter.onCheckStoreDetail(maintenance4sStoreModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // maintenance4sStoreAdapter
                com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter maintenance4sStoreAdapter = mMaintenance4sStoreAdapter;
                // maintenance4sStoreModel
                com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel maintenance4sStoreModel = mMaintenance4sStoreModel;
                // maintenance4sStoreModel.storePhone
                java.lang.String maintenance4sStoreModelStorePhone = null;
                // maintenance4sStoreAdapter != null
                boolean maintenance4sStoreAdapterJavaLangObjectNull = false;
                // maintenance4sStoreModel != null
                boolean maintenance4sStoreModelJavaLangObjectNull = false;



                // A call needs both an adapter and a model; if either is null the click does
                // nothing.
                maintenance4sStoreAdapterJavaLangObjectNull = (maintenance4sStoreAdapter) != (null);
                if (maintenance4sStoreAdapterJavaLangObjectNull) {




                    maintenance4sStoreModelJavaLangObjectNull = (maintenance4sStoreModel) != (null);
                    if (maintenance4sStoreModelJavaLangObjectNull) {


                        // The phone number is read from the model at click time, since no binding
                        // expression tracks it.
                        maintenance4sStoreModelStorePhone = maintenance4sStoreModel.getStorePhone();


                        maintenance4sStoreAdapter.onCallStore(maintenance4sStoreModelStorePhone);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // maintenance4sStoreAdapter
                com.lorrirex.renaultiov.ui.service.adapter.Maintenance4sStoreAdapter maintenance4sStoreAdapter = mMaintenance4sStoreAdapter;
                // maintenance4sStoreModel
                com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sStoreModel maintenance4sStoreModel = mMaintenance4sStoreModel;
                // maintenance4sStoreAdapter != null
                boolean maintenance4sStoreAdapterJavaLangObjectNull = false;



                maintenance4sStoreAdapterJavaLangObjectNull = (maintenance4sStoreAdapter) != (null);
                if (maintenance4sStoreAdapterJavaLangObjectNull) {






                    // Ordering maintenance also receives the whole model, which may be null.
                    maintenance4sStoreAdapter.onOrderMaintenance(maintenance4sStoreModel);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemMaintenance4sBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaintenance4sBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMaintenance4sBinding>inflate(inflater, R.layout.item_maintenance_4s, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMaintenance4sBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaintenance4sBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_maintenance_4s, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMaintenance4sBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaintenance4sBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // that reports the tag it found.
        if (!"layout/item_maintenance_4s_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMaintenance4sBinding(bindingComponent, view);
    }
}
