/*
 * Shows or hides the empty text of activity_history_march from a MarchHistoryViewModel's marchnum
 * count. setViewModel, or a change of marchnum, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the bits and makes the text visible only when the count is
 * 0. Bit 0 is marchnum, bit 1 is the model and bit 2 is a full invalidation. The title bar,
 * refresh layout and list are exposed as public fields for the screen's own code and are not bound
 * here.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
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
import com.lorrirex.renaultiov.ui.mine.viewmodel.MarchHistoryViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_history_march: the empty text shows while MarchHistoryViewModel.marchnum is 0.
 */
public class ActivityHistoryMarchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids only, so they fill slots 2 to 4 by id.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_march_list, 4);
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
    public final RecyclerView rvMarchList;
    // variables
    @Nullable
    private MarchHistoryViewModel mViewModel;

    /**
     * Starts as all ones, and the constructor's invalidateAll sets it to 0x4. Every read and write
     * shown holds the lock on this binding.
     */
    private long mDirtyFlags = -1;

    public ActivityHistoryMarchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local observable slot, id 0, for marchnum.
        super(bindingComponent, root, 1);
        // Maps five views: slots 0 and 1 by binding tag, and slots 2 to 4 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleBar = (TitleBar) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rvMarchList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass reads marchnum and sets the
            // visibility.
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
            setViewModel((MarchHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MarchHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read marchnum from the new model and register on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public MarchHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // A marchnum change arrives with local id 0 and sets 0x1.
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
            // Taking and clearing under the lock means a change during the pass gets its own later
            // pass.
            mDirtyFlags = 0;
        }
        MarchHistoryViewModel viewModel = mViewModel;
        // The value stays 0 when there is no model or no field, and in that case the empty text is
        // shown.
        int viewModelMarchnumGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt viewModelMarchnum = null;
            if (viewModel != null) {
                viewModelMarchnum = viewModel.marchnum;
            }
            // Points slot 0 at the current marchnum. Null drops any earlier registration, so an
            // old model stops triggering rebinds.
            updateRegistration(0, viewModelMarchnum);
            if (viewModelMarchnum != null) {
                viewModelMarchnumGet = viewModelMarchnum.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: marchnum 0 gives VISIBLE and 3 gives GONE. GONE also removes the text's
            // layout space.
            this.mboundView1.setVisibility(viewModelMarchnumGet == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityHistoryMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return DataBindingUtil.<ActivityHistoryMarchBinding>inflate(inflater, R.layout.activity_history_march, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryMarchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then bind checks the root's layout tag.
        return bind(inflater.inflate(R.layout.activity_history_march, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHistoryMarchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryMarchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_history_march_0".equals(view.getTag())) {
            // Reached by a root from a different layout or by a view with no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryMarchBinding(bindingComponent, view);
    }
}
