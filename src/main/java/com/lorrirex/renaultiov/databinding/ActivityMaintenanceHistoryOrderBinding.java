/*
 * Binds the activity_maintenance_history_order layout to a MaintenanceHistoryViewModel. Only the
 * empty-state group (emptyLayout, emptyImage and emptyText) is bound: its visibility follows the
 * view model's enableEmptyViewVisible integer. It uses the same dirty-bit cycle: setViewModel,
 * invalidateAll and the change handler set bits and request a rebind, and executeBindings takes
 * them under the lock and applies the value. The title bar, refresh layout, header and recycler
 * view are only exposed as fields for the caller to drive.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceHistoryViewModel;

public class ActivityMaintenanceHistoryOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take slots 4 to 7. Slots 0 to 3 hold the
        // tagged root and empty-state views.
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.list_header, 6);
        sViewsWithIds.put(R.id.maintenance_history_order_recycler_view, 7);
    }

    // views
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final com.scwang.smartrefresh.layout.header.ClassicsHeader listHeader;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView maintenanceHistoryOrderRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar titleView;
    // variables
    @Nullable
    private MaintenanceHistoryViewModel mViewModel;

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout emptyLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public ActivityMaintenanceHistoryOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is needed, for enableEmptyViewVisible.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emptyImage = (android.widget.ImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.listHeader = (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[6];
        this.maintenanceHistoryOrderRecyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.titleView = (com.lorrirex.renaultiov.widget.TitleBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the invalidateAll bit. It falls inside the 0x7 mask, so the next pass
                // re-reads the field.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the viewModel variable. Other ids store nothing and return false.
        if (30 == variableId) {
            setViewModel((MaintenanceHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MaintenanceHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-register slot 0 on the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public MaintenanceHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableEmptyViewVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableEmptyViewVisible(android.databinding.ObservableInt ViewModelEnableEmptyViewVisible, int fieldId) {
        // Only fieldId 0 (a value change) marks bit 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        int viewModelEnableEmptyViewVisibleInt0 = 0;
        com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceHistoryViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelEnableEmptyViewVisible = null;
        int viewModelEnableEmptyViewVisible1 = 0;

        // There is only one bound value, so any of the three bits (0x7) triggers the read and the
        // visibility update.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.enableEmptyViewVisible
                    viewModelEnableEmptyViewVisible = viewModel.enableEmptyViewVisible;
                }
                // With a null model this clears slot 0, so the previous model's observable stops
                // triggering rebinds.
                updateRegistration(0, viewModelEnableEmptyViewVisible);


                // If the model or field is null, the value stays 0, which equals View.VISIBLE, so
                // the empty-state views are shown.
                if (viewModelEnableEmptyViewVisible != null) {
                    // read ViewModel.enableEmptyViewVisible.get()
                    viewModelEnableEmptyViewVisible1 = viewModelEnableEmptyViewVisible.get();
            viewModelEnableEmptyViewVisibleInt0 = viewModelEnableEmptyViewVisible1;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The raw integer goes straight to setVisibility, so the view model is expected to
            // hold View.VISIBLE (0), View.INVISIBLE (4) or View.GONE (8). All three views always
            // receive the same value.
            this.emptyImage.setVisibility(viewModelEnableEmptyViewVisibleInt0);
            this.emptyLayout.setVisibility(viewModelEnableEmptyViewVisibleInt0);
            this.emptyText.setVisibility(viewModelEnableEmptyViewVisibleInt0);
        }
    }
    @NonNull
    public static ActivityMaintenanceHistoryOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceHistoryOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMaintenanceHistoryOrderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_maintenance_history_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaintenanceHistoryOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceHistoryOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_maintenance_history_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMaintenanceHistoryOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceHistoryOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws a RuntimeException instead of binding the
        // wrong layout.
        if (!"layout/activity_maintenance_history_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaintenanceHistoryOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableEmptyViewVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
