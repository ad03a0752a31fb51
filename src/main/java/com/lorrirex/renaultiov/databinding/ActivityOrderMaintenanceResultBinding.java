/*
 * Binds the maintenance-order result screen to a MaintenanceOrderResultViewModel, where the only
 * bound behaviour is two click listeners. No observable fields are tracked, so setViewModel just
 * stores the model and sets bit 0x1. executeBindings acts only on bit 0x2 from invalidateAll and
 * attaches the listeners. A click calls onBackMainPage or onCheckOrderDetail on whichever model is
 * current at that moment, and the static inflate and bind methods create instances only for a root
 * with the matching tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderResultViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityOrderMaintenanceResultBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, in slot 3, with no bound expressions.
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TitleBar titleBar;
    // variables
    @Nullable
    private MaintenanceOrderResultViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityOrderMaintenanceResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable slots, so updateRegistration is never needed and onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0);
        // Four slots: the tagged views by index 0 to 2, and the title bar at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar = (TitleBar) bindings[3];
        setRootTag(root);
        // listeners
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 select the two branches of _internalCallbackOnClick.
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 with 0x2, the only bit executeBindings tests, so the
                // first pass attaches the listeners.
                mDirtyFlags = 0x2L;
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
        // Id 30 is the only accepted variable. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (30 == variableId) {
            setViewModel((MaintenanceOrderResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, so a new model changes no view. It does keep
     * hasPendingBindings true until the next pass, and clicks pick up the new model when they
     * happen.
     */
    public void setViewModel(@Nullable MaintenanceOrderResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public MaintenanceOrderResultViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderResultViewModel viewModel = mViewModel;

        // The listeners are attached only after invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1, from mboundView1, calls onBackMainPage; id 2, from mboundView2, calls
        // onCheckOrderDetail. The model is copied to a local first, and a click with no model does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackMainPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceOrderResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCheckOrderDetail();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderMaintenanceResultBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_order_maintenance_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_order_maintenance_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A root without this layout's tag throws a RuntimeException that names the tag it found,
        // including null.
        if (!"layout/activity_order_maintenance_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderMaintenanceResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
