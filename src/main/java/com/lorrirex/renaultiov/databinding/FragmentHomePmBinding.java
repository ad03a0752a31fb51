/*
 * Binds the fragment_home_pm layout to a HomeViewPmModel. The constructor finds the layout's 21
 * views once; after that, fifteen observable fields of the view model drive the text and
 * visibility of those views, and three clicks are sent back to the model. Observable changes reach
 * onFieldChange, which sets one bit per field in the shared mDirtyFlags; setViewModel and
 * invalidateAll set wider bits. The base class then runs executeBindings, which takes and clears
 * the bits under the lock, re-reads only the fields whose bits are set, re-registers their
 * listeners and updates only the affected views. Instances come from inflate or bind, which check
 * the root view's tag before the constructor runs.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeViewPmModel;

/**
 * Bit layout of mDirtyFlags: bits 0 to 14 (0x1 to 0x4000) each match one observable slot in
 * onFieldChange, 0x8000 marks a new view model and 0x10000 marks a full rebind. Every update block
 * in executeBindings tests its own bit together with 0x8000 and 0x10000. For example, mask 0x18100
 * runs on a messageNum change, on a new view model or after invalidateAll. The class implements
 * the click Listener so that the three OnClickListener objects built in the constructor call back
 * into _internalCallbackOnClick.
 */
public class FragmentHomePmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the four views that have no binding expressions at fixed slots 17 to 20 of the
        // array that mapBindings fills, found by view id. The bound views at slots 0 to 16 are
        // found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_home_top, 17);
        sViewsWithIds.put(R.id.smartRefreshLayout, 18);
        sViewsWithIds.put(R.id.car_type_img, 19);
        sViewsWithIds.put(R.id.broken_line_view, 20);
    }
    // views
    @NonNull
    public final com.lorrirex.renaultiov.ui.view.BrokenLineChartView brokenLineView;
    @NonNull
    public final android.widget.ImageView carTypeImg;
    /**
     * insideState (slot 8) and outsideState (slot 5) are public, so callers can reach them, while
     * executeBindings still sets their text and visibility.
     */
    @NonNull
    public final android.widget.TextView insideState;
    /**
     * Each mboundViewN is the view at slot N of the mapped array. Only the constructor and
     * executeBindings touch these private views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView outsideState;
    /**
     * rlHomeTop, smartRefreshLayout, carTypeImg and brokenLineView come from the id table at slots
     * 17 to 20, and executeBindings never touches them, so any setup they need is done by callers.
     */
    @NonNull
    public final android.widget.RelativeLayout rlHomeTop;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    // variables
    @Nullable
    private HomeViewPmModel mViewModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public FragmentHomePmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of observable slots that updateRegistration uses in executeBindings,
        // numbered 0 to 14.
        super(bindingComponent, root, 15);
        // 21 is the size of the view array, slots 0 to 20; the id table fills the top four.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.brokenLineView = (com.lorrirex.renaultiov.ui.view.BrokenLineChartView) bindings[20];
        this.carTypeImg = (android.widget.ImageView) bindings[19];
        this.insideState = (android.widget.TextView) bindings[8];
        // Clears the binding tag that mapBindings used to find each bound view. The id-mapped
        // views at slots 17 to 20 are left alone.
        this.insideState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.outsideState = (android.widget.TextView) bindings[5];
        this.outsideState.setTag(null);
        this.rlHomeTop = (android.widget.RelativeLayout) bindings[17];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18];
        // Stores this binding on the root view, so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback168 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback166 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback167 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field and listener exists, so the first executeBindings pass
        // finds all of them ready and the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x10000 alone already matches every mask in
                // executeBindings, and it replaces the all-ones starting value of the field.
                mDirtyFlags = 0x10000L;
        }
        // Schedules the binding pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including before the first pass, because
            // the field starts at all ones and invalidateAll leaves 0x10000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: id of the viewModel variable
        if (30 == variableId) {
            setViewModel((HomeViewPmModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable. A
            // non-HomeViewPmModel value for id 30 fails in the cast above with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewPmModel ViewModel) {
        // The model is stored before bit 0x8000 is set, so the pass started by requestRebind reads
        // the new model. Passing null is allowed: views then get null text and the false or zero
        // visibility cases from executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 matches every update block, so all fifteen fields are re-read and their
            // listeners are moved to the new model's observables.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners observing this binding itself that variable 30 has changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public HomeViewPmModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when the observable registered in slot localFieldId reports a
        // change. The slot numbers match the updateRegistration calls in executeBindings:
        // messageNum, registered in slot 8, lands in case 8 and sets 0x100. A true result makes
        // the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserStateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPmOutDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBindObser((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelNoSupportInSidePmText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowCurrentPmOut((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsUpdateTimeVisible((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentPmOutStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMessageNum((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelUpdateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCurrentPmInDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCurrentPmInStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowNotSupportInSidePm((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsScanShow((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowCurrentPmIn((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserStateText(android.databinding.ObservableField<java.lang.String> ViewModelUserStateText, int fieldId) {
        // Field id 0 is the notice an ObservableField, ObservableBoolean or ObservableInt sends
        // when its whole value is set. Only that notice sets bit 0x1; any other id returns false
        // and causes no rebind. Each handler below follows the same pattern with bit 1 shifted
        // left by its slot number.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPmOutDate(android.databinding.ObservableField<java.lang.String> ViewModelCurrentPmOutDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBindObser(android.databinding.ObservableBoolean ViewModelIsBindObser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoSupportInSidePmText(android.databinding.ObservableField<java.lang.String> ViewModelNoSupportInSidePmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCurrentPmOut(android.databinding.ObservableBoolean ViewModelIsShowCurrentPmOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * isUpdateTimeVisible is an ObservableInt rather than a boolean, yet it sets its bit 0x40 in
     * the same way.
     */
    private boolean onChangeViewModelIsUpdateTimeVisible(android.databinding.ObservableInt ViewModelIsUpdateTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPmOutStatus(android.databinding.ObservableField<java.lang.String> ViewModelCurrentPmOutStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageNum(android.databinding.ObservableInt ViewModelMessageNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(android.databinding.ObservableField<java.lang.String> ViewModelUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPmInDate(android.databinding.ObservableField<java.lang.String> ViewModelCurrentPmInDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPmInStatus(android.databinding.ObservableField<java.lang.String> ViewModelCurrentPmInStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowNotSupportInSidePm(android.databinding.ObservableBoolean ViewModelIsShowNotSupportInSidePm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScanShow(android.databinding.ObservableBoolean ViewModelIsScanShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCurrentPmIn(android.databinding.ObservableBoolean ViewModelIsShowCurrentPmIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of mDirtyFlags and clears it under the lock. A change that arrives
        // while views are being written therefore sets fresh bits and causes another pass instead
        // of being lost. All values are first computed into locals and then written to views. The
        // locals default to null, false or 0, and that default is what a view receives when the
        // model or one of its fields is null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so every read in this pass uses the same model even if
        // setViewModel runs on another thread meanwhile.
        com.lorrirex.renaultiov.ui.home.viewmodel.HomeViewPmModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUserStateText = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentPmOutDate = null;
        android.databinding.ObservableBoolean viewModelIsBindObser = null;
        android.databinding.ObservableInt viewModelStatus = null;
        android.databinding.ObservableField<java.lang.String> viewModelNoSupportInSidePmText = null;
        android.databinding.ObservableBoolean viewModelIsShowCurrentPmOut = null;
        android.databinding.ObservableInt viewModelIsUpdateTimeVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentPmOutStatus = null;
        android.databinding.ObservableInt viewModelMessageNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelUpdateTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentPmInDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentPmInStatus = null;
        android.databinding.ObservableBoolean viewModelIsShowNotSupportInSidePm = null;
        android.databinding.ObservableBoolean viewModelIsScanShow = null;
        android.databinding.ObservableBoolean viewModelIsShowCurrentPmIn = null;
        java.lang.String viewModelUserStateTextGet = null;
        java.lang.String viewModelCurrentPmOutDateGet = null;
        boolean viewModelIsBindObserGet = false;
        int viewModelIsBindObserViewVISIBLEViewGONE = 0;
        int viewModelIsBindObserViewGONEViewVISIBLE = 0;
        int viewModelStatusGet = 0;
        boolean viewModelStatusLessThan3 = false;
        int viewModelStatusLessThan3ViewVISIBLEViewGONE = 0;
        int viewModelStatusLessThan3ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNoSupportInSidePmTextGet = null;
        boolean viewModelIsShowCurrentPmOutGet = false;
        int viewModelIsShowCurrentPmOutViewVISIBLEViewGONE = 0;
        int viewModelIsShowCurrentPmOutViewGONEViewVISIBLE = 0;
        int viewModelIsUpdateTimeVisibleGet = 0;
        java.lang.String viewModelCurrentPmOutStatusGet = null;
        int viewModelMessageNumGet = 0;
        java.lang.String stringValueOfViewModelMessageNum = null;
        boolean viewModelMessageNumInt0 = false;
        int viewModelMessageNumInt0ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelUpdateTimeGet = null;
        java.lang.String viewModelCurrentPmInDateGet = null;
        java.lang.String viewModelCurrentPmInStatusGet = null;
        boolean viewModelIsShowNotSupportInSidePmGet = false;
        int viewModelIsShowNotSupportInSidePmViewVISIBLEViewGONE = 0;
        boolean viewModelIsScanShowGet = false;
        int viewModelIsScanShowViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowCurrentPmInGet = false;
        int viewModelIsShowCurrentPmInViewVISIBLEViewGONE = 0;
        int viewModelIsShowCurrentPmInViewGONEViewVISIBLE = 0;

        // 0x1ffff covers all seventeen bits. An empty snapshot skips every read here, and every
        // view write below is skipped as well.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 0 for userStateText plus the new-model and full-rebind bits.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userStateText
                        viewModelUserStateText = viewModel.userStateText;
                    }
                    // Moves slot 0's listener to the observable now held by the model, or drops it
                    // when that is null, so onFieldChange only hears about the field currently
                    // shown.
                    updateRegistration(0, viewModelUserStateText);


                    if (viewModelUserStateText != null) {
                        // read viewModel.userStateText.get()
                        viewModelUserStateTextGet = viewModelUserStateText.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPmOutDate
                        viewModelCurrentPmOutDate = viewModel.currentPmOutDate;
                    }
                    updateRegistration(1, viewModelCurrentPmOutDate);


                    if (viewModelCurrentPmOutDate != null) {
                        // read viewModel.currentPmOutDate.get()
                        viewModelCurrentPmOutDateGet = viewModelCurrentPmOutDate.get();
                    }
            }
            // One boolean drives two opposite visibilities. True shows mboundView11 and hides
            // mboundView10; false, which is also the result for a null model, does the reverse.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBindObser
                        viewModelIsBindObser = viewModel.isBindObser;
                    }
                    updateRegistration(2, viewModelIsBindObser);


                    if (viewModelIsBindObser != null) {
                        // read viewModel.isBindObser.get()
                        viewModelIsBindObserGet = viewModelIsBindObser.get();
                    }
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelIsBindObserGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read viewModel.isBindObser.get() ? View.VISIBLE : View.GONE
                    viewModelIsBindObserViewVISIBLEViewGONE = ((viewModelIsBindObserGet) ? (0) : (8));


                    // read viewModel.isBindObser.get() ? View.GONE : View.VISIBLE
                    viewModelIsBindObserViewGONEViewVISIBLE = ((viewModelIsBindObserGet) ? (8) : (0));
            }
            // A status below 3 shows mboundView14 and mboundView15 and hides mboundView16. For
            // example, status 2 gives VISIBLE, VISIBLE, GONE, while status 3 or more gives GONE,
            // GONE, VISIBLE. A null model or field reads as 0, which counts as below 3.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(3, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }


                    // read viewModel.status.get() < 3
                    viewModelStatusLessThan3 = 3 > viewModelStatusGet;
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewModelStatusLessThan3) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.status.get() < 3 ? View.VISIBLE : View.GONE
                    viewModelStatusLessThan3ViewVISIBLEViewGONE = ((viewModelStatusLessThan3) ? (0) : (8));


                    // read viewModel.status.get() < 3 ? View.GONE : View.VISIBLE
                    viewModelStatusLessThan3ViewGONEViewVISIBLE = ((viewModelStatusLessThan3) ? (8) : (0));
            }
            // Supplies only the text of mboundView12; its visibility comes from
            // isShowNotSupportInSidePm under a separate bit, so either can change alone.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noSupportInSidePmText
                        viewModelNoSupportInSidePmText = viewModel.noSupportInSidePmText;
                    }
                    updateRegistration(4, viewModelNoSupportInSidePmText);


                    if (viewModelNoSupportInSidePmText != null) {
                        // read viewModel.noSupportInSidePmText.get()
                        viewModelNoSupportInSidePmTextGet = viewModelNoSupportInSidePmText.get();
                    }
            }
            // True shows mboundView4 and outsideState and hides mboundView6; false reverses all
            // three.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCurrentPmOut
                        viewModelIsShowCurrentPmOut = viewModel.isShowCurrentPmOut;
                    }
                    updateRegistration(5, viewModelIsShowCurrentPmOut);


                    if (viewModelIsShowCurrentPmOut != null) {
                        // read viewModel.isShowCurrentPmOut.get()
                        viewModelIsShowCurrentPmOutGet = viewModelIsShowCurrentPmOut.get();
                    }
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelIsShowCurrentPmOutGet) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.isShowCurrentPmOut.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowCurrentPmOutViewVISIBLEViewGONE = ((viewModelIsShowCurrentPmOutGet) ? (0) : (8));


                    // read viewModel.isShowCurrentPmOut.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowCurrentPmOutViewGONEViewVISIBLE = ((viewModelIsShowCurrentPmOutGet) ? (8) : (0));
            }
            // The int is passed straight to setVisibility on mboundView13, so the model must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE. A null model gives 0, which is VISIBLE.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpdateTimeVisible
                        viewModelIsUpdateTimeVisible = viewModel.isUpdateTimeVisible;
                    }
                    updateRegistration(6, viewModelIsUpdateTimeVisible);


                    if (viewModelIsUpdateTimeVisible != null) {
                        // read viewModel.isUpdateTimeVisible.get()
                        viewModelIsUpdateTimeVisibleGet = viewModelIsUpdateTimeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPmOutStatus
                        viewModelCurrentPmOutStatus = viewModel.currentPmOutStatus;
                    }
                    updateRegistration(7, viewModelCurrentPmOutStatus);


                    if (viewModelCurrentPmOutStatus != null) {
                        // read viewModel.currentPmOutStatus.get()
                        viewModelCurrentPmOutStatusGet = viewModelCurrentPmOutStatus.get();
                    }
            }
            // The count drives both the text and the visibility of mboundView3. A count of 5 shows
            // "5"; 0 sets the text "0" but hides the view; a negative count such as -1 is shown as
            // written.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageNum
                        viewModelMessageNum = viewModel.messageNum;
                    }
                    updateRegistration(8, viewModelMessageNum);


                    if (viewModelMessageNum != null) {
                        // read viewModel.messageNum.get()
                        viewModelMessageNumGet = viewModelMessageNum.get();
                    }


                    // read String.valueOf(viewModel.messageNum.get())
                    stringValueOfViewModelMessageNum = java.lang.String.valueOf(viewModelMessageNumGet);
                    // read viewModel.messageNum.get() == 0
                    viewModelMessageNumInt0 = (viewModelMessageNumGet) == (0);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelMessageNumInt0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.messageNum.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelMessageNumInt0ViewGONEViewVISIBLE = ((viewModelMessageNumInt0) ? (8) : (0));
            }
            // Supplies the text of mboundView13, whose visibility is set separately from
            // isUpdateTimeVisible.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateTime
                        viewModelUpdateTime = viewModel.updateTime;
                    }
                    updateRegistration(9, viewModelUpdateTime);


                    if (viewModelUpdateTime != null) {
                        // read viewModel.updateTime.get()
                        viewModelUpdateTimeGet = viewModelUpdateTime.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPmInDate
                        viewModelCurrentPmInDate = viewModel.currentPmInDate;
                    }
                    updateRegistration(10, viewModelCurrentPmInDate);


                    if (viewModelCurrentPmInDate != null) {
                        // read viewModel.currentPmInDate.get()
                        viewModelCurrentPmInDateGet = viewModelCurrentPmInDate.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPmInStatus
                        viewModelCurrentPmInStatus = viewModel.currentPmInStatus;
                    }
                    updateRegistration(11, viewModelCurrentPmInStatus);


                    if (viewModelCurrentPmInStatus != null) {
                        // read viewModel.currentPmInStatus.get()
                        viewModelCurrentPmInStatusGet = viewModelCurrentPmInStatus.get();
                    }
            }
            // Controls only the visibility of mboundView12; a null model gives false, which hides
            // it.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowNotSupportInSidePm
                        viewModelIsShowNotSupportInSidePm = viewModel.isShowNotSupportInSidePm;
                    }
                    updateRegistration(12, viewModelIsShowNotSupportInSidePm);


                    if (viewModelIsShowNotSupportInSidePm != null) {
                        // read viewModel.isShowNotSupportInSidePm.get()
                        viewModelIsShowNotSupportInSidePmGet = viewModelIsShowNotSupportInSidePm.get();
                    }
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelIsShowNotSupportInSidePmGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isShowNotSupportInSidePm.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowNotSupportInSidePmViewVISIBLEViewGONE = ((viewModelIsShowNotSupportInSidePmGet) ? (0) : (8));
            }
            // Decides the visibility of mboundView1, the view that sends source id 1, the scan
            // click.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScanShow
                        viewModelIsScanShow = viewModel.isScanShow;
                    }
                    updateRegistration(13, viewModelIsScanShow);


                    if (viewModelIsScanShow != null) {
                        // read viewModel.isScanShow.get()
                        viewModelIsScanShowGet = viewModelIsScanShow.get();
                    }
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelIsScanShowGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.isScanShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsScanShowViewVISIBLEViewGONE = ((viewModelIsScanShowGet) ? (0) : (8));
            }
            // True shows insideState and mboundView7 and hides mboundView9; false reverses all
            // three.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCurrentPmIn
                        viewModelIsShowCurrentPmIn = viewModel.isShowCurrentPmIn;
                    }
                    updateRegistration(14, viewModelIsShowCurrentPmIn);


                    if (viewModelIsShowCurrentPmIn != null) {
                        // read viewModel.isShowCurrentPmIn.get()
                        viewModelIsShowCurrentPmInGet = viewModelIsShowCurrentPmIn.get();
                    }
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(viewModelIsShowCurrentPmInGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.isShowCurrentPmIn.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowCurrentPmInViewGONEViewVISIBLE = ((viewModelIsShowCurrentPmInGet) ? (8) : (0));


                    // read viewModel.isShowCurrentPmIn.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowCurrentPmInViewVISIBLEViewGONE = ((viewModelIsShowCurrentPmInGet) ? (0) : (8));
            }
        }

            // View writes test the same masks as the reads above. A view is touched only when a
            // value it shows was recomputed, and every local used here was set in the matching
            // block.
            if ((dirtyFlags & 0x18800L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.insideState, viewModelCurrentPmInStatusGet);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                this.insideState.setVisibility(viewModelIsShowCurrentPmInViewVISIBLEViewGONE);
                this.mboundView7.setVisibility(viewModelIsShowCurrentPmInViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(viewModelIsShowCurrentPmInViewGONEViewVISIBLE);
            }
            // Click listeners are attached only on the full-rebind bit, that is on the first pass
            // and after invalidateAll. A model change does not need them rebound, because
            // _internalCallbackOnClick reads mViewModel at click time.
            if ((dirtyFlags & 0x10000L) != 0) {

                this.mboundView1.setOnClickListener(mCallback166);
                this.mboundView14.setOnClickListener(mCallback168);
                this.mboundView2.setOnClickListener(mCallback167);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                this.mboundView1.setVisibility(viewModelIsScanShowViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                this.mboundView10.setVisibility(viewModelIsBindObserViewGONEViewVISIBLE);
                this.mboundView11.setVisibility(viewModelIsBindObserViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelNoSupportInSidePmTextGet);
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                this.mboundView12.setVisibility(viewModelIsShowNotSupportInSidePmViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelUpdateTimeGet);
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                // Gets the raw int from the model, so an unexpected value reaches setVisibility
                // unchanged.
                this.mboundView13.setVisibility(viewModelIsUpdateTimeVisibleGet);
            }
            if ((dirtyFlags & 0x18001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelUserStateTextGet);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                // mboundView14 also carries the state-action click, so while it is hidden (status
                // 3 or more) that click cannot be made.
                this.mboundView14.setVisibility(viewModelStatusLessThan3ViewVISIBLEViewGONE);
                this.mboundView15.setVisibility(viewModelStatusLessThan3ViewVISIBLEViewGONE);
                this.mboundView16.setVisibility(viewModelStatusLessThan3ViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                // Text and visibility share the 0x100 bit, so both always come from the same
                // snapshot of messageNum.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelMessageNum);
                this.mboundView3.setVisibility(viewModelMessageNumInt0ViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentPmOutDateGet);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                this.mboundView4.setVisibility(viewModelIsShowCurrentPmOutViewVISIBLEViewGONE);
                this.mboundView6.setVisibility(viewModelIsShowCurrentPmOutViewGONEViewVISIBLE);
                this.outsideState.setVisibility(viewModelIsShowCurrentPmOutViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCurrentPmInDateGet);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.outsideState, viewModelCurrentPmOutStatusGet);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lorrirex.renaultiov.ui.home.viewmodel.HomeViewPmModel viewModel = mViewModel;

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;
        // viewModel != null
        androidxDatabindingViewDataBindingSafeUnboxViewModel = (viewModel) != (null);
        switch(sourceId) {
            case 3: {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                    viewModel.onClickStateFaction();
                }
                break;
            }
            case 1: {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                    viewModel.onClickScan();
                }
                break;
            }
            case 2: {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                    viewModel.onClickMsg();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentHomePmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates fragment_home_pm into root, attaching it when
        // attachToRoot is true, and builds this binding from the inflated view.
        return (FragmentHomePmBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.fragment_home_pm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomePmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result. Layout parameters
        // a parent would supply are therefore not applied to the root.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.fragment_home_pm, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomePmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePmBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with RuntimeException before
        // the constructor casts the mapped views into this class's fields.
        if (!"layout/fragment_home_pm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePmBinding(bindingComponent, view);
    }
}
