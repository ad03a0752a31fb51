/*
 * Binds one message-center list row to an ItemCenterMessage view model. The title, time and
 * content strings go into three text views, a message count goes into a badge text view, and the
 * isLast flag hides a trailing view. setViewModel and the observable fields each set a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Observers are re-registered on the six observer
 * slots during binding, so swapping a field object keeps the row in sync. Taps on the inner layout
 * are forwarded to the view model's onclickView.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;

/**
 * Implements OnClickListener.Listener so the single click callback made in the constructor routes
 * back into _internalCallbackOnClick with this binding as its target.
 */
public class ItemMessageCenterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageview_message is located by its id, at index 7 of the bindings array; indices 0
        // to 6 are the views that carry binding expressions and are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_message, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Exposed publicly but has no binding expression, so executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.ImageView imageviewMessage;
    // variables
    @Nullable
    private com.lorrirex.renaultiov.ui.home.MessageCenterActivity.ItemCenterMessage mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves six observer slots, matching the local field ids 0 to 5 that onFieldChange
        // dispatches on: title, isLast, content, messageNum, time and the view model itself.
        super(bindingComponent, root, 6);
        // Collects 8 views from the inflated tree into an array whose indices follow the layout
        // tags and sViewsWithIds; each cast below depends on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageviewMessage = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that was used to find this view once it is captured; the same is
        // done for each tagged view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the full-refresh bit and every mask tested in
                // executeBindings includes it, so this one bit updates every view, including the
                // click listener, which only 0x40 attaches.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id this layout uses for viewModel; any other id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (30 == variableId) {
            setViewModel((com.lorrirex.renaultiov.ui.home.MessageCenterActivity.ItemCenterMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.renaultiov.ui.home.MessageCenterActivity.ItemCenterMessage ViewModel) {
        // Slot 5 observes the view model object itself, so a whole-object notification from it
        // marks it dirty through onChangeViewModel; passing null drops the previous registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five field masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model re-reads every field and re-registers its observers.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.home.MessageCenterActivity.ItemCenterMessage getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change from observer slot localFieldId to its handler; the slot number decides the
     * cast, so it must match the updateRegistration index used for that field in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLast((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStringContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageNum((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelStringTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorrirex.renaultiov.ui.home.MessageCenterActivity.ItemCenterMessage) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the title bit only for field id 0, the whole-object change an ObservableField sends on
     * set; any other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelStringTitle(android.databinding.ObservableField<java.lang.String> ViewModelStringTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the title handler, setting bit 0x2 for isLast.
     */
    private boolean onChangeViewModelIsLast(android.databinding.ObservableBoolean ViewModelIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringContent(android.databinding.ObservableField<java.lang.String> ViewModelStringContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both the badge text and the badge visibility.
     */
    private boolean onChangeViewModelMessageNum(android.databinding.ObservableInt ViewModelMessageNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringTime(android.databinding.ObservableField<java.lang.String> ViewModelStringTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model itself sends a whole-object change; bit 0x20 then re-reads all
     * five fields.
     */
    private boolean onChangeViewModel(com.lorrirex.renaultiov.ui.home.MessageCenterActivity.ItemCenterMessage ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the base class after a rebind is requested; it reads a field only when one of that
     * field's bits is dirty, and writes to views in a second pass after all values are computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a field change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringTitleGet = null;
        int viewModelIsLastVisibleGone = 0;
        boolean viewModelIsLastGet = false;
        java.lang.String viewModelStringContentGet = null;
        boolean viewModelStringContentGetIsEmpty = false;
        com.lorrirex.renaultiov.ui.home.MessageCenterActivity.ItemCenterMessage viewModel = mViewModel;
        boolean viewModelMessageNumIntValueGt99 = false;
        int viewModelMessageNumVisibleGone = 0;
        java.lang.String stringValueOfViewModelMessageNumIntValue = null;
        int viewModelContentVisibleGone = 0;
        int viewModelMessageNumIntValue = 0;
        java.lang.String viewModelMessageNumIntValueGt99StringValueOfViewModelMessageNumIntValue = null;
        boolean viewModelMessageNumIntValueEq0 = false;
        java.lang.String viewModelStringTimeGet = null;

        // 0x7f is the union of the seven state bits; the higher bits 0x80 to 0x4000 are only set
        // on the local copy below to pick branches.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = title 0x1 + view model 0x20 + full refresh 0x40; each later block uses the
            // same scheme with its own field bit.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.stringTitle
                    android.databinding.ObservableField<java.lang.String> viewModelStringTitle = null;
                    if (viewModel != null) {
                        // read viewModel.stringTitle
                        viewModelStringTitle = viewModel.stringTitle;
                    }
                    // Re-registering moves the slot 0 observer to whichever ObservableField the
                    // current view model holds, or clears it when the view model or field is null,
                    // so later title changes still reach onChangeViewModelStringTitle.
                    updateRegistration(0, viewModelStringTitle);


                    if (viewModelStringTitle != null) {
                        // read viewModel.stringTitle.get()
                        viewModelStringTitleGet = viewModelStringTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.isLast
                    android.databinding.ObservableBoolean viewModelIsLast = null;
                    if (viewModel != null) {
                        // read viewModel.isLast
                        viewModelIsLast = viewModel.isLast;
                    }
                    updateRegistration(1, viewModelIsLast);


                    if (viewModelIsLast != null) {
                        // read viewModel.isLast.get()
                        viewModelIsLastGet = viewModelIsLast.get();
                    }
                // A null view model or null isLast leaves viewModelIsLastGet false, so the
                // trailing view stays VISIBLE; true hides it with GONE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsLastGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isLast ? View.GONE : View.VISIBLE
                    viewModelIsLastVisibleGone = ((viewModelIsLastGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.stringContent
                    android.databinding.ObservableField<java.lang.String> viewModelStringContent = null;
                    if (viewModel != null) {
                        // read viewModel.stringContent
                        viewModelStringContent = viewModel.stringContent;
                    }
                    updateRegistration(2, viewModelStringContent);


                    if (viewModelStringContent != null) {
                        // read viewModel.stringContent.get()
                        viewModelStringContentGet = viewModelStringContent.get();
                    }


                    // read (viewModel.stringContent.get()) == (null)
                    viewModelStringContentGetIsEmpty = (viewModelStringContentGet) == (null);
                // Only a null content hides mboundView5; an empty string is not null, so the view
                // stays VISIBLE and shows nothing.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelStringContentGetIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.stringContent.get()) == (null) ? View.GONE : View.VISIBLE
                    viewModelContentVisibleGone = ((viewModelStringContentGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The badge mboundView3 takes both text and visibility from messageNum; a null view
            // model or field reads as 0.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.messageNum
                    android.databinding.ObservableInt viewModelMessageNum = null;
                    if (viewModel != null) {
                        // read viewModel.messageNum
                        viewModelMessageNum = viewModel.messageNum;
                    }
                    updateRegistration(3, viewModelMessageNum);


                    if (viewModelMessageNum != null) {
                        // read viewModel.messageNum.get()
                        viewModelMessageNumIntValue = viewModelMessageNum.get();
                    }


                    // read viewModel.messageNum.get() > 99
                    viewModelMessageNumIntValueGt99 = (viewModelMessageNumIntValue) > (99);
                    // read viewModel.messageNum.get() == 0
                    viewModelMessageNumIntValueEq0 = ((viewModelMessageNumIntValue) == (0));
                // 0x80 is set only when the count is 99 or less, so the String.valueOf conversion
                // below runs only in the case whose result is shown.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelMessageNumIntValueGt99) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: a count of 0 sets 0x4000 and the ternary below yields GONE; any nonzero
                // count, negative included, leaves the badge VISIBLE.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelMessageNumIntValueEq0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                if((dirtyFlags & 0x80L) != 0) {
                    // read String.valueOf(viewModel.messageNum.get())
                    stringValueOfViewModelMessageNumIntValue = java.lang.String.valueOf(viewModelMessageNumIntValue);
                }
                // Examples: 150 gives "99+", 99 gives "99", 7 gives "7"; for counts over 99 the
                // null left by the skipped conversion is never chosen.
                if((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.messageNum.get() > 99 ? "99+" : String.valueOf(viewModel.messageNum.get())
                    viewModelMessageNumIntValueGt99StringValueOfViewModelMessageNumIntValue = ((viewModelMessageNumIntValueGt99) ? ("99+") : (stringValueOfViewModelMessageNumIntValue));
                }


                    // read viewModel.messageNum.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelMessageNumVisibleGone = ((viewModelMessageNumIntValueEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x70 = time 0x10 + view model 0x20 + full refresh 0x40; the time string has no
            // visibility rule and is shown as read, null included.
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.stringTime
                    android.databinding.ObservableField<java.lang.String> viewModelStringTime = null;
                    if (viewModel != null) {
                        // read viewModel.stringTime
                        viewModelStringTime = viewModel.stringTime;
                    }
                    updateRegistration(4, viewModelStringTime);


                    if (viewModelStringTime != null) {
                        // read viewModel.stringTime.get()
                        viewModelStringTimeGet = viewModelStringTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each group is written only when its bits are set, reusing the values computed above;
            // a group that was not dirty keeps its earlier text and visibility.
            this.mboundView3.setVisibility(viewModelMessageNumVisibleGone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView5.setVisibility(viewModelContentVisibleGone);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView6.setVisibility(viewModelIsLastVisibleGone);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh, not on
            // each view model change.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStringTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Text and visibility of the badge share mask 0x68, so a count of 0 still receives the
            // text "0" while hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageNumIntValueGt99StringValueOfViewModelMessageNumIntValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStringTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStringContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorrirex.renaultiov.ui.home.MessageCenterActivity.ItemCenterMessage viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound the tap is ignored; sourceId is not checked because only one
        // callback, id 1, exists.
        if (viewModelJavaLangObjectNull) {


            viewModel.onclickView();
        }
    }
    // Instance Binding Implementations
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_message_center and builds this binding through the
        // constructor above.
        return (ItemMessageCenterBinding)DataBindingUtil.<ItemMessageCenterBinding>inflate(inflater, R.layout.item_message_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the
        // layout tag.
        return bind(inflater.inflate(R.layout.item_message_center, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from; a view inflated from any other layout
        // is rejected with a RuntimeException instead of being cast into the wrong fields.
        if (!"layout/item_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageCenterBinding(bindingComponent, view);
    }
}
