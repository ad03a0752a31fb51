/*
 * Fills a pick-list row from a GetEmergencyContactModel: the catalog text view gets
 * getSortLetters() and the second text view gets getName(). The divider found by id is only
 * exposed. The model is stored without any observable registration. The row therefore changes only
 * when setGetEmergencyContactModel or setVariable runs again or the binding is invalidated. Both
 * paths set dirty bits that executeBindings reads and clears under the lock on this.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.GetEmergencyContactModel;

/**
 * Binds item_get_emergency_contact: the letter header and the name of the GetEmergencyContactModel.
 */
public class ItemGetEmergencyContactBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no expression and is mapped by id to slot 3; slots 0 to 2 come from
        // binding tags.
        sViewsWithIds.put(R.id.get_emergency_contact_line, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView catalog;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final View getEmergencyContactLine;
    // variables
    @Nullable
    private GetEmergencyContactModel mGetEmergencyContactModel;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; executeBindings acts on either
     * and resets both.
     */
    private long mDirtyFlags = -1;

    public ItemGetEmergencyContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, matching a setter that never calls updateRegistration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.catalog = (TextView) bindings[1];
        // catalog is public and bound, so outside code may read it, but each pass overwrites its
        // text.
        this.catalog.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.getEmergencyContactLine = (View) bindings[3];
        setRootTag(root);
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
        // 12 is the id of the getEmergencyContactModel variable
        if (12 == variableId) {
            // Only id 12 is accepted; any other id returns false.
            setGetEmergencyContactModel((GetEmergencyContactModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGetEmergencyContactModel(@Nullable GetEmergencyContactModel GetEmergencyContactModel) {
        // Plain assignment: later changes inside the same model object are not seen until this
        // setter runs again.
        this.mGetEmergencyContactModel = GetEmergencyContactModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 12 before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public GetEmergencyContactModel getGetEmergencyContactModel() {
        return mGetEmergencyContactModel;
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
            mDirtyFlags = 0;
        }
        GetEmergencyContactModel getEmergencyContactModel = mGetEmergencyContactModel;
        // Example: construction leaves 0x2 and setting a model adds 0x1, giving 0x3. Since 0x3 &
        // 0x3 is nonzero, both texts are written; with a null model both become empty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.catalog, getEmergencyContactModel != null ? getEmergencyContactModel.getSortLetters() : null);
            TextViewBindingAdapter.setText(this.mboundView2, getEmergencyContactModel != null ? getEmergencyContactModel.getName() : null);
        }
    }

    @NonNull
    public static ItemGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGetEmergencyContactBinding>inflate(inflater, R.layout.item_get_emergency_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.item_get_emergency_contact, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGetEmergencyContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGetEmergencyContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/item_get_emergency_contact_0".equals(view.getTag())) {
            // Since the constructor clears the root's layout tag, a root bound once cannot be
            // bound again here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGetEmergencyContactBinding(bindingComponent, view);
    }
}
