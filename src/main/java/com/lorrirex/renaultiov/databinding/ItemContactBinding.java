/*
 * Keeps a contact row in step with a ContactItemViewModel. setViewModel or setVariable stores the
 * model, registers it as observable slot 0 and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. executeBindings copies and clears the flags under the lock on this, writes the bean's name
 * and phone to two text views, and attaches the row click listener on a full pass. A row tap goes
 * through mCallback225 to _internalCallbackOnClick, which forwards to the current model.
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
import com.lorrirex.renaultiov.ui.mine.viewmodel.ContactItemViewModel;
import com.lorrirex.renaultiov.widget.CircleImageView;

/**
 * Binds item_contact: name and phone of the ContactItemViewModel bean; a tap calls itemOnClick().
 * ContactListAdapter fills the head picture and the delete view.
 */
public class ItemContactBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions and are found by id into slots 3 and 4;
        // slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.iv_select_contact_head, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final CircleImageView ivSelectContactHead;
    @NonNull
    public final TextView ivDelete;
    // variables
    @Nullable
    private ContactItemViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback225;

    /**
     * Bit 0x1 means the viewModel was replaced or reported a change; bit 0x2 means a full
     * invalidation. All reads and writes happen under the lock on this.
     */
    private long mDirtyFlags = -1;

    public ItemContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, used for the viewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ivSelectContactHead = (CircleImageView) bindings[3];
        this.ivDelete = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback225 = new OnClickListener(this, 1);
        // Sets only bit 0x2, so the first pass attaches the click listener and, with a null
        // viewModel, clears both texts.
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
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            // Ids other than 30 return false, so callers learn the variable does not belong to
            // this layout.
            setViewModel((ContactItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContactItemViewModel ViewModel) {
        // Moves the property listener from the old model to the new one; passing null just removes
        // it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed. The rebind is then
        // scheduled rather than run now.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ContactItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the viewModel itself rebinds everything read from it.
        if (localFieldId == 0) {
            synchronized (this) {
                // Only the data bit is set, so a later pass refreshes the texts but leaves the
                // listener as it is.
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
        ContactItemViewModel viewModel = mViewModel;
        // Example: 0x2 from construction plus 0x1 from setViewModel gives 0x3. The pass finds 0x3
        // & 0x3 nonzero and writes the texts, and 0x3 & 0x2 nonzero and attaches the listener. A
        // later field change leaves only 0x1, so only the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or a null bean yields null, which clears the text instead of throwing.
            TextViewBindingAdapter.setText(this.mboundView1, viewModel != null && viewModel.getContactListItemBean() != null ? viewModel.getContactListItemBean().getContactName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null && viewModel.getContactListItemBean() != null ? viewModel.getContactListItemBean().getContactTel() : null);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback225);
        }
    }

    /**
     * sourceId is not checked, because mCallback225, created with id 1, is the only callback this
     * binding makes.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        ContactItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.itemOnClick();
        }
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemContactBinding>inflate(inflater, R.layout.item_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout-tag
        // check applies.
        return bind(inflater.inflate(R.layout.item_contact, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/item_contact_0".equals(view.getTag())) {
            // Also thrown for a root already bound here, since the constructor clears its layout
            // tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContactBinding(bindingComponent, view);
    }
}
