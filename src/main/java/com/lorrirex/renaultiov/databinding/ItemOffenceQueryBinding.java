/*
 * Binds one row of the item_offence_query layout to an IllegalQueryItemViewModel. It looks up the
 * row's views once, watches the model and its enableDetailVisible flag, and copies model values
 * into the views. Setting the model, or a change in either watched object, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views tied to them. A tap on cardView goes through _internalCallbackOnClick to
 * whichever model is set at tap time. Instances come from the static inflate and bind methods,
 * which require the layout's root tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.IllegalQueryItemViewModel;

public class ItemOffenceQueryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three views that carry no bound expression to slots 10 to 12 of the
     * 13-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_offence_content, 10);
        sViewsWithIds.put(R.id.item_offence_address, 11);
        sViewsWithIds.put(R.id.item_offence_time, 12);
    }
    // views
    @NonNull
    public final TextView itemOffenceAddress;
    @NonNull
    public final TextView itemOffenceAddressTv;
    @NonNull
    public final TextView itemOffenceContent;
    @NonNull
    public final TextView itemOffenceContentTv;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final TextView itemOffencePayOffScore;
    @NonNull
    public final TextView itemOffencePunish;
    @NonNull
    public final TextView itemOffenceTime;
    @NonNull
    public final TextView itemOffenceTimeTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView9;
    // variables
    @Nullable
    private IllegalQueryItemViewModel mIllegalQueryItemViewModel;
    /**
     * Click listener with source id 1; it forwards to _internalCallbackOnClick, which is how a
     * cardView tap reaches the model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ItemOffenceQueryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observable slots: slot 0 for enableDetailVisible and slot 1 for
        // the view model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Each cast below depends on its index holding the widget type the layout declares there;
        // a layout edit that moves a view breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cardView = (RelativeLayout) bindings[1];
        // Clearing the tag on each bound view removes its binding marker; the views found by id
        // (slots 10 to 12) have no marker to clear.
        this.cardView.setTag(null);
        this.itemOffenceAddress = (TextView) bindings[11];
        this.itemOffenceAddressTv = (TextView) bindings[8];
        this.itemOffenceAddressTv.setTag(null);
        this.itemOffenceContent = (TextView) bindings[10];
        this.itemOffenceContentTv = (TextView) bindings[7];
        this.itemOffenceContentTv.setTag(null);
        this.itemOffencePayOffScore = (TextView) bindings[3];
        this.itemOffencePayOffScore.setTag(null);
        this.itemOffencePunish = (TextView) bindings[4];
        this.itemOffencePunish.setTag(null);
        this.itemOffenceTime = (TextView) bindings[12];
        this.itemOffenceTimeTitle = (TextView) bindings[2];
        this.itemOffenceTimeTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass binds everything: it marks a full rebind and schedules
        // executeBindings.
        invalidateAll();
    }

    /**
     * Bit meanings across this class: 0x1 means enableDetailVisible changed, 0x2 means the model
     * was set or wholly changed, and 0x4 means full rebind. Assigning 0x4 instead of ORing still
     * refreshes every view group, because each mask tested in executeBindings (0x4, 0x6, 0x7)
     * includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the view model's variable id; any other id returns false so the caller can tell
        // nothing was applied.
        if (13 == variableId) {
            setIllegalQueryItemViewModel((IllegalQueryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIllegalQueryItemViewModel(@Nullable IllegalQueryItemViewModel IllegalQueryItemViewModel) {
        // Moves the slot-1 listener to the new model before storing it, so later changes on the
        // old model no longer mark this row dirty.
        updateRegistration(1, IllegalQueryItemViewModel);
        this.mIllegalQueryItemViewModel = IllegalQueryItemViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all six text values as well as the detail flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public IllegalQueryItemViewModel getIllegalQueryItemViewModel() {
        return mIllegalQueryItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. In both handlers only fieldId 0
        // (all properties changed) marks the row dirty; a change to one named property returns
        // false and is not rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeIllegalQueryItemViewModelEnableDetailVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIllegalQueryItemViewModel((IllegalQueryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIllegalQueryItemViewModelEnableDetailVisible(android.databinding.ObservableBoolean IllegalQueryItemViewModelEnableDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is inside mask 0x7 but not 0x6, so only the expand image and the
                    // detail visibility are recomputed, not the texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIllegalQueryItemViewModel(IllegalQueryItemViewModel IllegalQueryItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String illegalQueryItemViewModelIllegalDate = null;
        boolean illegalQueryItemViewModelEnableDetailVisibleGet = false;
        java.lang.String illegalQueryItemViewModelIllegalScore = null;
        android.databinding.ObservableBoolean illegalQueryItemViewModelEnableDetailVisible = null;
        java.lang.String illegalQueryItemViewModelIllegalPrice = null;
        java.lang.String illegalQueryItemViewModelIllegalTime = null;
        int illegalQueryItemViewModelEnableDetailVisibleViewVISIBLEViewGONE = 0;
        java.lang.String illegalQueryItemViewModelIllegalContent = null;
        java.lang.String illegalQueryItemViewModelIllegalAddress = null;
        IllegalQueryItemViewModel illegalQueryItemViewModel = mIllegalQueryItemViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Texts are read only for a model change or full rebind. With a null model they
                // stay null, and those nulls are what the six text views receive.
                if ((dirtyFlags & 0x6L) != 0 && illegalQueryItemViewModel != null) {
                    // read illegalQueryItemViewModel.illegalDate
                    illegalQueryItemViewModelIllegalDate = illegalQueryItemViewModel.getIllegalDate();
                    // read illegalQueryItemViewModel.illegalScore
                    illegalQueryItemViewModelIllegalScore = illegalQueryItemViewModel.getIllegalScore();
                    // read illegalQueryItemViewModel.illegalPrice
                    illegalQueryItemViewModelIllegalPrice = illegalQueryItemViewModel.getIllegalPrice();
                    // read illegalQueryItemViewModel.illegalTime
                    illegalQueryItemViewModelIllegalTime = illegalQueryItemViewModel.getIllegalTime();
                    // read illegalQueryItemViewModel.illegalContent
                    illegalQueryItemViewModelIllegalContent = illegalQueryItemViewModel.getIllegalContent();
                    // read illegalQueryItemViewModel.illegalAddress
                    illegalQueryItemViewModelIllegalAddress = illegalQueryItemViewModel.getIllegalAddress();
                }

                if (illegalQueryItemViewModel != null) {
                    // read illegalQueryItemViewModel.enableDetailVisible
                    illegalQueryItemViewModelEnableDetailVisible = illegalQueryItemViewModel.enableDetailVisible;
                }
                // Re-registers slot 0 on every pass through this block, so after a model swap the
                // new model's ObservableBoolean is watched; with no model, null is passed.
                updateRegistration(0, illegalQueryItemViewModelEnableDetailVisible);


                if (illegalQueryItemViewModelEnableDetailVisible != null) {
                    // read illegalQueryItemViewModel.enableDetailVisible.get()
                    illegalQueryItemViewModelEnableDetailVisibleGet = illegalQueryItemViewModelEnableDetailVisible.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(illegalQueryItemViewModelEnableDetailVisibleGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read illegalQueryItemViewModel.enableDetailVisible.get() ? View.VISIBLE : View.GONE
                illegalQueryItemViewModelEnableDetailVisibleViewVISIBLEViewGONE = illegalQueryItemViewModelEnableDetailVisibleGet ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind because it never changes; it reads
            // the model when the tap arrives.
            this.cardView.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOffenceAddressTv, illegalQueryItemViewModelIllegalAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOffenceContentTv, illegalQueryItemViewModelIllegalContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOffencePayOffScore, illegalQueryItemViewModelIllegalScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOffencePunish, illegalQueryItemViewModelIllegalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOffenceTimeTitle, illegalQueryItemViewModelIllegalDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, illegalQueryItemViewModelIllegalTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if enableDetailVisible is true, onChangeExpandImage gets true and
            // mboundView6 becomes VISIBLE. If it is false, or there is no model, the image gets
            // false and the view becomes GONE.
            IllegalQueryItemViewModel.onChangeExpandImage(this.mboundView5, illegalQueryItemViewModelEnableDetailVisibleGet);
            this.mboundView6.setVisibility(illegalQueryItemViewModelEnableDetailVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // illegalQueryItemViewModel != null
        boolean illegalQueryItemViewModelJavaLangObjectNull = false;
        // illegalQueryItemViewModel
        IllegalQueryItemViewModel illegalQueryItemViewModel = mIllegalQueryItemViewModel;


        illegalQueryItemViewModelJavaLangObjectNull = (illegalQueryItemViewModel) != (null);
        // A tap with no model set does nothing. Otherwise onChangeDetailVisible runs, and any
        // change it makes to enableDetailVisible comes back as bit 0x1 and a rebind.
        if (illegalQueryItemViewModelJavaLangObjectNull) {









            illegalQueryItemViewModel.onChangeDetailVisible();
        }
    }
    @NonNull
    public static ItemOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the row is attached to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemOffenceQueryBinding>inflate(inflater, R.layout.item_offence_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_offence_query, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOffenceQueryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOffenceQueryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws here instead of failing
        // later on a wrong cast.
        if (!"layout/item_offence_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOffenceQueryBinding(bindingComponent, view);
    }
}
