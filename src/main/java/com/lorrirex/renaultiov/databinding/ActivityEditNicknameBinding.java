/*
 * Binds the nickname-editing layout to an EditNicknameViewModel and shows the reset button only
 * while the model's nickname text is non-empty. setViewModel sets dirty bit 0x2, a change to the
 * registered nickname observable sets 0x1 through onFieldChange, and invalidateAll sets 0x4; each
 * requests a rebind. executeBindings then re-reads the nickname, moves its listener to the current
 * observable and updates the button's visibility. The static inflate and bind methods build the
 * binding, and bind requires the root view to carry this layout's tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;

public class ActivityEditNicknameBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ids of views with no bound expression to slots 2 to 4; slots 0 and 1 are the root
        // and the reset button, found by their tags.
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.tv_left_nick, 3);
        sViewsWithIds.put(R.id.edittext_nickname, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView buttonReset;
    @NonNull
    public final android.widget.EditText edittextNickname;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar titlebar;
    @NonNull
    public final android.widget.TextView tvLeftNick;
    // variables
    @Nullable
    private com.lorrirex.renaultiov.ui.mine.viewmodel.EditNicknameViewModel mViewModel;

    public ActivityEditNicknameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; only slot 0, the nickname field, is used.
        super(bindingComponent, root, 1);
        // 5 is the size of the bindings array, one entry per slot 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonReset = (android.widget.ImageView) bindings[1];
        this.buttonReset.setTag(null);
        this.edittextNickname = (android.widget.EditText) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titlebar = (com.lorrirex.renaultiov.widget.TitleBar) bindings[2];
        this.tvLeftNick = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Performs the first full bind through flag 0x4 so the button's visibility is correct
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full bind because the only mask executeBindings tests, 0x7,
                // contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the generated id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.lorrirex.renaultiov.ui.mine.viewmodel.EditNicknameViewModel) variable);
        }
        else {
            // Any id other than 30 returns false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.renaultiov.ui.mine.viewmodel.EditNicknameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new model makes executeBindings read and register
            // its nickname observable.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.mine.viewmodel.EditNicknameViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // Only fieldId 0, reported when the observable's value as a whole changes, marks the
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets a nickname change during this pass set a
            // fresh bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNicknameEmpty = false;
        int viewModelNicknameEmptyViewGONEViewVISIBLE = 0;
        com.lorrirex.renaultiov.ui.mine.viewmodel.EditNicknameViewModel viewModel = mViewModel;
        java.lang.String viewModelNicknameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;

        // 0x7 covers all three inputs, so any of a nickname change, a new model or a full
        // invalidate recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // Moves the slot-0 listener to the current nickname observable; a null model
                // passes null and drops the old registration.
                updateRegistration(0, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }


                // read TextUtils.isEmpty(viewModel.nickname.get())
                viewModelNicknameEmpty = android.text.TextUtils.isEmpty(viewModelNicknameGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNicknameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(viewModel.nickname.get()) ? View.GONE : View.VISIBLE
                viewModelNicknameEmptyViewGONEViewVISIBLE = ((viewModelNicknameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: nickname "abc" makes isEmpty false, so buttonReset is VISIBLE; an empty string,
        // a null value or no model makes it GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonReset.setVisibility(viewModelNicknameEmptyViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with this layout id, which returns the binding
        // for the inflated root.
        return (ActivityEditNicknameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_nickname, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the tag check applies to this path as
        // well.
        return bind(inflater.inflate(R.layout.activity_edit_nickname, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view of activity_edit_nickname is accepted; any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/activity_edit_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditNicknameBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.nickname
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
