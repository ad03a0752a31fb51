/*
 * Binds one list row's views to a SafeArrivalRemindItemViewModel and a nullable edit-mode Boolean
 * using the Android Data Binding library. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and writes only the affected values to the views. The view model is also
 * registered as observable slot 0, so its change events mark it dirty again through onFieldChange.
 * Clicks on one image view come back through _internalCallbackOnClick and go to the view model's
 * swipe method.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;

/**
 * Implements OnClickListener.Listener so that the one click callback built in the constructor
 * calls back into this instance.
 */
public class ItemSafeArrivalRemindBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to slots 9 to 12 of the bindings array; mapBindings finds those views by
     * id, while slots 0 to 8 are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete2, 9);
        sViewsWithIds.put(R.id.ll_delete, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    public final android.widget.CheckBox itemCb;
    /**
     * line, llDelete, tvDelete and tvDelete2 are public view references that executeBindings never
     * writes to.
     */
    @NonNull
    public final android.widget.TextView line;
    @NonNull
    public final android.widget.LinearLayout llDelete;
    /**
     * The private mboundView fields are the views that the binding expressions write to, so
     * outside code changes them only through the bound variables.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.lorrirex.renaultiov.widget.SwipeMenuView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.lorrirex.renaultiov.widget.SwipeMenuView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvDelete2;
    // variables
    @Nullable
    private Boolean mIsEdit;
    /**
     * setViewModel keeps this in step with observable slot 0; executeBindings and the click
     * callback each read it once into a local.
     */
    @Nullable
    private com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindItemViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSafeArrivalRemindBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; only index 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills 13 slots; the casts below expect the
        // layout to put those widget types at those indexes, and a mismatch throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.itemCb = (android.widget.CheckBox) bindings[4];
        // Views found by tag have their binding tag cleared once mapped; views found by id (slots
        // 9 to 12) keep their tags.
        this.itemCb.setTag(null);
        this.line = (android.widget.TextView) bindings[12];
        this.llDelete = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lorrirex.renaultiov.widget.SwipeMenuView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.lorrirex.renaultiov.widget.SwipeMenuView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[11];
        this.tvDelete2 = (android.widget.TextView) bindings[9];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings pass writes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, since each mask tested in executeBindings
                // (0x5, 0x6 and 0x4) contains bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit, and it is read under
            // the same lock that the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 30 and 15 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false to show the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindItemViewModel) variable);
        }
        else if (15 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindItemViewModel ViewModel) {
        // Moves slot 0's listener from the old view model to the new one, so later change events
        // from it reach onFieldChange; passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Only schedules executeBindings, so several setter calls in a row are applied in one
        // pass.
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindItemViewModel getViewModel() {
        return mViewModel;
    }

    public void setIsEdit(@Nullable Boolean IsEdit) {
        // A plain Boolean cannot report changes, so edit mode updates only through this setter.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Bit 0x2 marks edit mode as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsEdit() {
        return mIsEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, the one set up in setViewModel; any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed; only that marks the view model dirty and
            // returns true to trigger a rebind, while a notice for one named property returns
            // false and changes nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and zero the flags under the lock, so a setter running during this pass sets fresh
        // bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are used when the view model or its bean is null: no address text,
        // unchecked, type 0.
        java.lang.String viewModelBeanSafeAddrName = null;
        com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindItemViewModel viewModel = mViewModel;
        int viewModelBeanTypeInt0ViewVisibleViewGone = 0;
        int viewModelBeanTypeInt1ViewVisibleViewGone = 0;
        com.lorrirex.renaultiov.model.bean.SafeArrivalBean viewModelBean = null;
        int isEditViewGoneViewVisible = 0;
        int isEditViewVisibleViewGone = 0;
        java.lang.Boolean isEdit = mIsEdit;
        int viewModelBeanType = 0;
        boolean viewModelBeanIsCheck = false;
        boolean viewModelBeanTypeInt0 = false;
        boolean isEditSafeUnboxIsEdit = false;
        boolean viewModelBeanTypeInt1 = false;

        // Mask 0x5 is view model changed (0x1) or full rebind (0x4). Example: bean type 0 shows
        // mboundView1 and hides mboundView8; type 1 does the reverse; type 2 hides both; a null
        // bean reads as type 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }

                if (viewModelBean != null) {
                    // read viewModel.bean.check
                    viewModelBeanIsCheck = viewModelBean.isCheck();
                    // read viewModel.bean.safeAddrName
                    viewModelBeanSafeAddrName = viewModelBean.getSafeAddrName();
                    // read viewModel.bean.type
                    viewModelBeanType = viewModelBean.getType();
                }

                // read viewModel.bean.type == 0
                viewModelBeanTypeInt0 = viewModelBeanType == 0;
                // read viewModel.bean.type == 1
                viewModelBeanTypeInt1 = viewModelBeanType == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelBeanTypeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelBeanTypeInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.bean.type == 0 ? View.VISIBLE : View.GONE
                viewModelBeanTypeInt0ViewVisibleViewGone = ((viewModelBeanTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.bean.type == 1 ? View.VISIBLE : View.GONE
                viewModelBeanTypeInt1ViewVisibleViewGone = ((viewModelBeanTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is edit mode changed (0x2) or full rebind. safeUnbox turns a null isEdit into
        // false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isEdit)
                isEditSafeUnboxIsEdit = android.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x6L) != 0) {
                if(isEditSafeUnboxIsEdit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isEdit ? View.GONE : View.VISIBLE
                isEditViewGoneViewVisible = ((isEditSafeUnboxIsEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEdit ? View.VISIBLE : View.GONE
                isEditViewVisibleViewGone = ((isEditSafeUnboxIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(isEditSafeUnboxIsEdit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // These writes run only under mask 0x5, so the checkbox, the two address texts and the
            // two type-based visibilities change only when the view model is replaced or reports a
            // full change.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCb, viewModelBeanIsCheck);
            this.mboundView1.setVisibility(viewModelBeanTypeInt0ViewVisibleViewGone);
            // The same address name fills two text views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanSafeAddrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBeanSafeAddrName);
            this.mboundView8.setVisibility(viewModelBeanTypeInt1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Exactly one of the two SwipeMenuViews is shown: mboundView2 when edit mode is false
            // or null, mboundView5 when it is true.
            this.mboundView2.setVisibility(isEditViewGoneViewVisible);
            this.mboundView5.setVisibility(isEditViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView6.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so the null check and the call below act on the
        // same object; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Passes on the clicked view itself.
            viewModel.swipe(callbackArg_0);
        }
    }
    @NonNull
    public static ItemSafeArrivalRemindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSafeArrivalRemindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with an optional parent and attachToRoot flag and
        // returns the binding made for the inflated layout.
        return android.databinding.DataBindingUtil.<ItemSafeArrivalRemindBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.item_safe_arrival_remind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSafeArrivalRemindBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSafeArrivalRemindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied against a
        // parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.item_safe_arrival_remind, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSafeArrivalRemindBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSafeArrivalRemindBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // presume the view is already bound
        if (!"layout/item_safe_arrival_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSafeArrivalRemindBinding(bindingComponent, view);
    }
}
