/*
 * Keeps the about screen's two text views in step with an AboutViewModel and routes taps on two
 * rows to it. Setting the view model, or changing one of its two observed fields, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected fields, moves its listeners onto them and updates the texts. Taps go through
 * OnClickListener instances with source ids 1 and 2 back to _internalCallbackOnClick.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AboutViewModel;

/**
 * Binds activity_about: the app version line and the update status, and the two agreement rows to
 * AboutViewModel.toServiceProtol() and toBrandProtocol(). The status row calls AboutActivity.startUpdate.
 */
public class ActivityAboutBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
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
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    // variables
    @Nullable
    private AboutViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback172;
    @Nullable
    private final View.OnClickListener mCallback173;

    /**
     * Bits: 0x1 means tipsVersion changed, 0x2 showStatus changed, 0x4 view model set, 0x8 full
     * invalidation. All bits start set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable fields this binding can register, under local ids 0 and 1.
        super(bindingComponent, root, 2);
        // Collects the 5 views that carry binding tags into an array indexed by tag number. Each
        // tag is cleared afterwards, and the binding is stored on the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the cases in _internalCallbackOnClick.
        mCallback173 = new OnClickListener(this, 2);
        // Marks bit 0x8 so the first executeBindings sets both texts and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now; executePendingBindings forces the
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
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
            // A value of another type throws ClassCastException here.
            setViewModel((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside both masks, 0xd and 0xe, so the next pass re-reads both fields
            // from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel viewModel = mViewModel;
        String viewModelTipsVersionGet = null;
        String viewModelShowStatusGet = null;

        // 0xd = 0x8 | 0x4 | 0x1, meaning a full invalidation, a new view model or a tipsVersion
        // change. Example: showStatus.set() sets only 0x2, so this block and its text update are
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelTipsVersion = null;
            if (viewModel != null) {
                viewModelTipsVersion = viewModel.tipsVersion;
            }
            // Moves the local id 0 listener onto the current model's field. With a null field the
            // old registration is dropped, so a replaced model stops triggering rebinds.
            updateRegistration(0, viewModelTipsVersion);
            if (viewModelTipsVersion != null) {
                viewModelTipsVersionGet = viewModelTipsVersion.get();
            }
        }

        // 0xe = 0x8 | 0x4 | 0x2, the same triggers but with a showStatus change.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelShowStatus = null;
            if (viewModel != null) {
                viewModelShowStatus = viewModel.showStatus;
            }
            updateRegistration(1, viewModelShowStatus);
            if (viewModelShowStatus != null) {
                viewModelShowStatusGet = viewModelShowStatus.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or a null field, the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsVersionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelShowStatusGet);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback172);
            this.mboundView4.setOnClickListener(mCallback173);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        AboutViewModel viewModel = mViewModel;
        // mViewModel is read at tap time, so a later setViewModel takes effect without attaching
        // the listeners again.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.toServiceProtol();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.toBrandProtocol();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which declares no adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding through the mapper
        // by layout id.
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's own size attributes are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            // Any other tag, null included, throws here before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
