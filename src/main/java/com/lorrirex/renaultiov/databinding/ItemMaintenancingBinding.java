/*
 * Binds one maintenance-order list row: it shows the model's store name, order date, type text and
 * type colour, shows the first text view only when the model's position is 0, and sends row clicks
 * to the adapter. Setters and observable-change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * bits are set. The model and its mPosition ObservableInt are watched through registration slots 0
 * and 1, so a change to either marks the row dirty without any setter call. Instances come from
 * the static inflate and bind methods, which first check the root view's layout tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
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
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceProcessingOrderAdapter;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenancingOrderModel;

/**
 * Implementing OnClickListener.Listener lets the click callback created in the constructor route
 * back into _internalCallbackOnClick.
 */
public class ItemMaintenancingBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivBaoyang;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvTimeOrder;
    @NonNull
    public final TextView tvTitleBaoyang;
    @Nullable
    private final View.OnClickListener mCallback;
    @Nullable
    private MaintenancingOrderModel mMaintenancingOrderModel;
    @Nullable
    private MaintenanceProcessingOrderAdapter mAdapter;
    /**
     * Bit 1 means the model was replaced or changed, 2 means its mPosition changed, 4 means the
     * adapter was set and 8 means a full rebind; every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ItemMaintenancingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching localFieldId 0 (the model) and 1 (its
        // mPosition) in onFieldChange.
        super(bindingComponent, root, 2);
        // invalidateAll below replaces this with bit 8 before any binding runs.
        this.mDirtyFlags = -1L;
        // No id table is passed, so the six views are found through their layout tags and land at
        // indices 0 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBaoyang = (ImageView) bindings[2];
        // Clearing each tag after lookup removes the layout markers, so they cannot be mistaken
        // for app data later.
        this.ivBaoyang.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTimeOrder = (TextView) bindings[4];
        this.tvTimeOrder.setTag(null);
        this.tvTitleBaoyang = (TextView) bindings[3];
        this.tvTitleBaoyang.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives; this class creates only one
        // callback.
        this.mCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside every mask executeBindings tests (11, 9 and 8), so a full
            // invalidation rewrites all views and attaches the click listener.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell this layout has no variable with that
        // id; 20 and 1 match the ids passed to notifyPropertyChanged in the two setters.
        if (20 == variableId) {
            this.setMaintenancingOrderModel((MaintenancingOrderModel) variable);
        } else if (1 == variableId) {
            this.setAdapter((MaintenanceProcessingOrderAdapter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMaintenancingOrderModel(@Nullable MaintenancingOrderModel MaintenancingOrderModel) {
        // Registering before the field is stored moves the change listener from any previous model
        // to the new one; passing null just drops it.
        this.updateRegistration(0, MaintenancingOrderModel);
        this.mMaintenancingOrderModel = MaintenancingOrderModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public MaintenancingOrderModel getMaintenancingOrderModel() {
        return this.mMaintenancingOrderModel;
    }

    public void setAdapter(@Nullable MaintenanceProcessingOrderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // No mask in executeBindings includes bit 4, so setting the adapter redraws nothing;
            // the click handler reads mAdapter fresh at click time.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MaintenanceProcessingOrderAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeMaintenancingOrderModel((MaintenancingOrderModel) object, fieldId);
            case 1:
                return this.onChangeMaintenancingOrderModelMPosition((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMaintenancingOrderModel(MaintenancingOrderModel MaintenancingOrderModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeMaintenancingOrderModelMPosition(ObservableInt MPosition, int fieldId) {
        // A change to the watched ObservableInt sets bit 2, which makes the next pass update only
        // the first text view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        int mPositionInt0 = 0;
        String orderStoreNameJavaLangStringOrderStore = null;
        int mboundView1AndroidVisi = 0;
        String orderDateJavaLangStringOrderDat = null;
        String typeTextJavaLangStringTypeText = null;
        int typeImgInt = 0;
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them inside the lock means any change made while
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MaintenancingOrderModel mMaintenancingOrderModel = this.mMaintenancingOrderModel;
        MaintenanceProcessingOrderAdapter mAdapter = this.mAdapter;
        // 11 is 1|2|8. For example, flags = 2 (only mPosition changed) enters this block, but 2 &
        // 9 = 0, so the four model values are not read again.
        if ((dirtyFlags & 11L) != 0) {
            if ((dirtyFlags & 9) != 0) {
                // With a null model the texts stay null and the colour stays 0, and these null and
                // 0 values are still written to the views below.
                if (mMaintenancingOrderModel != null) {
                    // read MaintenancingOrderModel.orderStoreName
                    orderStoreNameJavaLangStringOrderStore = mMaintenancingOrderModel.getOrderStoreName();
                    // read MaintenancingOrderModel.orderDate
                    orderDateJavaLangStringOrderDat = mMaintenancingOrderModel.getOrderDate();
                    // read MaintenancingOrderModel.typeText
                    typeTextJavaLangStringTypeText = mMaintenancingOrderModel.getTypeText();
                    // read MaintenancingOrderModel.typeImg
                    typeImgInt = mMaintenancingOrderModel.getTypeImg();
                }
            }


            ObservableInt mPosition = null;
            if (mMaintenancingOrderModel != null) {
                // read MaintenancingOrderModel.mPosition
                mPosition = mMaintenancingOrderModel.mPosition;
            }
            // Re-registering on every pass keeps slot 1 attached to the current model's mPosition;
            // a null value detaches it.
            this.updateRegistration(1, mPosition);


            // A null model or null mPosition leaves the value at 0, so the first text view shows
            // in that case.
            if (mPosition != null) {
                // read MaintenancingOrderModel.mPosition.get()
                mPositionInt0 = mPosition.get();
            }
            // read MaintenancingOrderModel.mPosition.get() == 0
            boolean maintenancingOrderModelMPosition0Int0Boolean = (mPositionInt0) == (0);
            if ((dirtyFlags & 11) != 0) {
                if (maintenancingOrderModelMPosition0Int0Boolean) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            // read MaintenancingOrderModel.mPosition.get() == 0 ? View.VISIBLE : View.GONE
            mboundView1AndroidVisi = maintenancingOrderModelMPosition0Int0Boolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 11) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisi);
        }
        if ((dirtyFlags & 9) != 0) {

            // typeImg is handed to Converters as a colour int, so the image shows a flat colour
            // drawable rather than a resource.
            ImageViewBindingAdapter.setImageDrawable(this.ivBaoyang, Converters.convertColorToDrawable(typeImgInt));
            TextViewBindingAdapter.setText(this.mboundView5, orderStoreNameJavaLangStringOrderStore);
            TextViewBindingAdapter.setText(this.tvTimeOrder, orderDateJavaLangStringOrderDat);
            TextViewBindingAdapter.setText(this.tvTitleBaoyang, typeTextJavaLangStringTypeText);
        }
        if ((dirtyFlags & 8) != 0) {

            // The listener is attached only on a full rebind, which the constructor triggers, so
            // later partial rebinds leave it alone.
            this.mboundView0.setOnClickListener(this.mCallback);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MaintenancingOrderModel mMaintenancingOrderModel = this.mMaintenancingOrderModel;
        MaintenanceProcessingOrderAdapter mAdapter = this.mAdapter;
        // With no adapter the click is ignored; the model is passed as it is, even when null.
        boolean adapterJavaLangObjectNull = (mAdapter) != (null);
        if (adapterJavaLangObjectNull) {
            mAdapter.itemClick(mMaintenancingOrderModel);
        }
    }

    @NonNull
    public static ItemMaintenancingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaintenancingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMaintenancingBinding>inflate(inflater, R.layout.item_maintenancing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMaintenancingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaintenancingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then going through bind keeps the layout-tag check on this
        // path too.
        return bind(inflater.inflate(R.layout.item_maintenancing, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMaintenancingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaintenancingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails this tag check and throws before any cast in the
        // constructor can fail.
        if (!"layout/item_maintenancing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMaintenancingBinding(bindingComponent, view);
        }
    }
}
