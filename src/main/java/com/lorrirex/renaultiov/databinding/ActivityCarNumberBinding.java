/*
 * Connects the car-number entry screen to a CarNumberViewModel in both directions. executeBindings
 * copies viewModel.name into a label and viewModel.carNum into the EditText, and hides the clear
 * icon when the number is empty. The inverse listener writes typed text back into carNum. Two
 * click callbacks send a tap on the row to startToProvinces and a tap on the icon to clear.
 * Observers and setViewModel set bits in mDirtyFlags under the lock, and executeBindings takes and
 * clears those bits and then refreshes only the views whose masks match.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.CarNumberViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityCarNumberBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 5 to 8 cover views found only by id, while indices 0 to 4 are tagged views that the
        // bindings update, giving 9 entries in all.
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.address_txt, 6);
        sViewsWithIds.put(R.id.iv_personal_car_number_enter, 7);
        sViewsWithIds.put(R.id.txt, 8);
    }

    // views
    @NonNull
    public final TextView addressTxt;
    @NonNull
    public final LinearLayout carNumLayoutParent;
    @NonNull
    public final EditText edittextCarNum;
    @NonNull
    public final ImageView ivPersonalCarNumberEnter;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final TitleBar titlebar;
    @NonNull
    public final TextView txt;
    @NonNull
    private final RelativeLayout mboundView1;
    // variables
    private CarNumberViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener edittextCarNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes. It reads the current text and stores it in
        // viewModel.carNum, and does nothing while the view model or its field is null. The store
        // fires the carNum observer, which sets bit 0x2. On the next pass
        // TextViewBindingAdapter.setText leaves the EditText alone when its text already matches,
        // so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.carNum.get()
            //         is viewModel.carNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edittextCarNum);
            // localize variables for thread safety
            // viewModel != null, then viewModel.carNum != null
            boolean viewModelCarNumJavaLangObjectNull = false;
            // viewModel.carNum
            android.databinding.ObservableField<java.lang.String> viewModelCarNum = null;
            // viewModel
            CarNumberViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelCarNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCarNumJavaLangObjectNull) {


                viewModelCarNum = viewModel.carNum;

                viewModelCarNumJavaLangObjectNull = (viewModelCarNum) != (null);
                if (viewModelCarNumJavaLangObjectNull) {




                    viewModelCarNum.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 means name changed, 0x2 means carNum changed, 0x4 means the view model was
     * replaced, and 0x8 means a full refresh requested by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Both callbacks are built once in the constructor with source ids 1 and 2, and each forwards
     * its clicks to _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener mCallback60;
    @Nullable
    private final View.OnClickListener mCallback61;

    public ActivityCarNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observer slots: slot 0 for viewModel.name and slot 1 for
        // viewModel.carNum, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addressTxt = (TextView) bindings[6];
        this.carNumLayoutParent = (LinearLayout) bindings[0];
        this.carNumLayoutParent.setTag(null);
        this.edittextCarNum = (EditText) bindings[3];
        this.edittextCarNum.setTag(null);
        this.ivPersonalCarNumberEnter = (ImageView) bindings[7];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titlebar = (TitleBar) bindings[5];
        this.txt = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 alone is enough, because every mask in executeBindings includes it, so
            // the first pass refreshes both texts, the icon and every listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false and leaves the view model as it was, while a value of the wrong
     * type for id 30 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((CarNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 means the name field fired
        // and 1 means the carNum field fired.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelName(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 1: {
                return onChangeViewModelCarNum(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // ObservableField.set reports a whole-value change as fieldId 0. Any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarNum(android.databinding.ObservableField<java.lang.String> ViewModelCarNum, int fieldId) {
        // Follows the same rule as name but sets bit 0x2, so only the EditText and the clear icon
        // are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4 so both texts are read again from the new model, announces property 30 and
     * schedules a rebind. Passing null unregisters both observers, empties both texts and hides
     * the icon on that pass.
     */
    public void setViewModel(@Nullable CarNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public CarNumberViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelCarNumGet = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarNum = null;
        CarNumberViewModel viewModel = mViewModel;
        boolean viewModelCarNumJavaLangStringEmpty = false;
        int viewModelCarNumJavaLangStringEmptyViewGONEViewVISIBLE = 0;

        // Mask 0xf covers every bit that needs values read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means name, view model or full refresh. For example, when only carNum
            // changes, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the name is neither read again nor
            // registered again. Since 0x2 & 0xe is 2, the car number branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Points slot 0 at the current name field and moves the observer off any
                    // earlier field, or drops it when the field is null, so later changes reach
                    // onChangeViewModelName.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carNum
                        viewModelCarNum = viewModel.carNum;
                    }
                    // Does the same for slot 1 and carNum, whose later changes reach
                    // onChangeViewModelCarNum.
                    updateRegistration(1, viewModelCarNum);


                    if (viewModelCarNum != null) {
                        // read viewModel.carNum.get()
                        viewModelCarNumGet = viewModelCarNum.get();
                    }


                    // read TextUtils.isEmpty(viewModel.carNum.get())
                    viewModelCarNumJavaLangStringEmpty = TextUtils.isEmpty(viewModelCarNumGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCarNumJavaLangStringEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.carNum.get()) ? View.GONE : View.VISIBLE
                    viewModelCarNumJavaLangStringEmptyViewGONEViewVISIBLE = ((viewModelCarNumJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The EditText text and the icon visibility both come from carNum, so they are refreshed
        // together under mask 0xe. For null or "" the icon is GONE, so it is visible only while a
        // number is present.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.edittextCarNum, viewModelCarNumGet);
            this.mboundView4.setVisibility(viewModelCarNumJavaLangStringEmptyViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x8, so the text watcher and both click listeners are not
        // attached again on every text or model change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edittextCarNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edittextCarNumandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback60);
            this.mboundView4.setOnClickListener(mCallback61);
        }
        // The name label uses mask 0xd, so it changes only with name, a new view model or a full
        // refresh.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
    }

    /**
     * Called by the two click listeners with their source ids. A click while no view model is set
     * is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CarNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Source 1 is the RelativeLayout row and source 2 is the clear icon, as wired in the
        // constructor and attached in executeBindings.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startToProvinces();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clear();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into root, and attaches the result to root only when
        // attachToRoot is true.
        return (ActivityCarNumberBinding) DataBindingUtil.<ActivityCarNumberBinding>inflate(inflater, R.layout.activity_car_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no container's layout params are applied before the
        // view is bound.
        return bind(inflater.inflate(R.layout.activity_car_number, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout causes a RuntimeException that reports
        // the tag found, instead of a bad cast.
        if (!"layout/activity_car_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarNumberBinding(bindingComponent, view);
    }
}
