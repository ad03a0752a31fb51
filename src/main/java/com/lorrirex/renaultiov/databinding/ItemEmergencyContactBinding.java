/*
 * Keeps an emergency-contact row in step with an EmergencyContactModel registered as observable
 * slot 0. The setter, or a property change of the model, sets dirty bit 0x1, and invalidateAll
 * sets the full-rebind bit 0x2. executeBindings takes and clears the flags under the lock. It then
 * writes name and phone, shows or hides the third text view from isShowDeleteBtn(), and attaches
 * the row click listener on a full pass. That listener, mCallback226, routes taps through
 * _internalCallbackOnClick to the model held at tap time.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.lorrirex.renaultiov.ui.mine.viewmodel.EmergencyContactModel;

/**
 * Binds item_emergency_contact: name, phone and delete mark of the EmergencyContactModel; a tap calls
 * itemOnClick().
 */
public class ItemEmergencyContactBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    private final TextView mboundView3;
    // variables
    @Nullable
    private EmergencyContactModel mEmergencyContactMode;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback226;

    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the -1 start with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemEmergencyContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots, indexes 0 to 3, all from binding tags: the root row and three text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, so passing the same root to bind again throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback226 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 9 is the id of the emergencyContactMode variable
        if (9 == variableId) {
            // Any id other than 9 returns false and leaves the model unchanged.
            setEmergencyContactMode((EmergencyContactModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmergencyContactMode(@Nullable EmergencyContactModel EmergencyContactMode) {
        // Unregisters from the previous model and listens to the new one, so its property changes
        // reach onFieldChange as slot 0.
        updateRegistration(0, EmergencyContactMode);
        this.mEmergencyContactMode = EmergencyContactMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new variable to observers of this binding, then schedules, rather than
        // runs, a pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public EmergencyContactModel getEmergencyContactMode() {
        return mEmergencyContactMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the emergencyContactMode itself rebinds everything read from it.
        if (localFieldId == 0) {
            synchronized (this) {
                // Sets only the data bit, so the next pass rewrites the texts and visibility but
                // not the listener.
                mDirtyFlags |= 0x1L;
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
        EmergencyContactModel emergencyContactMode = mEmergencyContactMode;
        // Example: setting a model with isShowDeleteBtn() true after construction gives flags 0x3.
        // Both checks pass, the texts are written, mboundView3 becomes VISIBLE and the listener is
        // attached. If the model later reports a change with the flag false, flags are 0x1,
        // mboundView3 turns GONE and the listener is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, emergencyContactMode != null ? emergencyContactMode.getContactName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, emergencyContactMode != null ? emergencyContactMode.getContactTel() : null);
            // A null model hides the delete mark as well as emptying both texts.
            this.mboundView3.setVisibility(emergencyContactMode != null && emergencyContactMode.isShowDeleteBtn() ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback226);
        }
    }

    /**
     * sourceId is ignored because mCallback226, with id 1, is the only callback. The model is read
     * at tap time, so a replaced model receives the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no emergencyContactMode the click does nothing.
        EmergencyContactModel emergencyContactMode = mEmergencyContactMode;
        if (emergencyContactMode != null) {
            emergencyContactMode.itemOnClick();
        }
    }

    @NonNull
    public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEmergencyContactBinding>inflate(inflater, R.layout.item_emergency_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.item_emergency_contact, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEmergencyContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmergencyContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/item_emergency_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmergencyContactBinding(bindingComponent, view);
    }
}
