/*
 * Binds the remind-later screen for a real-name release to a RelieveRealNameViewModel. The view
 * model's tips text fills a TextView, and its button_enable flag sets a submit Button's enabled
 * state and background. Clicks on the button call onClickSubmit. setViewModel, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind; executeBindings later reads
 * those bits and updates just the affected views. The bits are 0x1 for a tips change, 0x2 for an
 * enable-flag change, 0x4 for a replaced view model and 0x8 for a full refresh.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.RelieveRealNameViewModel;
import com.lorrirex.renaultiov.utils.TansObservableField;

/**
 * Implementing OnClickListener.Listener lets the generated click wrapper built in the constructor
 * call back into _internalCallbackOnClick.
 */
public class ActivityRelieveRealNameBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have no binding expression and are looked up by id, mapped to slots 3
     * and 4 of the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GridPasswordView etPassword;
    @Nullable
    private RelieveRealNameViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final TextView tvText;
    /**
     * Every write from a setter, a field callback or executeBindings happens inside
     * synchronized(this), because change callbacks and the rebind pass can run at different times.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback66;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ActivityRelieveRealNameBinding.sViewsWithIds.put(R.id.tv_text, 3);
        ActivityRelieveRealNameBinding.sViewsWithIds.put(R.id.et_password, 4);
    }
    
    public ActivityRelieveRealNameBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the number of observable fields this binding can watch: local id 0 is tips and
        // local id 1 is button_enable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits are set until invalidateAll narrows this to 0x8 as the last step of the
        // constructor.
        this.mDirtyFlags = -1L;
        // The array has 5 slots: slots 0 to 2 hold the tagged views that carry expressions, and
        // slots 3 and 4 hold the id-only views listed in sViewsWithIds.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityRelieveRealNameBinding.sIncludes, ActivityRelieveRealNameBinding.sViewsWithIds);
        this.etPassword = (GridPasswordView) mapBindings[4];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the placeholder tag that mapBindings used to find this view, so the tag does not
        // linger on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) mapBindings[2];
        this.mboundView2.setTag(null);
        this.tvText = (TextView) mapBindings[3];
        this.setRootTag(root);
        // The wrapper is created once with source id 1; it is attached to the button only on a
        // full refresh.
        this.mCallback66 = new OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which fills every view and attaches the click
        // listener.
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityRelieveRealNameBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityRelieveRealNameBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Throws unless the root carries this layout's binding tag, so a view inflated from a
        // different layout is rejected.
        if ("layout/activity_relieve_real_name_0".equals(view.getTag())) {
            return new ActivityRelieveRealNameBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityRelieveRealNameBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityRelieveRealNameBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the resulting
        // root.
        return bind(layoutInflater.inflate(R.layout.activity_relieve_real_name, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityRelieveRealNameBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityRelieveRealNameBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityRelieveRealNameBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_relieve_real_name, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // The view model is read at click time, not when the listener is set, so replacing the
        // view model later needs no rewiring; with no view model a click does nothing, and
        // sourceId is ignored because there is only one callback.
        final RelieveRealNameViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.onClickSubmit();
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Takes the pending bits and clears them under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RelieveRealNameViewModel mViewModel = this.mViewModel;
        boolean buttonEnable = false;
        String tipsValue = null;
        Drawable drawable = null;
        // 0xF is true for any of the four change bits.
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // tips changed or view model replaced
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                TansObservableField<String> tips = null;
                if (mViewModel != null) {
                    tips = mViewModel.tips;
                }
                // Re-registers on every pass so that local id 0 always watches the tips field of
                // the current view model.
                this.updateRegistration(0, tips);
                if (tips != null) {
                    // A missing view model or field leaves tipsValue null, and that null is then
                    // passed to setText.
                    tipsValue = tips.get();
                }
            }
            // button_enable changed or view model replaced
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                ObservableBoolean button_enable = null;
                if (mViewModel != null) {
                    button_enable = mViewModel.button_enable;
                }
                this.updateRegistration(1, button_enable);
                if (button_enable != null) {
                    // With no view model or no field, buttonEnable stays false, so the button is
                    // shown disabled.
                    buttonEnable = button_enable.get();
                }
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    if (buttonEnable) {
                        mDirtyFlags |= 0x20L;
                    }
                    else {
                        mDirtyFlags |= 0x10L;
                    }
                }
                if (buttonEnable) {
                    // For example, button_enable set to true gives the yellow_shape_button
                    // background, and false gives shape_btn_bg.
                    drawable = this.getDrawableFromResource(this.mboundView2, R.drawable.yellow_shape_button);
                }
                else {
                    drawable = this.getDrawableFromResource(this.mboundView2, R.drawable.shape_btn_bg);
                }
            }
        }
        // A tips-only change sets just 0x1; 0x1 & 0xE is 0, so only this text update runs and the
        // button is left untouched.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, tipsValue);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            ViewBindingAdapter.setBackground(this.mboundView2, drawable);
            this.mboundView2.setEnabled(buttonEnable);
        }
        // Only a full refresh (0x8) attaches the listener; a view model swap (0x4) skips it
        // because the callback already reads the current view model.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.mboundView2.setOnClickListener(this.mCallback66);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone is enough because both 0xD and 0xE include it, so
            // every branch of executeBindings runs.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local ids here must match the ids passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelTips((TansObservableField<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelButtonEnable((ObservableBoolean)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeViewModelButtonEnable(final ObservableBoolean observableBoolean, final int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelTips(final TansObservableField<String> tansObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = true;
        // 30 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (30 == variableId) {
            this.setViewModel((RelieveRealNameViewModel)value);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    public void setViewModel(@Nullable final RelieveRealNameViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both fields from the new view model and
            // re-register them.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }
}
