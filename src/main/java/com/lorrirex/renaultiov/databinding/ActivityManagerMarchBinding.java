/*
 * Binds the march-manager screen layout to a MarchManagerViewModel. The static factories inflate
 * or wrap the layout, the constructor collects its views, and executeBindings turns the view
 * model's marchnum count into the visibility of two containers and wires imageView's click to the
 * view model. Changes reach the views through mDirtyFlags: setViewModel, invalidateAll and the
 * marchnum listener set bits under the object lock and request a rebind, and executeBindings later
 * takes and clears those bits. The marchnum listener is attached inside executeBindings, so the
 * count is observed only after a binding pass has run against the current view model.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.MarchManagerViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityManagerMarchBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView rvMarchList;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Pending-change bits: 1 means marchnum changed, 2 means the view model was replaced and 4
     * means a full rebind, so the mask 7 in executeBindings means any of them. Bits 8 to 64 are
     * only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private MarchManagerViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback97;

    static {
        sIncludes = null;

        // Maps ids of views with no binding expression to slots 4 to 7 of the bindings array;
        // slots 0 to 3 hold the tagged bound views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_march_list, 7);
    }

    public ActivityManagerMarchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can listen to, matching the single
        // marchnum slot used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and fills 8 slots, finding bound views by their layout tags and
        // the rest through sViewsWithIds; each cast below relies on that slot order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[3];
        // Tags of bound views are cleared once the views have been found.
        this.imageView.setTag(null);
        this.ivBg = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rvMarchList = (SwipeMenuRecyclerView) bindings[7];
        this.titleBar = (TitleBar) bindings[4];
        this.setRootTag(root);
        this.mCallback97 = new OnClickListener(this, 1);
        // Sets bit 4 so the first pass runs every binding, including the click listener, which is
        // attached only on that bit.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing replaces any pending bits; 4 alone still passes the 7
            // mask in executeBindings, so every expression is recomputed.
            this.mDirtyFlags = 4L;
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
        // Id 30 is the only variable this layout accepts. Any other id returns false so the caller
        // can tell nothing was applied, and a non-MarchManagerViewModel object for id 30 fails the
        // cast.
        if (30 == variableId) {
            this.setViewModel((MarchManagerViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MarchManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read marchnum from the new model and move the listener to
            // it; a null model binds as a count of 0.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public MarchManagerViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Called by the base class when a registered observable fires; slot 0 is the marchnum
     * registration made in executeBindings.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMarchnum((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMarchnum(ObservableInt ViewModelMarchnum, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableInt sends on set; only that marks
        // bit 1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MarchManagerViewModel ViewModel = this.mViewModel;
        int marchListVisibility = 0;
        boolean hasMarch = false;
        int ViewModelMarchnumV = 0;
        boolean ViewModelMarchnumV1 = false;
        if ((dirtyFlags & 7L) != 0L) {
            ObservableInt ViewModelMarchnum = null;
            if (ViewModel != null) {
                ViewModelMarchnum = ViewModel.marchnum;
            }

            // Registers even when marchnum is null, which drops any listener on a previous model's
            // field.
            this.updateRegistration(0, ViewModelMarchnum);
            if (ViewModelMarchnum != null) {
                ViewModelMarchnumV = ViewModelMarchnum.get();
            }

            // Worked values: marchnum 3 makes hasMarch true, so mboundView2 becomes VISIBLE (0)
            // and mboundView1 GONE (8). Marchnum 0 gives the reverse. A negative count fails both
            // tests, so both containers become GONE.
            hasMarch = ViewModelMarchnumV > 0;
            ViewModelMarchnumV1 = ViewModelMarchnumV == 0;
            if ((dirtyFlags & 7L) != 0L) {
                if (hasMarch) {
                    dirtyFlags = dirtyFlags | 16L;
                } else {
                    dirtyFlags = dirtyFlags | 8L;
                }
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (ViewModelMarchnumV1) {
                    dirtyFlags = dirtyFlags | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 32L;
                }
            }

            marchListVisibility = hasMarch ? 0 : 8;
            // reused as the visibility of the empty view
            ViewModelMarchnumV = ViewModelMarchnumV1 ? 0 : 8;
        }

        // Only a full invalidate (bit 4) attaches the click listener, since mCallback97 is fixed
        // for the binding's lifetime.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback97);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView1.setVisibility(ViewModelMarchnumV);
            this.mboundView2.setVisibility(marchListVisibility);
        }

    }

    /**
     * Runs when imageView is clicked via mCallback97 and reads mViewModel at click time, so a
     * click while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MarchManagerViewModel ViewModel = this.mViewModel;
        boolean viewModelTmp = ViewModel != null;
        if (viewModelTmp) {
            ViewModel.onclickAddMarck();
        }

    }

    @NonNull
    public static ActivityManagerMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityManagerMarchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManagerMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step, honouring attachToRoot.
        return (ActivityManagerMarchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_manager_march, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityManagerMarchBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityManagerMarchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManagerMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return ActivityManagerMarchBinding.bind(inflater.inflate(R.layout.activity_manager_march, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityManagerMarchBinding bind(@NonNull View view) {
        return ActivityManagerMarchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManagerMarchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws instead of being mapped
        // into the wrong slots.
        if (!"layout/activity_manager_march_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityManagerMarchBinding(bindingComponent, view);
        }
    }
}
