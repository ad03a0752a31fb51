/*
 * Connects two clicks in the home ad dialog layout to a HomeAdDialog held as the viewModel
 * variable. The constructor maps three views, builds two OnClickListener wrappers with source ids
 * 1 and 2, and schedules a rebind; on a full rebind executeBindings attaches them to the image and
 * the close text. A click returns through _internalCallbackOnClick, which reads mViewModel at that
 * moment, so a later setViewModel needs no re-attach. mDirtyFlags carries bit 0x1 for a new
 * viewModel and 0x2 for a full rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.dialog.HomeAdDialog;

/**
 * Binds dialog_home_ad: the ad image calls HomeAdDialog.onclickAd() and the close text onclickClose().
 */
public class DialogHomeAdBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    public final ImageView imageviewAd;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private HomeAdDialog mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback223;
    /**
     * Each wrapper forwards to _internalCallbackOnClick with its own source id: mCallback223 with
     * 1 and this one with 2.
     */
    @Nullable
    private final View.OnClickListener mCallback224;

    private long mDirtyFlags = -1;

    public DialogHomeAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots, all found through binding tags because sViewsWithIds is null: root, ad image
        // and close text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageviewAd = (ImageView) bindings[1];
        // Tags are cleared on all three views after mapping; the click listeners are attached
        // later, in executeBindings.
        this.imageviewAd.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new OnClickListener(this, 1);
        // Both wrappers exist before invalidateAll, so they are ready when the first
        // executeBindings attaches them.
        mCallback224 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the full pass in which executeBindings attaches both click listeners.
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
            // A value that is not a HomeAdDialog throws ClassCastException; null clears the
            // target, after which clicks are ignored.
            setViewModel((HomeAdDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeAdDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 alone makes executeBindings skip the listener block; that block is not
            // needed because clicks read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public HomeAdDialog getViewModel() {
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
            // Zeroed under the lock, so a setter that runs during this pass sets a new bit and
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        HomeAdDialog viewModel = mViewModel;
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageviewAd.setOnClickListener(mCallback223);
            this.mboundView2.setOnClickListener(mCallback224);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        HomeAdDialog viewModel = mViewModel;
        // mViewModel is read once into a local so the null check and the call use the same object;
        // source 1 is the ad image, 2 the close text, and any other id does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onclickAd();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onclickClose();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the dialog_home_ad layout and returns its binding in one step; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<DialogHomeAdBinding>inflate(inflater, R.layout.dialog_home_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root gets no container layout params; bind checks its tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.dialog_home_ad, null, false), bindingComponent);
    }

    @NonNull
    public static DialogHomeAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/dialog_home_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogHomeAdBinding(bindingComponent, view);
    }
}
