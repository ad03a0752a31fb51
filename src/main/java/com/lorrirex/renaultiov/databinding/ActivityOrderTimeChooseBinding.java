/*
 * Binds the order-time-choose layout to a MaintenanceGetOrderTimeViewModel. It looks up the
 * layout's views once, shows one of two LinearLayout blocks depending on the view model's listnum
 * counter, and forwards taps on the enter TextView to the view model's onClickEnter. State passes
 * through the mDirtyFlags bit set. setViewModel, invalidateAll and changes to the observed listnum
 * each set a bit and request a rebind, and executeBindings later consumes and clears those bits to
 * refresh the views. Instances come from the static inflate and bind factories, which all end in
 * the constructor.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceGetOrderTimeViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements the callback listener interface so that mCallback1 can route clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityOrderTimeChooseBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding array slots 4 to 7 for views found by id; slots 0 to 3 are found
     * through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout activityOrderMaintain;
    public final TextView enterBtn;
    public final MagicIndicator magicIndicator;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means listnum changed, bit 2 means the view model was replaced, and bit 4 means a full
     * invalidation. The constructor sets it to -1 until invalidateAll resets it to 4.
     */
    private long mDirtyFlags;
    @Nullable
    private MaintenanceGetOrderTimeViewModel mViewModel;
    public final TitleBar titleBar;
    public final ViewPager viewPager;
    public final TextView viewReset;

    /**
     * sourceId is ignored because mCallback1 is the only callback, and a click before any view
     * model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        MaintenanceGetOrderTimeViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onClickEnter();
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.view_reset, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    public ActivityOrderTimeChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which is used as local field id 0 for listnum.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 8 is the total number of bound views. Each view found by tag has that tag cleared with
        // setTag(null) below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityOrderMaintain = (RelativeLayout) bindings[0];
        this.activityOrderMaintain.setTag(null);
        this.enterBtn = (TextView) bindings[3];
        this.enterBtn.setTag(null);
        this.magicIndicator = (MagicIndicator) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar = (TitleBar) bindings[4];
        this.viewPager = (ViewPager) bindings[7];
        this.viewReset = (TextView) bindings[5];
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        int VISIBLE = 0;
        int VISIBLE2 = 0;
        // Snapshots and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableInt viewModelListnum = null;
        MaintenanceGetOrderTimeViewModel viewModel = this.mViewModel;
        // Any of bits 1, 2 or 4 means listnum must be read again.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelListnum = viewModel.listnum;
            }
            // Registers slot 0 on the current listnum, or on none, so a later set on it reaches
            // onFieldChange. Replacing the view model moves the listener to the new counter.
            updateRegistration(0, viewModelListnum);
            // A missing view model or counter counts as 0. For example, listnum 3 gives VISIBLE 0
            // and VISIBLE2 8 (View.GONE), so mboundView2 shows and mboundView1 hides; listnum 0
            // gives the reverse.
            int int_listnum = viewModelListnum != null ? viewModelListnum.get() : 0;
            int listnumGt0 = int_listnum != 0 ? 1 : 0;
            int listnumIsZero = int_listnum == 0 ? 1 : 0;
            if ((dirtyFlags & 7) != 0) {
                if (listnumGt0 != 0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (listnumIsZero != 0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (listnumGt0 != 0) {
                VISIBLE = 0;
            } else {
                VISIBLE = 8;
            }
            if (listnumIsZero != 0) {
                VISIBLE2 = 0;
            } else {
                VISIBLE2 = 8;
            }
        }
        // The listener is attached only on a full invalidation, which the constructor triggers,
        // because the callback object never changes.
        if ((dirtyFlags & 4) != 0) {
            this.enterBtn.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            // first block shows when the list is empty, second when it has entries
            this.mboundView1.setVisibility(VISIBLE2);
            this.mboundView2.setVisibility(VISIBLE);
        }
    }

    /**
     * Setting exactly 4 replaces the constructor's -1 and makes the next pass attach the click
     * listener and recompute visibility.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Receives changes from registered observables. Slot 0 is the only one this binding registers.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelListnum((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change to the whole ObservableInt, marks bit 1. Other ids return false and
     * schedule nothing.
     */
    private boolean onChangeViewModelListnum(ObservableInt ViewModelListnum, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was set.
        if (30 == variableId) {
            setViewModel((MaintenanceGetOrderTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed, and the next pass then treats listnum as 0 and shows mboundView1.
     */
    public void setViewModel(@Nullable MaintenanceGetOrderTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public MaintenanceGetOrderTimeViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ActivityOrderTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class for this layout.
        return (ActivityOrderTimeChooseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_time_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_order_time_choose, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderTimeChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderTimeChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. A view from any other layout fails
        // with a RuntimeException that shows its tag.
        if ("layout/activity_order_time_choose_0".equals(view.getTag())) {
            return new ActivityOrderTimeChooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
