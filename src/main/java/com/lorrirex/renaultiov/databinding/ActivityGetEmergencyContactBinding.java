/*
 * Holds the emergency contact screen's views and a GetEmergencyContactViewModel, but binds no
 * values to them. The views are a filter field, a list, a dialog text and a side bar. The model is
 * only stored, never observed, and executeBindings just clears the dirty flags. Callers reach the
 * views through the public fields.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.lorrirex.renaultiov.ui.mine.viewmodel.GetEmergencyContactViewModel;
import com.lorrirex.renaultiov.widget.sortlistview.ClearEditText;
import com.lorrirex.renaultiov.widget.sortlistview.SideBar;

public class ActivityGetEmergencyContactBinding extends ViewDataBinding {

    /**
     * The data binding
     *
     * @param bindingComponent The data binding component
     * @param root             The rootView
     */
    public ActivityGetEmergencyContactBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, which is why onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0);
        // Five slots. The root at 0 is found by its binding tag, which is then cleared. Slots 1 to
        // 4 are found by id through sViewsWithIds and keep their tags.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dialog = (TextView) bindings[3];
        this.filterEdit = (ClearEditText) bindings[1];
        this.getEmergencyContactRv = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slideBar = (SideBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; executeBindings reads no field, so the pass this
            // schedules only clears the flags.
            mDirtyFlags = 0x2L;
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
        // 30 is the only variable id accepted; any other id returns false.
        if (30 == variableId) {
            setViewModel((GetEmergencyContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GetEmergencyContactViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind, since no view reads from
        // it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public GetEmergencyContactViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock and does nothing else, so
            // hasPendingBindings returns false after any pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGetEmergencyContactBinding>inflate(inflater, R.layout.activity_get_emergency_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_get_emergency_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGetEmergencyContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetEmergencyContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_get_emergency_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetEmergencyContactBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView dialog;
    @NonNull
    public final ClearEditText filterEdit;
    @NonNull
    public final RecyclerView getEmergencyContactRv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SideBar slideBar;
    // variables
    @Nullable
    private GetEmergencyContactViewModel mViewModel;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, matching the casts in the
        // constructor: filter_edit 1, get_emergency_contact_rv 2, dialog 3, slide_bar 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_edit, 1);
        sViewsWithIds.put(R.id.get_emergency_contact_rv, 2);
        sViewsWithIds.put(R.id.dialog, 3);
        sViewsWithIds.put(R.id.slide_bar, 4);
    }

}
