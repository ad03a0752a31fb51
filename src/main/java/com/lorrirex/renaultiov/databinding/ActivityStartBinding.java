/*
 * Drives the activity_start views from a StartViewModel: hasAD shows or hides an image and a text,
 * backwardsContent fills that text, and clicks on the two call back into the model. A change
 * arrives through setViewModel, invalidateAll, or an observable the last pass registered, and each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only the fields
 * whose own bit, the model bit or the full bit is set, registers them again and writes the
 * matching views. Clicks go through two OnClickListener callbacks to _internalCallbackOnClick,
 * which reads the model at click time.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.home.viewmodel.StartViewModel;

/**
 * Binds activity_start: while StartViewModel.hasAD the ad (to onclickAd()) and the countdown text
 * backwardsContent (to onclickSkips()) are shown.
 */
public class ActivityStartBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private StartViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback218;
    @Nullable
    private final View.OnClickListener mCallback219;

    /**
     * Bit 0 (0x1) is hasAD, bit 1 (0x2) backwardsContent, bit 2 (0x4) a new viewModel and bit 3
     * (0x8) a full invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, one per tracked field; onFieldChange accepts only local ids below
        // this count.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback218 = new OnClickListener(this, 1);
        mCallback219 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full bit is set, yet both masks in executeBindings contain 0x8, so every
            // view is written and the listeners attached.
            mDirtyFlags = 0x8L;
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
            setViewModel((StartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Both field masks contain 0x4, so a new model rereads and re-registers hasAD and
            // backwardsContent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public StartViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // For example, backwardsContent in slot 1 changing ORs in 1L << 1 = 0x2.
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
        StartViewModel viewModel = mViewModel;
        boolean viewModelHasADGet = false;
        String viewModelBackwardsContentGet = null;

        // 0xd is full (0x8), model (0x4) and hasAD (0x1); if only hasAD flips, the flags are 0x1,
        // this block runs and the 0xe block is skipped, leaving the text alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean viewModelHasAD = null;
            if (viewModel != null) {
                viewModelHasAD = viewModel.hasAD;
            }
            // Registering slot 0 routes later sets on hasAD into onFieldChange; passing null when
            // there is no model drops the listener left on a previous model's field.
            updateRegistration(0, viewModelHasAD);
            if (viewModelHasAD != null) {
                viewModelHasADGet = viewModelHasAD.get();
            }
        }

        // 0xe is full (0x8), model (0x4) and backwardsContent (0x2).
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelBackwardsContent = null;
            if (viewModel != null) {
                viewModelBackwardsContent = viewModel.backwardsContent;
            }
            updateRegistration(1, viewModelBackwardsContent);
            if (viewModelBackwardsContent != null) {
                viewModelBackwardsContentGet = viewModelBackwardsContent.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or a false flag both views become GONE and take no space.
            this.mboundView1.setVisibility(viewModelHasADGet ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(viewModelHasADGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing model or unset field leaves the text value null, and that null is handed
            // to the adapter.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBackwardsContentGet);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback218);
            this.mboundView2.setOnClickListener(mCallback219);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        StartViewModel viewModel = mViewModel;
        // The viewModel is read at click time, so a model swapped after attach is the one called;
        // other source ids do nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onclickAd();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onclickSkips();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStartBinding>inflate(inflater, R.layout.activity_start, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_start, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStartBinding(bindingComponent, view);
    }
}
