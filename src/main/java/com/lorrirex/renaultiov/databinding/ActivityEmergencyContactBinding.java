/*
 * Binds the emergency contact screen's views to an EmergencyContactViewModel. The constructor
 * pulls fourteen views out of the inflated layout, creates four click listeners and marks
 * everything dirty. The base class then calls executeBindings, which reads the view model's four
 * observable fields and pushes a drawable, visibilities and texts onto the views. Each later
 * change to an observable or to the view model sets a bit in mDirtyFlags through onFieldChange or
 * setViewModel, so the next pass redoes only the views those bits touch. Clicks go through
 * _internalCallbackOnClick to whichever view model is current at click time.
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
import com.lorrirex.renaultiov.ui.mine.viewmodel.EmergencyContactViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityEmergencyContactBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the five views that carry no binding tag to their slots 9 to 13 in the array
     * mapBindings returns; slots 0 to 8 are filled by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    /**
     * Each of the four click callbacks carries a source id (1 to 4) that OnClickListener hands
     * back to _internalCallbackOnClick. They are created once and attached only when the
     * invalidate-all bit is set.
     */
    @Nullable

    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * May be null at any time; every read in executeBindings and in the click handler checks for
     * null before use.
     */
    @Nullable
    private EmergencyContactViewModel mViewModel;
    /**
     * One bit per input: 1 carPhoneIsChoose, 2 ownerPhone, 4 isEmptyContact, 8 selectNum, 16 the
     * view model itself, 32 invalidate all. It starts with every bit set and is replaced by 32 in
     * the constructor. Every read and write is done while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView deleteImg;
    @NonNull
    public final ImageView ivAddEmpty;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout emptyContactLayout;
    @NonNull
    private final TextView selectNumView;
    @NonNull
    public final ImageView owerImg;
    @NonNull
    public final TextView ownerPhone;
    @NonNull
    public final TitleBar titlebar;
    @NonNull
    public final View view;

    public ActivityEmergencyContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observables this binding registers locally, ids 0 to 3, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // 14 is the slot count: tagged views land in slots 0 to 8, and the id-mapped views from
        // sViewsWithIds land in 9 to 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.addImg = (ImageView) bindings[6];
        // Clearing the tag removes the binding marker from a tagged view once it has been found;
        // the id-mapped views keep their tags.
        this.addImg.setTag(null);
        this.carLayout = (RelativeLayout) bindings[1];
        this.carLayout.setTag(null);
        this.carOwer = (TextView) bindings[11];
        this.chooseImg = (ImageView) bindings[3];
        this.chooseImg.setTag(null);
        this.contactList = (RecyclerView) bindings[13];
        this.deleteImg = (ImageView) bindings[7];
        this.deleteImg.setTag(null);
        this.ivAddEmpty = (ImageView) bindings[4];
        this.ivAddEmpty.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyContactLayout = (LinearLayout) bindings[5];
        this.emptyContactLayout.setTag(null);
        this.selectNumView = (TextView) bindings[8];
        this.selectNumView.setTag(null);
        this.owerImg = (ImageView) bindings[10];
        this.ownerPhone = (TextView) bindings[2];
        this.ownerPhone.setTag(null);
        this.titlebar = (TitleBar) bindings[9];
        this.view = (View) bindings[12];
        setRootTag(root);
        this.mCallback67 = new OnClickListener(this, 1);
        this.mCallback70 = new OnClickListener(this, 4);
        this.mCallback68 = new OnClickListener(this, 2);
        this.mCallback69 = new OnClickListener(this, 3);
        // Setting bit 32 here is what makes the first executeBindings attach the click listeners
        // and evaluate every observable branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone satisfies every mask tested in
            // executeBindings (32, 49, 50, 52 and 56).
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id this binding accepts; any other id returns false so the
        // caller can treat the variable as unhandled. An object that is not an
        // EmergencyContactViewModel passed with id 30 fails the cast with a ClassCastException.
        if (30 == variableId) {
            setViewModel((EmergencyContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmergencyContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is part of each observable's mask, so a new view model makes the next pass
            // re-read all four fields and re-register on the new observables. It does not reattach
            // the click listeners, which need bit 32.
            this.mDirtyFlags |= 16;
        }
        // Notifies listeners with the same id 30 that setVariable matches.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public EmergencyContactViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so each case
        // casts to the field type registered under that index. Unknown ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCarPhoneIsChoose((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelOwnerPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsEmptyContact((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelSelectNum((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCarPhoneIsChoose(ObservableField<Integer> carPhoneIsChoose, int fieldId) {
        // Only field id 0, which ObservableField.set reports through notifyChange, counts as a
        // change; any other id is ignored. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls only inside mask 49, so the next pass updates chooseImg and leaves the
            // other views alone.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelOwnerPhone(ObservableField<String> ownerPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsEmptyContact(ObservableField<Boolean> isEmptyContact, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSelectNum(ObservableField<String> selectNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits for the following pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int ivAddEmptyVisibility57 = 0;
        String viewModelOwnerPhoneGet = null;
        int emptyContactLayoutVisibility59 = 0;
        EmergencyContactViewModel viewModel = this.mViewModel;
        Boolean viewModelIsEmptyContactGet = null;
        Integer viewModelCarPhoneIsChooseGet = null;
        ObservableField<Integer> viewModelCarPhoneIsChoose = null;
        Drawable chooseImgAndroidDrawableDrawableSetIconSelectSelector35NoneDrawableSetIconSelectNoSelector36 = null;
        int ivAddEmptyVisibility56 = 0;
        String viewModelSelectNumGet = null;
        ObservableField<String> viewModelSelectNum = null;
        ObservableField<String> viewModelOwnerPhone = null;
        ObservableField<Boolean> viewModelIsEmptyContact = null;
        // 63 covers bits 1 through 32; if none of them is set, no observable is read.
        if ((63 & dirtyFlags) != 0) {
            int i;
            // 49 is 32, 16 and 1: a full invalidate, a new view model, or a carPhoneIsChoose
            // change.
            if ((49 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCarPhoneIsChoose = viewModel.carPhoneIsChoose;
                }
                // Re-registers slot 0 on the current observable and drops the listener on any
                // previous one. With a null view model it registers null, so slot 0 receives no
                // further changes.
                updateRegistration(0, viewModelCarPhoneIsChoose);
                if (viewModelCarPhoneIsChoose != null) {
                    viewModelCarPhoneIsChooseGet = viewModelCarPhoneIsChoose.get();
                }
                // A null value unboxes to 0. For example, a value of 1 gives true and the selector
                // drawable, while 0 or null gives the no-select drawable.
                boolean safeUnboxViewModelCarPhoneIsChoose = ViewDataBinding.safeUnbox(viewModelCarPhoneIsChooseGet) != 0;
                if ((49 & dirtyFlags) != 0) {
                    if (safeUnboxViewModelCarPhoneIsChoose) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (safeUnboxViewModelCarPhoneIsChoose) {
                    i = R.drawable.set_icon_select_selector;
                } else {
                    i = R.drawable.set_icon_select_no_selector;
                }
                chooseImgAndroidDrawableDrawableSetIconSelectSelector35NoneDrawableSetIconSelectNoSelector36 = getDrawableFromResource(this.chooseImg, i);
            }
            // 50 is 32, 16 and 2. The owner phone text is fetched here but set on the view only at
            // the end of the method.
            if ((50 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelOwnerPhone = viewModel.ownerPhone;
                }
                updateRegistration(1, viewModelOwnerPhone);
                if (viewModelOwnerPhone != null) {
                    viewModelOwnerPhoneGet = viewModelOwnerPhone.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelIsEmptyContact = viewModel.isEmptyContact;
                }
                updateRegistration(2, viewModelIsEmptyContact);
                if (viewModelIsEmptyContact != null) {
                    viewModelIsEmptyContactGet = viewModelIsEmptyContact.get();
                }
                // A null Boolean or a null observable unboxes to false, which selects the
                // non-empty state.
                boolean safeUnboxIsEmptyContact = ViewDataBinding.safeUnbox(viewModelIsEmptyContactGet);
                if ((52 & dirtyFlags) != 0) {
                    if (safeUnboxIsEmptyContact) {
                        dirtyFlags |= 128 | 2048;
                    } else {
                        dirtyFlags |= 64 | 1024;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. With isEmptyContact true, ivAddEmpty is
                // shown while emptyContactLayout and selectNumView are gone; with false, all three
                // flip.
                if (safeUnboxIsEmptyContact) {
                    ivAddEmptyVisibility56 = 0;
                } else {
                    ivAddEmptyVisibility56 = 8;
                }
                if (safeUnboxIsEmptyContact) {
                    ivAddEmptyVisibility57 = 8;
                } else {
                    ivAddEmptyVisibility57 = 0;
                }
                if (safeUnboxIsEmptyContact) {
                    emptyContactLayoutVisibility59 = 8;
                } else {
                    emptyContactLayoutVisibility59 = 0;
                }
            }
            // 56 is 32, 16 and 8: a full invalidate, a new view model, or a selectNum change.
            if ((56 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelSelectNum = viewModel.selectNum;
                }
                updateRegistration(3, viewModelSelectNum);
                if (viewModelSelectNum != null) {
                    viewModelSelectNumGet = viewModelSelectNum.get();
                }
            }
        }
        // Only the invalidate-all bit attaches listeners. They read mViewModel when clicked, so
        // swapping the view model needs no reattachment.
        if ((32 & dirtyFlags) != 0) {
            this.addImg.setOnClickListener(this.mCallback69);
            this.carLayout.setOnClickListener(this.mCallback67);
            this.deleteImg.setOnClickListener(this.mCallback70);
            this.ivAddEmpty.setOnClickListener(this.mCallback68);
        }
        if ((49 & dirtyFlags) != 0) {
            // Applied only when mask 49 is dirty, so an unrelated change leaves the current
            // drawable in place.
            ImageViewBindingAdapter.setImageDrawable(this.chooseImg, chooseImgAndroidDrawableDrawableSetIconSelectSelector35NoneDrawableSetIconSelectNoSelector36);
        }
        if ((52 & dirtyFlags) != 0) {
            this.ivAddEmpty.setVisibility(ivAddEmptyVisibility56);
            this.emptyContactLayout.setVisibility(emptyContactLayoutVisibility59);
            this.selectNumView.setVisibility(ivAddEmptyVisibility57);
        }
        if ((56 & dirtyFlags) != 0) {
            // A null observable or a null view model passes null as the text.
            TextViewBindingAdapter.setText(this.selectNumView, viewModelSelectNumGet);
        }
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.ownerPhone, viewModelOwnerPhoneGet);
        }
    }

    // sourceId: 1 = carLayout, 2 = ivAddEmpty, 3 = addImg, 4 = deleteImg
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing if it is null.
        switch (sourceId) {
            case 1: {
                EmergencyContactViewModel emergencyContactviewModel = this.mViewModel;
                if (emergencyContactviewModel != null) {
                    emergencyContactviewModel.chooseCarPhone();
                }
                break;
            }
            case 2: {
                EmergencyContactViewModel emergencyContactviewModel = this.mViewModel;
                if (emergencyContactviewModel != null) {
                    emergencyContactviewModel.addPerson();
                }
                break;
            }
            // addImg runs the same addPerson call as ivAddEmpty in case 2, so both add buttons
            // behave alike.
            case 3: {
                EmergencyContactViewModel emergencyContactviewModel = this.mViewModel;
                if (emergencyContactviewModel != null) {
                    emergencyContactviewModel.addPerson();
                }
                break;
            }
            case 4: {
                EmergencyContactViewModel emergencyContactviewModel = this.mViewModel;
                if (emergencyContactviewModel != null) {
                    emergencyContactviewModel.deletePerson();
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The overloads that take a parent go through
        // DataBindingUtil.inflate, which builds the binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEmergencyContactBinding) DataBindingUtil.inflate(inflater, R.layout.activity_emergency_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on the tag check in bind to
        // build the binding.
        return bind(inflater.inflate(R.layout.activity_emergency_contact, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEmergencyContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmergencyContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag. A view with any other tag, or with none,
        // throws a RuntimeException that names the tag it found.
        if ("layout/activity_emergency_contact_0".equals(view.getTag())) {
            return new ActivityEmergencyContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The static initializer finishes before any constructor runs, so mapBindings always sees
        // the full table of id-mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 9);
        sViewsWithIds.put(R.id.owerImg, 10);
        sViewsWithIds.put(R.id.carOwer, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.contactList, 13);
    }
}
