/*
 * Wraps activity_maintenance4s so a Maintenance4sViewModel controls the visibility of the text in
 * slot 1. The title bar, refresh layout and list are exposed for the caller to set up. Setting the
 * viewModel, or a change to its isEmpty field, sets a bit in mDirtyFlags and schedules
 * executeBindings. That pass reads isEmpty, moves the change listener onto whichever field object
 * is current and writes the visibility. Bit 0x1 tracks isEmpty, 0x2 a new viewModel and 0x4 a full
 * rebind.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.Maintenance4sViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_maintenance4s: the empty text shows while Maintenance4sViewModel.isEmpty is true.
 */
public class ActivityMaintenance4sBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 go to the views with ids. Slots 0 and 1 are the root and the bound text,
        // which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rc_list, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rcList;
    // variables
    @Nullable
    private Maintenance4sViewModel mViewModel;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityMaintenance4sBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, matching the localFieldId < 1 check in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag bind() checked; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleBar = (TitleBar) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rcList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. The 0x7 masks in executeBindings include it, so a full
            // pass rereads isEmpty.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((Maintenance4sViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable Maintenance4sViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a new viewModel, so the next pass reads isEmpty from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public Maintenance4sViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // isEmpty arrives on local id 0, so this sets 1 << 0 = 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Maintenance4sViewModel viewModel = mViewModel;
        Boolean viewModelIsEmptyGet = null;

        // 0x7 covers isEmpty changed (0x1), new viewModel (0x2) and full rebind (0x4); any one of
        // them rereads the field. For example, isEmpty.set(true) sets only 0x1, which still
        // passes.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> viewModelIsEmpty = null;
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.isEmpty;
            }
            // Moves listener slot 0 onto the current field and drops the old one. With a null
            // viewModel or field it only drops the old one, so a replaced viewModel no longer
            // reaches this binding.
            updateRegistration(0, viewModelIsEmpty);
            if (viewModelIsEmpty != null) {
                viewModelIsEmptyGet = viewModelIsEmpty.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false. A missing viewModel, field or value
            // therefore hides the text with GONE, which leaves no space.
            this.mboundView1.setVisibility(safeUnbox(viewModelIsEmptyGet) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityMaintenance4sBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenance4sBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMaintenance4sBinding>inflate(inflater, R.layout.activity_maintenance4s, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMaintenance4sBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenance4sBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_maintenance4s, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMaintenance4sBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenance4sBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_maintenance4s_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaintenance4sBinding(bindingComponent, view);
    }
}
