/*
 * Keeps the views of activity_getcar_code in step with a GetCarCodeViewModel. setViewModel, or a
 * change in the model's tips or button_enable observables, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits and updates only the views whose
 * bits are set: bit 0 is tips, bit 1 is button_enable, bit 2 is the viewModel and bit 3 is a full
 * invalidation. A click on the button comes back through _internalCallbackOnClick, which uses
 * whichever model is set at click time. Every static inflate and bind method ends in the
 * constructor, which maps the views and schedules the first full pass.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.GetCarCodeViewModel;
import com.lorrirex.renaultiov.utils.TansObservableField;

/**
 * Binds activity_getcar_code: the tips text of GetCarCodeViewModel, and the submit button, enabled
 * and coloured by button_enable, to onClickSubmit().
 */
public class ActivityGetcarCodeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression are looked up by id and placed in the
        // given slot of the bindings array, so et_password lands in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final GridPasswordView etPassword;
    // variables
    @Nullable
    private GetCarCodeViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback183;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8. Every
     * read and write shown holds the lock on this binding.
     */
    private long mDirtyFlags = -1;

    public ActivityGetcarCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves two local observable slots, ids 0 and 1, which
        // updateRegistration uses for tips and button_enable.
        super(bindingComponent, root, 2);
        // Collects 4 views into an array indexed by slot. Slots 0 to 2 are found by their binding
        // tags and slot 3 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.etPassword = (GridPasswordView) bindings[3];
        // Attaches this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback183 = new OnClickListener(this, 1);
        // The first pass runs with only 0x8 set, and that is enough to read both observables and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the other pending bits. 0x8 alone is enough
            // because both masks in executeBindings include it.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are applied once.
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
            // A non-null value of another type throws ClassCastException at this cast.
            setViewModel((GetCarCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GetCarCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new model refreshes the text, the button and both
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public GetCarCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // Example: button_enable, at local id 1, sets 0x2. Only the 0xe mask picks up that
                // bit, so the tips text is left as it is.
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetCarCodeViewModel viewModel = mViewModel;
        String viewModelTipsGet = null;
        // These defaults apply when there is no model or no field: the text is set to null, and
        // the button is disabled with the shape_btn_bg background.
        boolean viewModelButton_enableGet = false;

        // 0xd is bits 0, 2 and 3, meaning tips changed, a new model was set, or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            TansObservableField<String> viewModelTips = null;
            if (viewModel != null) {
                viewModelTips = viewModel.tips;
            }
            // Moves observation slot 0 to the current tips field. Passing null, as happens with no
            // model, drops the old registration, so a previous model's field no longer triggers
            // rebinds.
            updateRegistration(0, viewModelTips);
            if (viewModelTips != null) {
                viewModelTipsGet = viewModelTips.get();
            }
        }

        // 0xe is bits 1, 2 and 3, meaning button_enable changed, a new model was set, or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean viewModelButton_enable = null;
            if (viewModel != null) {
                viewModelButton_enable = viewModel.button_enable;
            }
            updateRegistration(1, viewModelButton_enable);
            if (viewModelButton_enable != null) {
                viewModelButton_enableGet = viewModelButton_enable.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setEnabled(viewModelButton_enableGet);
            // Example: button_enable true gives yellow_shape_button and false gives shape_btn_bg,
            // so the background always matches the enabled state set just above.
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelButton_enableGet ? getDrawableFromResource(this.mboundView2, R.drawable.yellow_shape_button) : getDrawableFromResource(this.mboundView2, R.drawable.shape_btn_bg));
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // Reuses the single listener built in the constructor.
            this.mboundView2.setOnClickListener(mCallback183);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        GetCarCodeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // sourceId is not checked because the button is the only source, created with id 1.
            viewModel.onClickSubmit();
        }
    }

    @NonNull
    public static ActivityGetcarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetcarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return DataBindingUtil.<ActivityGetcarCodeBinding>inflate(inflater, R.layout.activity_getcar_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetcarCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetcarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_getcar_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGetcarCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetcarCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_getcar_code_0".equals(view.getTag())) {
            // Reached, for example, by the root of a different layout or by a view with no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetcarCodeBinding(bindingComponent, view);
    }
}
