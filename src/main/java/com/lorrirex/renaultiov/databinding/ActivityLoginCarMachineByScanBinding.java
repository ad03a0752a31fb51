/*
 * Connects the two buttons of activity_login_car_machine_by_scan to a
 * LoginCarMachineByScanViewModel. No model data is shown. The constructor makes one click listener
 * per button, with source ids 1 and 2, and the first pass scheduled by invalidateAll attaches
 * them. A click reaches _internalCallbackOnClick, which picks the model method by source id and
 * reads mViewModel at that moment. Bit 0 of mDirtyFlags marks a new model and bit 1 a full
 * invalidation, and only bit 1 leads to any view change.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.LoginCarMachineByScanViewModel;

/**
 * Binds activity_login_car_machine_by_scan: the buttons call LoginCarMachineByScanViewModel
 * onClickLogin() and onClickCancel().
 */
public class ActivityLoginCarMachineByScanBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view this binding holds is found by its binding_N tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    // variables
    @Nullable
    private LoginCarMachineByScanViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback185;
    @Nullable
    private final View.OnClickListener mCallback186;

    /**
     * Starts as all ones, and the constructor's invalidateAll sets it to 0x2. Every access shown
     * holds the lock on this binding.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginCarMachineByScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves zero local observable slots because nothing in this layout observes a field.
        super(bindingComponent, root, 0);
        // Maps three views, all by binding tag, into slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback185 = new OnClickListener(this, 1);
        mCallback186 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, and it attaches both listeners.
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
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((LoginCarMachineByScanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginCarMachineByScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets 0x1, which changes no view, so the new model is only used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public LoginCarMachineByScanViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets bits set during the pass trigger another pass.
            mDirtyFlags = 0;
        }
        LoginCarMachineByScanViewModel viewModel = mViewModel;
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // The first button, slot 1, gets source id 1, and the second, slot 2, gets source id
            // 2.
            this.mboundView1.setOnClickListener(mCallback185);
            this.mboundView2.setOnClickListener(mCallback186);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        LoginCarMachineByScanViewModel viewModel = mViewModel;
        // A source id other than 1 or 2 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onClickLogin();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onClickCancel();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityLoginCarMachineByScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginCarMachineByScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return DataBindingUtil.<ActivityLoginCarMachineByScanBinding>inflate(inflater, R.layout.activity_login_car_machine_by_scan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginCarMachineByScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginCarMachineByScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then bind checks the root's layout tag.
        return bind(inflater.inflate(R.layout.activity_login_car_machine_by_scan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginCarMachineByScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginCarMachineByScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_login_car_machine_by_scan_0".equals(view.getTag())) {
            // Reached by a root from a different layout or by a view with no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginCarMachineByScanBinding(bindingComponent, view);
    }
}
