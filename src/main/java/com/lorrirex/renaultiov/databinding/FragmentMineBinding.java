/*
 * Binds the fragment_mine layout to a MineFragmentViewModel. The constructor looks up the layout's
 * views once. Eleven observable view-model fields are then mirrored into text, images and
 * visibility, and thirteen click targets are routed to view-model methods. Observable changes, a
 * new view model and invalidateAll each set bits in mDirtyFlags under a lock. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Clicks pass
 * through numbered listener objects into _internalCallbackOnClick, which calls the matching
 * view-model method when a view model is present.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;

/**
 * Implements the click Listener interface so each numbered OnClickListener built in the
 * constructor can call back into this instance with its own source number.
 */
public class FragmentMineBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null and is passed as such to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id instead of by tag; only ic_head and
     * schedule are found this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 25 and 26 come after the tagged slots 0 to 24, so the 27-slot array built in the
        // constructor covers both groups without overlap.
        sViewsWithIds.put(R.id.ic_head, 25);
        sViewsWithIds.put(R.id.schedule, 26);
    }
    // views
    @NonNull
    public final android.widget.TextView arrive;
    /**
     * Filled from slot 25 by id; unlike the tagged views it gets no setTag(null) and no value or
     * listener in executeBindings.
     */
    @NonNull
    public final com.lorrirex.renaultiov.widget.CircleImageView icHead;
    @NonNull
    public final com.lorrirex.renaultiov.widget.CircleImageView icHead2;
    /**
     * Each mboundViewN holds the tagged view at slot N of the mapBindings array; these are private
     * and are touched only inside this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Slot 26, found by id; like icHead it is exposed to callers but executeBindings never writes
     * to it.
     */
    @NonNull
    public final android.widget.TextView schedule;
    /**
     * Slot 8; shows viewModel.nickText.
     */
    @NonNull
    public final android.widget.TextView tvNickname;
    // variables
    @Nullable
    private com.lorrirex.renaultiov.ui.mine.viewmodel.MineFragmentViewModel mViewModel;
    /**
     * Bits 0x1 to 0x400 mark the eleven observables by local id 0 to 10 (0x1 nickText, 0x2
     * safeArriveText, 0x4 picUrl, 0x8 isLogin, 0x10 carSeriesText, 0x20 scheduleText, 0x40
     * carType, 0x80 isRealNameIdentify, 0x100 realNameIdentifyText, 0x200 isShow, 0x400
     * repairTotalText). 0x800 marks a new view model and 0x1000 a full pass. Every read and write
     * of this field happens under synchronized(this). The all-ones start value is replaced by
     * 0x1000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * These mCallbackN fields each wrap this binding with a source number (mCallback25 carries 1,
     * up to mCallback37 with 13). The number, not the field name, selects the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Resolves the view references from the inflated root and clears their lookup tags. It then
     * creates the thirteen click listeners and marks everything dirty, so the first
     * executeBindings pass attaches the listeners and reads every field.
     */
    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observables this binding tracks, matching the local ids 0 to 10 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11);
        // Walks the view tree into a 27-slot array. Tagged views land at their own index, and
        // ic_head and schedule land at 25 and 26 through sViewsWithIds. Each cast below depends on
        // its slot holding that view type from the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.arrive = (android.widget.TextView) bindings[16];
        // Clearing the lookup tag frees the view's tag for other use; icHead and schedule, found
        // by id, are not cleared.
        this.arrive.setTag(null);
        this.icHead = (com.lorrirex.renaultiov.widget.CircleImageView) bindings[25];
        this.icHead2 = (com.lorrirex.renaultiov.widget.CircleImageView) bindings[3];
        this.icHead2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.schedule = (android.widget.TextView) bindings[26];
        this.tvNickname = (android.widget.TextView) bindings[8];
        this.tvNickname.setTag(null);
        // Attaches this binding to the root view, where DataBindingUtil can retrieve it from the
        // root later.
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick. The
        // listeners are only created here; executeBindings attaches them to views when bit 0x1000
        // is set.
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Must run after the listeners exist. It sets 0x1000, which makes the first pass run every
        // block, including the one that attaches these listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of ORing it in, because that bit alone is in every block's mask in
     * executeBindings and so already forces a full pass. It then asks the base class to schedule a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example right after construction (0x1000) or
     * after an observable change, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for code that only knows a variable id. 30 is the id this binding accepts for
     * the view model; any other id leaves state untouched and returns false. A value of another
     * type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.lorrirex.renaultiov.ui.mine.viewmodel.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and sets bit 0x800, which every field block's mask includes, so the
     * next pass re-reads and re-registers all eleven observables from the new object. Null is
     * accepted: texts then become null, booleans false and ints 0.
     */
    public void setViewModel(@Nullable com.lorrirex.renaultiov.ui.mine.viewmodel.MineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 30 changed, before the rebind is
        // requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.ui.mine.viewmodel.MineFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called with the local id under which updateRegistration registered an observable. It casts
     * the object to the type used for that id and hands off to the matching handler. Unknown ids
     * return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSafeArriveText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPicUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLogin((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCarSeriesText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScheduleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCarType((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelIsRealNameIdentify((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelRealNameIdentifyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShow((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelRepairTotalText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField, ObservableBoolean or
     * ObservableInt reports when its value is set, and ORs in that field's own bit. Returning true
     * tells the base class a rebind is needed; any other fieldId returns false with the flags
     * unchanged. Here bit 0x1 leads only to tvNickname's text.
     */
    private boolean onChangeViewModelNickText(android.databinding.ObservableField<java.lang.String> ViewModelNickText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to mboundView17's text.
     */
    private boolean onChangeViewModelSafeArriveText(android.databinding.ObservableField<java.lang.String> ViewModelSafeArriveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only to the image load into icHead2.
     */
    private boolean onChangeViewModelPicUrl(android.databinding.ObservableField<java.lang.String> ViewModelPicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to the visibility of mboundView1 and mboundView4.
     */
    private boolean onChangeViewModelIsLogin(android.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads only to mboundView9's text.
     */
    private boolean onChangeViewModelCarSeriesText(android.databinding.ObservableField<java.lang.String> ViewModelCarSeriesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to the text of both mboundView14 and mboundView19.
     */
    private boolean onChangeViewModelScheduleText(android.databinding.ObservableField<java.lang.String> ViewModelScheduleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to the visibility of mboundView10 and mboundView18.
     */
    private boolean onChangeViewModelCarType(android.databinding.ObservableInt ViewModelCarType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads only to the drawable on mboundView6.
     */
    private boolean onChangeViewModelIsRealNameIdentify(android.databinding.ObservableInt ViewModelIsRealNameIdentify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads only to mboundView7's text.
     */
    private boolean onChangeViewModelRealNameIdentifyText(android.databinding.ObservableField<java.lang.String> ViewModelRealNameIdentifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to the visibility of mboundView5 and mboundView9.
     */
    private boolean onChangeViewModelIsShow(android.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads only to mboundView12's text.
     */
    private boolean onChangeViewModelRepairTotalText(android.databinding.ObservableField<java.lang.String> ViewModelRepairTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty field, it reads the observable from the current
     * view model, re-registers it under its local id and computes the value to show. Second, it
     * applies those values to views under the same masks. Each mask is the field's bit plus 0x800
     * and 0x1000; for example, 0x1801 for nickText means a lone nickText change touches only
     * tvNickname.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // views are being updated therefore sets fresh bits for another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.lorrirex.renaultiov.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
        int viewModelCarTypeOneViewVisibility = 0;
        int viewModelCarTypeZeroViewVisibility = 0;
        java.lang.String viewModelRepairTotalTextGet = null;
        int viewModelIsShowViewVisibility = 0;
        int viewModelIsLoginViewGone = 0;
        java.lang.String viewModelSafeArriveTextGet = null;
        java.lang.String viewModelPicUrlGet = null;
        int viewModelIsLoginViewVisibility = 0;
        java.lang.String viewModelScheduleTextGet = null;
        android.graphics.drawable.Drawable viewModelIsRealNameIdentifyDrawable = null;
        java.lang.String viewModelRealNameIdentifyTextGet = null;
        java.lang.String viewModelCarSeriesTextGet = null;
        java.lang.String viewModelNickTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickText = null;
        android.databinding.ObservableField<java.lang.String> viewModelSafeArriveText = null;
        android.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        android.databinding.ObservableBoolean viewModelIsLogin = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarSeriesText = null;
        android.databinding.ObservableField<java.lang.String> viewModelScheduleText = null;
        android.databinding.ObservableInt viewModelCarType = null;
        android.databinding.ObservableInt viewModelIsRealNameIdentify = null;
        android.databinding.ObservableField<java.lang.String> viewModelRealNameIdentifyText = null;
        android.databinding.ObservableBoolean viewModelIsShow = null;
        android.databinding.ObservableField<java.lang.String> viewModelRepairTotalText = null;

        // 0x1fff covers bits 0x1 through 0x1000, that is, any field, the view model or a full
        // pass. When none of them is set, no observable is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.nickText
                    viewModelNickText = (viewModel != null) ? viewModel.nickText : null;
                    // Registering on every read keeps the binding watching the observable of the
                    // current view model, which matters after setViewModel swapped in a new
                    // object.
                    updateRegistration(0, viewModelNickText);
                    // read viewModel.nickText.get()
                    viewModelNickTextGet = ((viewModelNickText) != null) ? viewModelNickText.get() : null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.safeArriveText
                    viewModelSafeArriveText = (viewModel != null) ? viewModel.safeArriveText : null;
                    updateRegistration(1, viewModelSafeArriveText);
                    // read viewModel.safeArriveText.get()
                    viewModelSafeArriveTextGet = ((viewModelSafeArriveText) != null) ? viewModelSafeArriveText.get() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel.picUrl
                    viewModelPicUrl = (viewModel != null) ? viewModel.picUrl : null;
                    updateRegistration(2, viewModelPicUrl);
                    // read viewModel.picUrl.get()
                    viewModelPicUrlGet = ((viewModelPicUrl) != null) ? viewModelPicUrl.get() : null;
            }
            // With a null view model or null observable the boolean defaults to false, which gives
            // the logged-out arrangement: mboundView1 visible and mboundView4 gone.
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel.isLogin
                    viewModelIsLogin = (viewModel != null) ? viewModel.isLogin : null;
                    updateRegistration(3, viewModelIsLogin);
                    // read viewModel.isLogin.get()
                    boolean viewModelIsLoginBoolean = ((viewModelIsLogin) != null) ? viewModelIsLogin.get() : false;
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelIsLoginBoolean) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewVisibility = ((viewModelIsLoginBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoginViewGone = ((viewModelIsLoginBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel.carSeriesText
                    viewModelCarSeriesText = (viewModel != null) ? viewModel.carSeriesText : null;
                    updateRegistration(4, viewModelCarSeriesText);
                    // read viewModel.carSeriesText.get()
                    viewModelCarSeriesTextGet = ((viewModelCarSeriesText) != null) ? viewModelCarSeriesText.get() : null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel.scheduleText
                    viewModelScheduleText = (viewModel != null) ? viewModel.scheduleText : null;
                    updateRegistration(5, viewModelScheduleText);
                    // read viewModel.scheduleText.get()
                    viewModelScheduleTextGet = ((viewModelScheduleText) != null) ? viewModelScheduleText.get() : null;
            }
            // A missing observable reads as 0. The two tests are independent: carType 0 shows
            // mboundView10, carType 1 shows mboundView18, and any other value, such as 2, hides
            // both with GONE.
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.carType
                    viewModelCarType = (viewModel != null) ? viewModel.carType : null;
                    updateRegistration(6, viewModelCarType);
                    // read viewModel.carType.get()
                    int viewModelCarTypeInt = ((viewModelCarType) != null) ? viewModelCarType.get() : 0;
                    // read viewModel.carType.get() == 0
                    boolean viewModelCarTypeZero = (viewModelCarTypeInt) == (0);
                    // read viewModel.carType.get() == 1
                    boolean viewModelCarTypeOne = (viewModelCarTypeInt) == (1);
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(viewModelCarTypeZero) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(viewModelCarTypeOne) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read viewModel.carType.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelCarTypeZeroViewVisibility = ((viewModelCarTypeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.carType.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelCarTypeOneViewVisibility = ((viewModelCarTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the exact value 1 picks the yes drawable. 0, any other number or a missing
            // observable picks the no drawable; either one is loaded through mboundView6's
            // resources.
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.isRealNameIdentify
                    viewModelIsRealNameIdentify = (viewModel != null) ? viewModel.isRealNameIdentify : null;
                    updateRegistration(7, viewModelIsRealNameIdentify);
                    // read viewModel.isRealNameIdentify.get() == 1
                    boolean viewModelIsRealNameIdentifyInt1 = (((viewModelIsRealNameIdentify) != null) ? viewModelIsRealNameIdentify.get() : 0) == (1);
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(viewModelIsRealNameIdentifyInt1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read viewModel.isRealNameIdentify.get() == 1 ? @drawable/ic_mine_real_name_yes : @drawable/ic_mine_real_name_no
                    viewModelIsRealNameIdentifyDrawable = ((viewModelIsRealNameIdentifyInt1) ? (getDrawableFromResource(mboundView6, R.drawable.ic_mine_real_name_yes)) : (getDrawableFromResource(mboundView6, R.drawable.ic_mine_real_name_no)));
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel.realNameIdentifyText
                    viewModelRealNameIdentifyText = (viewModel != null) ? viewModel.realNameIdentifyText : null;
                    updateRegistration(8, viewModelRealNameIdentifyText);
                    // read viewModel.realNameIdentifyText.get()
                    viewModelRealNameIdentifyTextGet = ((viewModelRealNameIdentifyText) != null) ? viewModelRealNameIdentifyText.get() : null;
            }
            // False maps to INVISIBLE, not GONE, so mboundView5 and mboundView9 keep their layout
            // space while hidden. A missing observable counts as false.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel.isShow
                    viewModelIsShow = (viewModel != null) ? viewModel.isShow : null;
                    updateRegistration(9, viewModelIsShow);
                    // read viewModel.isShow.get()
                    boolean viewModelIsShowBoolean = ((viewModelIsShow) != null) ? viewModelIsShow.get() : false;
                    // read viewModel.isShow.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowViewVisibility = ((viewModelIsShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelIsShowBoolean) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
            }
            // A missing view model or observable leaves the text null, which is then passed on to
            // mboundView12.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModel.repairTotalText
                    viewModelRepairTotalText = (viewModel != null) ? viewModel.repairTotalText : null;
                    updateRegistration(10, viewModelRepairTotalText);
                    // read viewModel.repairTotalText.get()
                    viewModelRepairTotalTextGet = ((viewModelRepairTotalText) != null) ? viewModelRepairTotalText.get() : null;
            }
        }
        // Listeners are attached only on a full pass. At click time they call into whatever view
        // model is current, so replacing the view model needs no re-attaching.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Source ids by view: mboundView2 is 1, icHead2 2, mboundView4 3, mboundView11 4,
            // mboundView13 5, mboundView15 6, arrive 7, mboundView18 8, and mboundView20 through
            // mboundView24 are 9 through 13.
            this.arrive.setOnClickListener(mCallback31);
            this.icHead2.setOnClickListener(mCallback26);
            this.mboundView11.setOnClickListener(mCallback28);
            this.mboundView13.setOnClickListener(mCallback29);
            this.mboundView15.setOnClickListener(mCallback30);
            this.mboundView18.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView20.setOnClickListener(mCallback33);
            this.mboundView21.setOnClickListener(mCallback34);
            this.mboundView22.setOnClickListener(mCallback35);
            this.mboundView23.setOnClickListener(mCallback36);
            this.mboundView24.setOnClickListener(mCallback37);
            this.mboundView4.setOnClickListener(mCallback27);
        }
        // The URL, which may be null, is handed to PersonalCenterViewModel.loadUrl together with
        // icHead2; that method decides how the image is loaded.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel.loadUrl(this.icHead2, viewModelPicUrlGet);
        }
        // Each apply block uses the same mask as the block above that computes its value, so the
        // zero and null defaults declared at the top of this method are never applied. Here the
        // two views get opposite values, so exactly one of mboundView1 and mboundView4 is visible.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView1.setVisibility(viewModelIsLoginViewGone);
            this.mboundView4.setVisibility(viewModelIsLoginViewVisibility);
        }
        // When carType is neither 0 nor 1, both views end up GONE.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView10.setVisibility(viewModelCarTypeZeroViewVisibility);
            this.mboundView18.setVisibility(viewModelCarTypeOneViewVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelRepairTotalTextGet);
        }
        // The same schedule text is written to two views.
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelScheduleTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelScheduleTextGet);
        }
        // mboundView17 shows the safe-arrive text; the separate arrive view beside it only carries
        // a click listener.
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelSafeArriveTextGet);
        }
        // mboundView9 is driven by two independent fields: its visibility comes from isShow here,
        // and its text comes from carSeriesText below.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView5.setVisibility(viewModelIsShowViewVisibility);
            this.mboundView9.setVisibility(viewModelIsShowViewVisibility);
        }
        // The drawable was chosen by the isRealNameIdentify == 1 test in the first phase.
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelIsRealNameIdentifyDrawable);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRealNameIdentifyTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCarSeriesTextGet);
        }
        // Runs on nickText changes, a new view model or a full pass.
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNickTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorrirex.renaultiov.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the number given to each listener in the constructor. Every case re-reads
        // mViewModel and does nothing when it is null, so a click before setViewModel, or after it
        // was set to null, is ignored. Ids 1 to 3 share onclickHead, 5 and 8 share
        // onclickSchedule, and 6 and 7 share onclickSafeArrive. An id outside 1 to 13 matches no
        // case and does nothing.
        switch(sourceId) {
            // Source 1, from mboundView2.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickHead()
                    viewModel.onclickHead();
                }
                break;
            }
            // Source 2, from icHead2.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickHead()
                    viewModel.onclickHead();
                }
                break;
            }
            // Source 3, from mboundView4, the container that is visible only when isLogin is true.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickHead()
                    viewModel.onclickHead();
                }
                break;
            }
            // Source 4, from mboundView11.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickMaintenanceHistory()
                    viewModel.onclickMaintenanceHistory();
                }
                break;
            }
            // Source 5, from mboundView13.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickSchedule()
                    viewModel.onclickSchedule();
                }
                break;
            }
            // Source 6, from mboundView15.
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickSafeArrive()
                    viewModel.onclickSafeArrive();
                }
                break;
            }
            // Source 7, from the arrive view.
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickSafeArrive()
                    viewModel.onclickSafeArrive();
                }
                break;
            }
            // Source 8, from mboundView18, which is only visible when carType is 1.
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickSchedule()
                    viewModel.onclickSchedule();
                }
                break;
            }
            // Source 9, from mboundView20.
            case 9: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickManagementCar()
                    viewModel.onclickManagementCar();
                }
                break;
            }
            // Source 10, from mboundView21.
            case 10: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.startToGuide()
                    viewModel.startToGuide();
                }
                break;
            }
            // Source 11, from mboundView22.
            case 11: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickHelpAndFeedBack()
                    viewModel.onclickHelpAndFeedBack();
                }
                break;
            }
            // Source 12, from mboundView23.
            case 12: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickSetting()
                    viewModel.onclickSetting();
                }
                break;
            }
            // Source 13, from mboundView24.
            case 13: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callback: viewModel.onclickAbout()
                    viewModel.onclickAbout();
                }
                break;
            }
        }
    }
    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_mine through DataBindingUtil, which builds this binding. root may be null,
     * and the new view is added to root only when attachToRoot is true.
     */
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMineBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless form using the default binding component.
     */
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then passes the new root to bind, which
     * checks its tag before building the binding.
     */
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.fragment_mine, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/fragment_mine_0. Any other view, including one with no
        // tag, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
