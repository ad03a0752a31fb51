/*
 * Connects the personal-center screen's views to a PersonalCenterViewModel. It looks up thirty-one
 * views once, watches fourteen observable fields on the view model, and writes their values into
 * text views, an avatar image and the visibility of the car-card area. Changes are tracked as bits
 * in one shared long, mDirtyFlags: each field's change handler, setViewModel and invalidateAll set
 * bits, and executeBindings takes and clears them, then reads and applies only the fields whose
 * bits are set. Seven click listeners are created in the constructor and attached on the first
 * full pass, and each click is routed by a source id into _internalCallbackOnClick, which calls
 * the matching view-model action. Instances come from the static inflate and bind factories, and
 * bind checks the root tag before constructing.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel;

/**
 * The class is its own click-callback target: every listener built in the constructor passes
 * clicks back here with a source id from 1 to 7.
 */
public class ActivityPersonalCenterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts carry bindings of their own, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array.
     * Slots 22 to 30 are used here, after slots 0 to 21, which hold the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, titlebar is stored at slot 22, and the constructor later reads it back as
        // bindings[22].
        sViewsWithIds.put(R.id.titlebar, 22);
        sViewsWithIds.put(R.id.view01, 23);
        sViewsWithIds.put(R.id.tv_nicheng, 24);
        sViewsWithIds.put(R.id.img_go, 25);
        sViewsWithIds.put(R.id.tvHomeTitle, 26);
        sViewsWithIds.put(R.id.ivHomeAddr, 27);
        sViewsWithIds.put(R.id.tvCompanyTitle, 28);
        sViewsWithIds.put(R.id.ivCompanyArrow, 29);
        sViewsWithIds.put(R.id.tv_Auth, 30);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgGo;
    @NonNull
    public final android.widget.ImageView ivCompanyArrow;
    @NonNull
    public final android.widget.ImageView ivHomeAddr;
    @NonNull
    public final com.lorrirex.renaultiov.widget.CircleImageView ivMyOwn;
    /**
     * The root LinearLayout, read from slot 0 of the bindings array and kept private because only
     * the binding itself touches it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 and mboundView11 receive the currentCar and engineNum text respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView15, mboundView18 and mboundView19 have no id and only take the carNumIsShow
     * visibility, together with rlCarCard.
     */
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    public final android.widget.RelativeLayout rlCarCard;
    @NonNull
    public final android.widget.RelativeLayout rlCompany;
    @NonNull
    public final android.widget.RelativeLayout rlHome;
    @NonNull
    public final android.widget.RelativeLayout rlImage;
    @NonNull
    public final android.widget.RelativeLayout rlName;
    /**
     * titlebar, tvAuth1, tvCompanyTitle, tvHomeTitle, tvNicheng, imgGo, ivCompanyArrow, ivHomeAddr
     * and view01 come from the id-only slots, and executeBindings never writes to them.
     */
    @NonNull
    public final com.lorrirex.renaultiov.widget.TitleBar titlebar;
    @NonNull
    public final android.widget.TextView tvAuth;
    @NonNull
    public final android.widget.TextView tvAuth1;
    @NonNull
    public final android.widget.TextView tvCarModel;
    @NonNull
    public final android.widget.TextView tvCarNoCarinfo;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvCompanyTitle;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvHomeTitle;
    @NonNull
    public final android.widget.TextView tvNicheng;
    @NonNull
    public final android.widget.TextView tvSerialCarinfo;
    @NonNull
    public final android.widget.TextView tvTypeCarinfo;
    @NonNull
    public final android.widget.TextView tvUnbind;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvVin;
    @NonNull
    public final android.view.View view01;
    /**
     * The number in each listener field name differs from the source id it carries: mCallback113
     * carries id 1, and mCallback119 carries id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Copied into a local before use in executeBindings and in every click case, so one pass or
     * one click works with a single view model throughout.
     */
    @Nullable
    private PersonalCenterViewModel mViewModel;
    /**
     * Holds pending-change bits, one per entry in the flag mapping at the end: bits 0 to 13 for
     * the watched fields, 14 for a new view model and 15 for a full rebind. The starting value of
     * -1 is replaced by 0x8000 when the constructor calls invalidateAll, and every later read and
     * write here happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Wires the views from one mapBindings pass, creates the seven click listeners and schedules
     * the first full binding. The 14 passed to super is the number of observable slots, matching
     * local field ids 0 to 13 in onFieldChange.
     */
    public ActivityPersonalCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 14);
        // mapBindings walks the tree under root once and fills an array of 31 slots: bound views
        // by their layout tags, and id-only views by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.imgGo = (android.widget.ImageView) bindings[25];
        this.ivCompanyArrow = (android.widget.ImageView) bindings[29];
        this.ivHomeAddr = (android.widget.ImageView) bindings[27];
        this.ivMyOwn = (com.lorrirex.renaultiov.widget.CircleImageView) bindings[2];
        // Clearing the tag removes the binding marker the layout placed on the view, which leaves
        // the tag free for other use.
        this.ivMyOwn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.rlCarCard = (android.widget.RelativeLayout) bindings[16];
        this.rlCarCard.setTag(null);
        this.rlCompany = (android.widget.RelativeLayout) bindings[7];
        this.rlCompany.setTag(null);
        this.rlHome = (android.widget.RelativeLayout) bindings[5];
        this.rlHome.setTag(null);
        this.rlImage = (android.widget.RelativeLayout) bindings[1];
        this.rlImage.setTag(null);
        this.rlName = (android.widget.RelativeLayout) bindings[3];
        this.rlName.setTag(null);
        this.titlebar = (com.lorrirex.renaultiov.widget.TitleBar) bindings[22];
        this.tvAuth = (android.widget.TextView) bindings[20];
        this.tvAuth.setTag(null);
        this.tvAuth1 = (android.widget.TextView) bindings[30];
        this.tvCarModel = (android.widget.TextView) bindings[14];
        this.tvCarModel.setTag(null);
        this.tvCarNoCarinfo = (android.widget.TextView) bindings[17];
        this.tvCarNoCarinfo.setTag(null);
        this.tvCompany = (android.widget.TextView) bindings[8];
        this.tvCompany.setTag(null);
        this.tvCompanyTitle = (android.widget.TextView) bindings[28];
        this.tvHome = (android.widget.TextView) bindings[6];
        this.tvHome.setTag(null);
        this.tvHomeTitle = (android.widget.TextView) bindings[26];
        this.tvNicheng = (android.widget.TextView) bindings[24];
        this.tvSerialCarinfo = (android.widget.TextView) bindings[13];
        this.tvSerialCarinfo.setTag(null);
        this.tvTypeCarinfo = (android.widget.TextView) bindings[12];
        this.tvTypeCarinfo.setTag(null);
        this.tvUnbind = (android.widget.TextView) bindings[21];
        this.tvUnbind.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[4];
        this.tvUserName.setTag(null);
        this.tvVin = (android.widget.TextView) bindings[9];
        this.tvVin.setTag(null);
        this.view01 = (android.view.View) bindings[23];
        // Stores this binding on the root view so that a later lookup from the root can find it.
        setRootTag(root);
        // listeners
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the first pass attaches them under
        // bit 0x8000. It only requests a rebind, and the views are updated later.
        invalidateAll();
    }

    /**
     * Sets only bit 15, not bit 14, yet every read block in executeBindings still runs because
     * each mask includes 0x8000. Assigning rather than OR-ing drops any bits already pending, and
     * those are covered by the full pass anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a change or invalidateAll until the next
     * executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 30 is accepted, as the view model. Any other id leaves state untouched
        // and returns false, so the caller can tell it was ignored, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 14, and since every read mask includes 0x4000, the next pass re-reads all fields
     * from the new model and moves the field registrations to it. Null is accepted, and it makes
     * the next pass clear the bound text.
     */
    public void setViewModel(@Nullable PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // notifyPropertyChanged(30) tells observers of this binding that the view-model variable
        // changed; requestRebind then schedules the pass that applies bit 14.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public PersonalCenterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a field registered under localFieldId changes. The switch maps each id to the
     * handler for the field registered under that id in executeBindings, for example id 12 to
     * companyAddr. Returning true means a bit was set and a rebind should follow, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicurl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarBrand((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCarNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEngineNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCarType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHomeAddr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCarNumIsShow((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelCarSeries((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentCar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCertifiedStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelButtonTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowCarVin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCompanyAddr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All fourteen handlers follow one pattern. Only field id 0, which ObservableField and
     * ObservableInt report when set, sets the field's bit (here 0x1) and returns true; any other
     * id is ignored.
     */
    private boolean onChangeViewModelPicurl(android.databinding.ObservableField<java.lang.String> ViewModelPicurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarBrand(android.databinding.ObservableField<java.lang.String> ViewModelCarBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarNum(android.databinding.ObservableField<java.lang.String> ViewModelCarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEngineNum(android.databinding.ObservableField<java.lang.String> ViewModelEngineNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarType(android.databinding.ObservableField<java.lang.String> ViewModelCarType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeAddr(android.databinding.ObservableField<java.lang.String> ViewModelHomeAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * carNumIsShow is an ObservableInt, the only non-string field, and its bit 0x40 controls the
     * visibility of four views.
     */
    private boolean onChangeViewModelCarNumIsShow(android.databinding.ObservableInt ViewModelCarNumIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarSeries(android.databinding.ObservableField<java.lang.String> ViewModelCarSeries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCar(android.databinding.ObservableField<java.lang.String> ViewModelCurrentCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertifiedStatus(android.databinding.ObservableField<java.lang.String> ViewModelCertifiedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTxt(android.databinding.ObservableField<java.lang.String> ViewModelButtonTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * showCarVin uses local id 11 with bit 0x800, and companyAddr uses id 12 with bit 0x1000: the
     * bit for local id n is 1 shifted left by n.
     */
    private boolean onChangeViewModelShowCarVin(android.databinding.ObservableField<java.lang.String> ViewModelShowCarVin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyAddr(android.databinding.ObservableField<java.lang.String> ViewModelCompanyAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: for each set bit it reads one view-model field and writes it to its
     * view, and views whose bits are clear keep their current values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // being updated sets a fresh bit for the next pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPicurlGet = null;
        java.lang.String viewModelCarBrandGet = null;
        java.lang.String viewModelCarNumGet = null;
        java.lang.String viewModelEngineNumGet = null;
        java.lang.String viewModelCarTypeGet = null;
        java.lang.String viewModelHomeAddrGet = null;
        int viewModelCarNumIsShowGet = 0;
        // With a null model, every read value stays at its default. All text views then get null
        // text, and the four car views get visibility 0, which is View.VISIBLE.
        com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
        java.lang.String viewModelCarSeriesGet = null;
        java.lang.String viewModelCurrentCarGet = null;
        java.lang.String viewModelCertifiedStatusGet = null;
        java.lang.String viewModelButtonTxtGet = null;
        java.lang.String viewModelCompanyAddrGet = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelShowCarVinGet = null;

        // 0xffff covers all sixteen bits, so this outer test skips every read when nothing is
        // pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is the field's own bit plus 0xc000 (bits 14 and 15). For example, 0xc001 =
            // 0x8000 | 0x4000 | 0x1, so picurl is re-read on a full rebind, on a new view model or
            // on its own change.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read viewModel.picurl
                    android.databinding.ObservableField<java.lang.String> viewModelPicurl = viewModel != null ? viewModel.picurl : null;
                    // Registers this binding on the field under local id 0, replacing the previous
                    // registration, so later changes reach onFieldChange case 0. When the model is
                    // null the field is null too, which drops the registration.
                    updateRegistration(0, viewModelPicurl);
                    if (viewModelPicurl != null) {
                        viewModelPicurlGet = viewModelPicurl.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read viewModel.carBrand
                    android.databinding.ObservableField<java.lang.String> viewModelCarBrand = viewModel != null ? viewModel.carBrand : null;
                    updateRegistration(1, viewModelCarBrand);
                    if (viewModelCarBrand != null) {
                        viewModelCarBrandGet = viewModelCarBrand.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read viewModel.carNum
                    android.databinding.ObservableField<java.lang.String> viewModelCarNum = viewModel != null ? viewModel.carNum : null;
                    updateRegistration(2, viewModelCarNum);
                    if (viewModelCarNum != null) {
                        viewModelCarNumGet = viewModelCarNum.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read viewModel.engineNum
                    android.databinding.ObservableField<java.lang.String> viewModelEngineNum = viewModel != null ? viewModel.engineNum : null;
                    updateRegistration(3, viewModelEngineNum);
                    if (viewModelEngineNum != null) {
                        viewModelEngineNumGet = viewModelEngineNum.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read viewModel.carType
                    android.databinding.ObservableField<java.lang.String> viewModelCarType = viewModel != null ? viewModel.carType : null;
                    updateRegistration(4, viewModelCarType);
                    if (viewModelCarType != null) {
                        viewModelCarTypeGet = viewModelCarType.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read viewModel.homeAddr
                    android.databinding.ObservableField<java.lang.String> viewModelHomeAddr = viewModel != null ? viewModel.homeAddr : null;
                    updateRegistration(5, viewModelHomeAddr);
                    if (viewModelHomeAddr != null) {
                        viewModelHomeAddrGet = viewModelHomeAddr.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read viewModel.carNumIsShow
                    android.databinding.ObservableInt viewModelCarNumIsShow = viewModel != null ? viewModel.carNumIsShow : null;
                    updateRegistration(6, viewModelCarNumIsShow);
                    if (viewModelCarNumIsShow != null) {
                        viewModelCarNumIsShowGet = viewModelCarNumIsShow.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read viewModel.carSeries
                    android.databinding.ObservableField<java.lang.String> viewModelCarSeries = viewModel != null ? viewModel.carSeries : null;
                    updateRegistration(7, viewModelCarSeries);
                    if (viewModelCarSeries != null) {
                        viewModelCarSeriesGet = viewModelCarSeries.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read viewModel.currentCar
                    android.databinding.ObservableField<java.lang.String> viewModelCurrentCar = viewModel != null ? viewModel.currentCar : null;
                    updateRegistration(8, viewModelCurrentCar);
                    if (viewModelCurrentCar != null) {
                        viewModelCurrentCarGet = viewModelCurrentCar.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read viewModel.certifiedStatus
                    android.databinding.ObservableField<java.lang.String> viewModelCertifiedStatus = viewModel != null ? viewModel.certifiedStatus : null;
                    updateRegistration(9, viewModelCertifiedStatus);
                    if (viewModelCertifiedStatus != null) {
                        viewModelCertifiedStatusGet = viewModelCertifiedStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read viewModel.button_txt
                    android.databinding.ObservableField<java.lang.String> viewModelButtonTxt = viewModel != null ? viewModel.button_txt : null;
                    updateRegistration(10, viewModelButtonTxt);
                    if (viewModelButtonTxt != null) {
                        viewModelButtonTxtGet = viewModelButtonTxt.get();
                    }
            }
            // 0xd000 = 0xc000 | 0x1000, the companyAddr bit for local id 12.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read viewModel.companyAddr
                    android.databinding.ObservableField<java.lang.String> viewModelCompanyAddr = viewModel != null ? viewModel.companyAddr : null;
                    updateRegistration(12, viewModelCompanyAddr);
                    if (viewModelCompanyAddr != null) {
                        viewModelCompanyAddrGet = viewModelCompanyAddr.get();
                    }
            }
            // 0xe000 = 0xc000 | 0x2000, the nickName bit for id 13. showCarVin below uses id 11
            // with mask 0xc800, so the read order does not follow the ids, and nothing depends on
            // that order.
            if ((dirtyFlags & 0xe000L) != 0) {
                    // read viewModel.nickName
                    android.databinding.ObservableField<java.lang.String> viewModelNickName = viewModel != null ? viewModel.nickName : null;
                    updateRegistration(13, viewModelNickName);
                    if (viewModelNickName != null) {
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read viewModel.showCarVin
                    android.databinding.ObservableField<java.lang.String> viewModelShowCarVin = viewModel != null ? viewModel.showCarVin : null;
                    updateRegistration(11, viewModelShowCarVin);
                    if (viewModelShowCarVin != null) {
                        viewModelShowCarVinGet = viewModelShowCarVin.get();
                    }
            }
        }
        // The write phase uses the same masks as the reads, so a view is written only when its
        // value was read in this pass; otherwise the local would still hold its null or 0 default.
        if ((dirtyFlags & 0xc001L) != 0) {

            // The avatar goes through the view model's static loadUrl rather than a plain setter,
            // using the url string read above.
            com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel.loadUrl(this.ivMyOwn, viewModelPicurlGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrentCarGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEngineNumGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The int is passed straight to setVisibility, so carNumIsShow must hold View.VISIBLE,
            // INVISIBLE or GONE. These four views are always set to the same state here.
            this.mboundView15.setVisibility(viewModelCarNumIsShowGet);
            this.mboundView18.setVisibility(viewModelCarNumIsShowGet);
            this.mboundView19.setVisibility(viewModelCarNumIsShowGet);
            this.rlCarCard.setVisibility(viewModelCarNumIsShowGet);
        }
        // Listeners are attached only under bit 15, that is, only on passes after invalidateAll,
        // including the first one from the constructor. setViewModel does not re-attach them, and
        // it has no need to, since each click reads mViewModel when it fires.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.rlCarCard.setOnClickListener(mCallback117);
            this.rlCompany.setOnClickListener(mCallback116);
            this.rlHome.setOnClickListener(mCallback115);
            this.rlImage.setOnClickListener(mCallback113);
            this.rlName.setOnClickListener(mCallback114);
            this.tvAuth.setOnClickListener(mCallback118);
            this.tvUnbind.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // certifiedStatus becomes the text of tvAuth, the same view that carries the listener
            // with callback id 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuth, viewModelCertifiedStatusGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, viewModelCarTypeGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNoCarinfo, viewModelCarNumGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, viewModelCompanyAddrGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHome, viewModelHomeAddrGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialCarinfo, viewModelCarSeriesGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // carBrand goes to tvTypeCarinfo, while carType went to tvCarModel above, so the view
            // names and field names do not pair one to one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCarinfo, viewModelCarBrandGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // button_txt sets the label of tvUnbind, the view whose click calls unBindOrBind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnbind, viewModelButtonTxtGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVin, viewModelShowCarVinGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as attached in executeBindings: 1 rlImage, 2 rlName, 3 rlHome, 4
        // rlCompany, 5 rlCarCard, 6 tvAuth, 7 tvUnbind. A click with no view model set does
        // nothing, and the clicked view is not passed on to the action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.modifyAvatar();
                }
                break;
            }
            case 2: {
                com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.modifyNickname();
                }
                break;
            }
            case 3: {
                com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setHomeAddr();
                }
                break;
            }
            case 4: {
                com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setCompanyAddr();
                }
                break;
            }
            case 5: {
                com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.modifyCarNum();
                }
                break;
            }
            case 6: {
                com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickRealNameStatus();
                }
                break;
            }
            case 7: {
                com.lorrirex.renaultiov.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.unBindOrBind();
                }
                break;
            }
        }
    }

    /**
     * Inflates into the given parent using the default binding component.
     */
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which creates this binding for the layout. root may be
     * null, and attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPersonalCenterBinding)android.databinding.DataBindingUtil.<ActivityPersonalCenterBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_personal_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, then hands the new root view to bind, which checks
     * its tag.
     */
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_personal_center, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated root view using the default binding component.
     */
    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag. Any other view, including one whose
        // tag is null, throws a RuntimeException here instead of being mapped with wrong casts.
        if (!"layout/activity_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding on every call; it does not look for one already stored on the view.
        return new ActivityPersonalCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.picurl
        flag 1 (0x2L): viewModel.carBrand
        flag 2 (0x4L): viewModel.carNum
        flag 3 (0x8L): viewModel.engineNum
        flag 4 (0x10L): viewModel.carType
        flag 5 (0x20L): viewModel.homeAddr
        flag 6 (0x40L): viewModel.carNumIsShow
        flag 7 (0x80L): viewModel.carSeries
        flag 8 (0x100L): viewModel.currentCar
        flag 9 (0x200L): viewModel.certifiedStatus
        flag 10 (0x400L): viewModel.button_txt
        flag 11 (0x800L): viewModel.showCarVin
        flag 12 (0x1000L): viewModel.companyAddr
        flag 13 (0x2000L): viewModel.nickName
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
