/*
 * Shows the vin_code of a ShowVinViewModel in a text view and forwards clicks from three text
 * views and a button to the view model. There is one observable slot, vin_code, on bit 0x1; a new
 * viewModel sets 0x2 and a full invalidation sets 0x4. executeBindings takes and clears these bits
 * under the lock. Because the text mask 0x7 covers all three bits, any change rereads and redraws
 * the VIN. titlebar and tvTips are only exposed; nothing here binds them.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.ShowVinViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

/**
 * Binds activity_show_vin: the VIN of ShowVinViewModel, and the sketch map, agreement, real-name and
 * real-name agreement views to onClickSketchMap(), onClickServiceAgreement(), onClickRealName() and
 * onClickAgreement().
 */
public class ActivityShowVinBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // titlebar and tv_tips are found by id, at indices 6 and 7; the other views are found by
        // binding tag.
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TitleBar titlebar;
    @NonNull
    public final TextView tvTips;
    // variables
    @Nullable
    private ShowVinViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback215;
    @Nullable
    private final View.OnClickListener mCallback216;
    @Nullable
    private final View.OnClickListener mCallback217;
    @Nullable
    private final View.OnClickListener mCallback218;

    /**
     * The constructor's invalidateAll call replaces this with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityShowVinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, vin_code under local id 0, so onFieldChange accepts only
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // 8 views: indices 0 to 5 are found by tag, and their tags are cleared below; indices 6
        // and 7 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titlebar = (TitleBar) bindings[6];
        this.tvTips = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback215 = new OnClickListener(this, 1);
        // Source ids 1 to 4 choose the case in _internalCallbackOnClick.
        mCallback216 = new OnClickListener(this, 2);
        mCallback217 = new OnClickListener(this, 3);
        mCallback218 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the text mask 0x7 and the listener mask, so this one bit redraws
            // the text and attaches the listeners.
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
            setViewModel((ShowVinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShowVinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls within 0x7, so a new viewModel rereads its vin_code and moves the slot-0
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ShowVinViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Example: a vin_code change arrives as slot 0 and sets 1L << 0 = 0x1, which hits
                // 0x7 but not 0x4, so the text is redrawn and the listeners are left as they are.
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
            // Clearing in the same locked step means a change that arrives during this pass is
            // kept for a later pass.
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass binds from one viewModel.
        ShowVinViewModel viewModel = mViewModel;
        String viewModelVin_codeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelVin_code = null;
            if (viewModel != null) {
                viewModelVin_code = viewModel.vin_code;
            }
            // Moves the listener to the current vin_code, or drops it when the viewModel is null,
            // in which case the text is set to null.
            updateRegistration(0, viewModelVin_code);
            if (viewModelVin_code != null) {
                viewModelVin_codeGet = viewModelVin_code.get();
            }
        }
        // Uses the same mask as the read above, so the text is written only when the value was
        // reread.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelVin_codeGet);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // Views 2, 3, 4 and 5 get source ids 1 to 4 in that order; view 1 shows the VIN and
            // gets no listener.
            this.mboundView2.setOnClickListener(mCallback215);
            this.mboundView3.setOnClickListener(mCallback216);
            this.mboundView4.setOnClickListener(mCallback217);
            this.mboundView5.setOnClickListener(mCallback218);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        ShowVinViewModel viewModel = mViewModel;
        // Case 1 comes from view 2, case 2 from view 3, case 3 from the button at index 4 and case
        // 4 from view 5.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onClickSketchMap();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onClickServiceAgreement();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onClickRealName();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onClickAgreement();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityShowVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root.
        return DataBindingUtil.<ActivityShowVinBinding>inflate(inflater, R.layout.activity_show_vin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShowVinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_show_vin, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShowVinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowVinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_show_vin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowVinBinding(bindingComponent, view);
    }
}
