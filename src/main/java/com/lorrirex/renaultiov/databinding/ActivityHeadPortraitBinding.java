/*
 * Keeps the head picture of activity_head_portrait in step with a HeadPortraitViewModel.
 * setViewModel, or a change of the model's headPicUrl field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears the bits and passes the image view and
 * the current URL to PersonalCenterViewModel.loadUrl. Bit 0 is headPicUrl, bit 1 is the model and
 * bit 2 is a full invalidation. The title bar and the head portrait layout are exposed as public
 * fields for the screen's own code and are not bound here.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.HeadPortraitViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

/**
 * Binds activity_head_portrait: the picture loads HeadPortraitViewModel.headPicUrl through
 * PersonalCenterViewModel.loadUrl.
 */
public class ActivityHeadPortraitBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bound expression, so they fill slots 2 and 3 by id.
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.head_portrait_layout, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TitleBar titlebar;
    @NonNull
    public final LinearLayout headPortraitLayout;
    // variables
    @Nullable
    private HeadPortraitViewModel mViewModel;

    /**
     * Starts as all ones, and invalidateAll in the constructor replaces it with 0x4. Every access
     * shown holds the lock on this binding.
     */
    private long mDirtyFlags = -1;

    public ActivityHeadPortraitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local observable slot, id 0, which is used for headPicUrl.
        super(bindingComponent, root, 1);
        // Maps four views: slots 0 and 1 by binding tag, and slots 2 and 3 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titlebar = (TitleBar) bindings[2];
        this.headPortraitLayout = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because the only mask in executeBindings, 0x7, covers it.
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
            setViewModel((HeadPortraitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HeadPortraitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read headPicUrl from the new model and move the
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public HeadPortraitViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Example: a headPicUrl change arrives with local id 0 and sets 0x1.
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
            // Clearing under the lock lets a change made during the pass set new bits for a later
            // pass, so it is not lost.
            mDirtyFlags = 0;
        }
        HeadPortraitViewModel viewModel = mViewModel;
        String viewModelHeadPicUrlGet = null;

        // 0x7 covers all three bits, so any of them reloads the picture.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelHeadPicUrl = null;
            if (viewModel != null) {
                viewModelHeadPicUrl = viewModel.headPicUrl;
            }
            // With no model this passes null, which drops the registration on a previous model's
            // field.
            updateRegistration(0, viewModelHeadPicUrl);
            if (viewModelHeadPicUrl != null) {
                viewModelHeadPicUrlGet = viewModelHeadPicUrl.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // loadUrl is called even when the URL is null, as it is when there is no model or no
            // field.
            PersonalCenterViewModel.loadUrl(this.mboundView1, viewModelHeadPicUrlGet);
        }
    }

    @NonNull
    public static ActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return DataBindingUtil.<ActivityHeadPortraitBinding>inflate(inflater, R.layout.activity_head_portrait, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked against the layout tag in bind.
        return bind(inflater.inflate(R.layout.activity_head_portrait, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHeadPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeadPortraitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_head_portrait_0".equals(view.getTag())) {
            // A root from another layout, or a view with no tag, fails the check and ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeadPortraitBinding(bindingComponent, view);
    }
}
