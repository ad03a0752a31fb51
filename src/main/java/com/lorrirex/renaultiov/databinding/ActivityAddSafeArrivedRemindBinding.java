/*
 * Keeps the views of the activity_add_safe_arrived_remind layout in step with an
 * AddSafeArrivedRemindViewModel and sends their clicks back to it. Each of the five
 * ObservableFields it watches owns one bit of mDirtyFlags, and two more bits stand for a new view
 * model and a full invalidation. A field change or a new view model only sets its bit and asks for
 * a rebind. executeBindings later takes and clears the bits, moves the field listeners to the
 * fields the current view model holds, and pushes only the affected values into the views. Click
 * listeners are attached on full invalidation and look up the view model only when a click
 * arrives.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddSafeArrivedRemindViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityAddSafeArrivedRemindBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression get slots 10 to 16 of the bindings array,
        // after the bound views in 0 to 9, and mapBindings finds them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.car_layout, 11);
        sViewsWithIds.put(R.id.owerImg, 12);
        sViewsWithIds.put(R.id.carOwer, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.contactList_rl, 15);
        sViewsWithIds.put(R.id.contactList, 16);
    }

    @NonNull
    public final ImageView addImg;
    @NonNull
    public final RelativeLayout carLayout;
    @NonNull
    public final TextView carOwer;
    @NonNull
    public final ImageView chooseImg;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final RelativeLayout contactListRl;
    @NonNull
    public final ImageView deleteImg;
    @NonNull
    public final ImageView ivAddEmpty;
    /**
     * The number in each mboundView name is the view's slot in the bindings array; these views are
     * reachable only inside this class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView9;
    /**
     * All five callbacks share one listener class and are told apart by the source id given at
     * construction, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback158;
    @Nullable
    private final View.OnClickListener mCallback156;
    @Nullable
    private final View.OnClickListener mCallback157;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private final View.OnClickListener mCallback155;
    @NonNull
    public final ImageView owerImg;
    @NonNull
    public final TextView ownerPhone;
    /**
     * Bits: 0x1 address, 0x2 carPhoneIsChoose, 0x4 ownerPhone, 0x8 isEmptyContact, 0x10 selectNum,
     * 0x20 viewModel, 0x40 full invalidation; read and written under synchronized(this) in every
     * method that touches it.
     */
    private long mDirtyFlags;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final View view;
    @Nullable
    private AddSafeArrivedRemindViewModel mViewModel;

    public ActivityAddSafeArrivedRemindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching the indices 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // All bits set as a starting value; the invalidateAll call at the end of the constructor
        // narrows this to 0x40.
        this.mDirtyFlags = -1L;
        // 17 is the total view count: slots 0 to 9 for bound views plus 10 to 16 for the id-only
        // views in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.addImg = (ImageView) bindings[7];
        // mapBindings has already placed this view by its tag, so the tag is released; id-only
        // views such as carLayout are found by id and keep theirs.
        this.addImg.setTag(null);
        this.carLayout = (RelativeLayout) bindings[11];
        this.carOwer = (TextView) bindings[13];
        this.chooseImg = (ImageView) bindings[4];
        this.chooseImg.setTag(null);
        this.contactList = (RecyclerView) bindings[16];
        this.contactListRl = (RelativeLayout) bindings[15];
        this.deleteImg = (ImageView) bindings[8];
        this.deleteImg.setTag(null);
        this.ivAddEmpty = (ImageView) bindings[5];
        this.ivAddEmpty.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.owerImg = (ImageView) bindings[12];
        this.ownerPhone = (TextView) bindings[3];
        this.ownerPhone.setTag(null);
        this.titleBar = (TitleBar) bindings[10];
        this.view = (View) bindings[14];
        // Stores this binding on the root view so it can be fetched back from that view later.
        this.setRootTag(root);
        // Source ids pair callbacks with views: 1 mboundView1, 2 mboundView2, 3 ivAddEmpty, 4
        // addImg, 5 deleteImg; the listeners are attached in executeBindings.
        this.mCallback158 = new OnClickListener(this, 5);
        this.mCallback156 = new OnClickListener(this, 3);
        this.mCallback157 = new OnClickListener(this, 4);
        this.mCallback154 = new OnClickListener(this, 1);
        this.mCallback155 = new OnClickListener(this, 2);
        // Schedules a first pass even before a view model is set; with none, the texts get null,
        // chooseImg the no-select drawable, ivAddEmpty becomes INVISIBLE and mboundView6 VISIBLE.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAddSafeArrivedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAddSafeArrivedRemindBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddSafeArrivedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast holds because that
        // id is this class's layout.
        return (ActivityAddSafeArrivedRemindBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_safe_arrived_remind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddSafeArrivedRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddSafeArrivedRemindBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddSafeArrivedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds directly, so the tag check in
        // bind applies to the fresh root.
        return ActivityAddSafeArrivedRemindBinding.bind(inflater.inflate(R.layout.activity_add_safe_arrived_remind, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddSafeArrivedRemindBinding bind(@NonNull View view) {
        return ActivityAddSafeArrivedRemindBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddSafeArrivedRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this processed layout carries this tag; any other or untagged view
        // makes binding fail here with a RuntimeException.
        if (!("layout/activity_add_safe_arrived_remind_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityAddSafeArrivedRemindBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because every section test in
            // executeBindings includes 0x40.
            this.mDirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example right after construction until the first
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 30 (viewModel) is handled; any other id returns false, telling the
        // caller this layout has no such variable.
        switch (variableId) {
            // viewModel variable id
            case 30:
                // A value of another type passed for id 30 fails here with a ClassCastException.
                this.setViewModel((AddSafeArrivedRemindViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AddSafeArrivedRemindViewModel viewModel) {
        // The field is assigned outside the lock; the 0x20 bit set next makes every field section
        // re-read from this object on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        // Reports property 30 to any callbacks registered on this binding.
        this.notifyPropertyChanged(30);
        // The views are not updated in this call; they change on the next executeBindings.
        super.requestRebind();
    }

    @Nullable
    public AddSafeArrivedRemindViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 address, 1 carPhoneIsChoose, 2
        // ownerPhone, 3 isEmptyContact, 4 selectNum; returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelAddress((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelCarPhoneIsChoose((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelOwnerPhone((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelIsEmptyContact((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelSelectNum((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> viewModelAddress, int fieldId) {
        // fieldId 0 is the whole-value id ObservableField.set reports; any other id is ignored and
        // causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks only the address section, so the next pass re-reads address and leaves
                    // the other views alone.
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarPhoneIsChoose(ObservableField<Integer> viewModelCarPhoneIsChoose, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x2 drives only the chooseImg drawable.
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelOwnerPhone(ObservableField<String> viewModelOwnerPhone, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x4 drives only the ownerPhone text.
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyContact(ObservableField<Boolean> viewModelIsEmptyContact, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x8 drives the visibility of both ivAddEmpty and mboundView6.
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectNum(ObservableField<String> viewModelSelectNum, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x10 drives only the mboundView9 text.
                    this.mDirtyFlags |= 0x10;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving during this pass sets
        // fresh bits and gets its own later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        AddSafeArrivedRemindViewModel viewModel = this.mViewModel;
        String viewModelAddress = null;
        Boolean viewModelIsEmptyContactJavaLangObjectNull = null;
        String viewModelSelectNum = null;
        String viewModelOwnerPhone = null;
        Drawable viewModelCarPhoneIsChooseInt1ChooseImgAndroidDrawableSet_icon_select_selectorChooseImgAndroidDrawableSet_icon_select_no_selector = null;
        boolean viewModelCarPhoneIsChooseInt1 = false;
        Integer viewModelCarPhoneIsChooseJavaLangObjectNull = null;
        int viewModelIsEmptyContactViewGONEViewVISIBLE = 0;
        ObservableField<Integer> viewModelCarPhoneIsChoose = null;
        ObservableField<String> viewModelAddress1 = null;
        int viewModelIsEmptyContactJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        ObservableField<Boolean> viewModelIsEmptyContact = null;
        boolean viewModelIsEmptyContactJavaLangObjectNullView = false;
        ObservableField<String> viewModelSelectNum1 = null;
        ObservableField<String> viewModelOwnerPhone1 = null;

        // 0x7f covers all seven bits; if none is set, no value is read.
        if ((dirtyFlags & 0x7f) != 0) {


            // 0x61 means full invalidation, a new view model or an address change; the first two
            // may have swapped the ObservableField instance itself, hence the re-registration.
            if ((dirtyFlags & 0x61) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress1 = viewModel.address;
                }
                // Moves the slot 0 listener to the current field; with null the old registration
                // is dropped, so a view model without an address field stops feeding updates.
                this.updateRegistration(0, viewModelAddress1);


                if (viewModelAddress1 != null) {
                    // read viewModel.address.get()
                    viewModelAddress = viewModelAddress1.get();
                }
            }
            // Example: carPhoneIsChoose holding 1 gives true and the select drawable; 0, or null
            // unboxed as 0, gives the no-select drawable.
            if ((dirtyFlags & 0x62) != 0) {

                if (viewModel != null) {
                    // read viewModel.carPhoneIsChoose
                    viewModelCarPhoneIsChoose = viewModel.carPhoneIsChoose;
                }
                this.updateRegistration(1, viewModelCarPhoneIsChoose);


                if (viewModelCarPhoneIsChoose != null) {
                    // read viewModel.carPhoneIsChoose.get()
                    viewModelCarPhoneIsChooseJavaLangObjectNull = viewModelCarPhoneIsChoose.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.carPhoneIsChoose.get()) != 0
                viewModelCarPhoneIsChooseInt1 = ViewDataBinding.safeUnbox(viewModelCarPhoneIsChooseJavaLangObjectNull) != 0;
                if ((dirtyFlags & 0x62) != 0) {
                    if (viewModelCarPhoneIsChooseInt1) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.carPhoneIsChoose.get()) != 0 ? @drawable/set_icon_select_selector : @drawable/set_icon_select_no_selector
                viewModelCarPhoneIsChooseInt1ChooseImgAndroidDrawableSet_icon_select_selectorChooseImgAndroidDrawableSet_icon_select_no_selector = viewModelCarPhoneIsChooseInt1 ? getDrawableFromResource(this.chooseImg, R.drawable.set_icon_select_selector) : getDrawableFromResource(this.chooseImg, R.drawable.set_icon_select_no_selector);
            }
            if ((dirtyFlags & 0x64) != 0) {

                if (viewModel != null) {
                    // read viewModel.ownerPhone
                    viewModelOwnerPhone1 = viewModel.ownerPhone;
                }
                this.updateRegistration(2, viewModelOwnerPhone1);


                if (viewModelOwnerPhone1 != null) {
                    // read viewModel.ownerPhone.get()
                    viewModelOwnerPhone = viewModelOwnerPhone1.get();
                }
            }
            // Example: isEmptyContact true makes ivAddEmpty VISIBLE and mboundView6 GONE; false,
            // or null unboxed as false, makes ivAddEmpty INVISIBLE, still taking its space, and
            // mboundView6 VISIBLE.
            if ((dirtyFlags & 0x68) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyContact
                    viewModelIsEmptyContact = viewModel.isEmptyContact;
                }
                this.updateRegistration(3, viewModelIsEmptyContact);


                if (viewModelIsEmptyContact != null) {
                    // read viewModel.isEmptyContact.get()
                    viewModelIsEmptyContactJavaLangObjectNull = viewModelIsEmptyContact.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isEmptyContact.get())
                viewModelIsEmptyContactJavaLangObjectNullView = ViewDataBinding.safeUnbox(viewModelIsEmptyContactJavaLangObjectNull);
                if ((dirtyFlags & 0x68) != 0) {
                    if (viewModelIsEmptyContactJavaLangObjectNullView) {
                        dirtyFlags |= 0x100;
                        dirtyFlags |= 0x1000;
                    } else {
                        dirtyFlags |= 0x80;
                        dirtyFlags |= 0x800;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.isEmptyContact.get()) ? View.GONE : View.VISIBLE
                viewModelIsEmptyContactViewGONEViewVISIBLE = viewModelIsEmptyContactJavaLangObjectNullView ? View.GONE : View.VISIBLE;
                // read ViewDataBinding.safeUnbox(viewModel.isEmptyContact.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsEmptyContactJavaLangObjectNullViewVISIBLEViewINVISIBLE = viewModelIsEmptyContactJavaLangObjectNullView ? View.VISIBLE : View.INVISIBLE;
            }
            // selectNum is shown as it is; a null field or value leaves mboundView9 with no text.
            if ((dirtyFlags & 0x70) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectNum
                    viewModelSelectNum1 = viewModel.selectNum;
                }
                this.updateRegistration(4, viewModelSelectNum1);


                if (viewModelSelectNum1 != null) {
                    // read viewModel.selectNum.get()
                    viewModelSelectNum = viewModelSelectNum1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40) != 0) {

            // Listeners are attached only on full invalidation; they read mViewModel at click
            // time, so a later setViewModel needs no rewiring.
            this.addImg.setOnClickListener(this.mCallback157);
            this.deleteImg.setOnClickListener(this.mCallback158);
            this.ivAddEmpty.setOnClickListener(this.mCallback156);
            this.mboundView1.setOnClickListener(this.mCallback154);
            this.mboundView2.setOnClickListener(this.mCallback155);
        }
        if ((dirtyFlags & 0x62) != 0) {

            // Applied under 0x62 alone, so address or ownerPhone changes leave the image as it is.
            ImageViewBindingAdapter.setImageDrawable(this.chooseImg, viewModelCarPhoneIsChooseInt1ChooseImgAndroidDrawableSet_icon_select_selectorChooseImgAndroidDrawableSet_icon_select_no_selector);
        }
        if ((dirtyFlags & 0x68) != 0) {

            this.ivAddEmpty.setVisibility(viewModelIsEmptyContactJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(viewModelIsEmptyContactViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61) != 0) {

            // TextViewBindingAdapter.setText skips the update when the shown text already matches.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddress);
        }
        if ((dirtyFlags & 0x70) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelSelectNum);
        }
        if ((dirtyFlags & 0x64) != 0) {

            TextViewBindingAdapter.setText(this.ownerPhone, viewModelOwnerPhone);
        }
    }

    /**
     * Receives every click from the five callbacks; sourceId picks the view model action, and with
     * no view model set, any click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AddSafeArrivedRemindViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        switch (sourceId) {
            // Source 5 (deleteImg) calls deletePerson.
            case 5: {
                // viewModel

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deletePerson();
                }
                break;
            }
            // Sources 3 (ivAddEmpty) and 4 (addImg) both call addPerson, so the empty-state image
            // and the add image act the same.
            case 3: {
                // viewModel

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addPerson();
                }
                break;
            }
            case 4: {
                // viewModel

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addPerson();
                }
                break;
            }
            // Source 1 (mboundView1) and source 2 (mboundView2) call different methods,
            // toChooseAddress and onAddressClick.
            case 1: {
                // viewModel

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toChooseAddress();
                }
                break;
            }
            case 2: {
                // viewModel

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddressClick();
                }
                break;
            }
        }
    }
}
