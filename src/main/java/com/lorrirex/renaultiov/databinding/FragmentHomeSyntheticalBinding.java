/*
 * Binds one screen layout to a HomeSyntheticalModel. It looks up the layout's views once, listens
 * to nineteen observable values on the model, and copies their text and visibility into the views.
 * Nine click listeners send taps back to model methods. Change paths (invalidateAll, setViewModel
 * and the onChange handlers) set bits in mDirtyFlags under a lock and ask for a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. The flag mapping at the end of the class names each bit: bits 0 to 18 are single model
 * fields, bit 19 is the model itself and bit 20 is a full refresh. Instances come from the static
 * inflate and bind methods, and clicks or model data reach the views only after setViewModel
 * supplies a model.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.lorrirex.renaultiov.BR;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.home.viewmodel.HomeSyntheticalModel;

/**
 * Implements OnClickListener.Listener so that each of the nine OnClickListener objects built in
 * the constructor calls back into _internalCallbackOnClick with its own source id. One method then
 * serves every clickable view.
 */
public class FragmentHomeSyntheticalBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions. Each id gets a slot from 26 to 36 in the
     * bindings array, after the bound views in slots 0 to 25, which is why the constructor asks
     * mapBindings for 37 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here must match the casts in the constructor. For example, rl_home_top
        // lands in slot 26 and is read back as rlHomeTop; changing one side without the other
        // breaks the cast or picks the wrong view.
        sViewsWithIds.put(R.id.rl_home_top, 26);
        sViewsWithIds.put(R.id.smartRefreshLayout, 27);
        sViewsWithIds.put(R.id.car_type_img, 28);
        sViewsWithIds.put(R.id.layout_marquee, 29);
        sViewsWithIds.put(R.id.marqueeView, 30);
        sViewsWithIds.put(R.id.pm_rl, 31);
        sViewsWithIds.put(R.id.img_pm, 32);
        sViewsWithIds.put(R.id.outside_color, 33);
        sViewsWithIds.put(R.id.inside_color, 34);
        sViewsWithIds.put(R.id.img_rail, 35);
        sViewsWithIds.put(R.id.img_route, 36);
    }

    // views
    @NonNull
    public final TextView allkmNum;
    /**
     * Public view fields are the views with ids. Some, such as allkmNum, oilNum and portionkmNum,
     * also receive bound text, while others such as carTypeImg and marqueeView are only exposed
     * for the caller to use directly.
     */
    @NonNull
    public final ImageView carTypeImg;
    @NonNull
    public final ImageView imgPm;
    @NonNull
    public final ImageView imgRail;
    @NonNull
    public final ImageView imgRoute;
    @NonNull
    public final TextView insideColor;
    @NonNull
    public final FrameLayout layoutMarquee;
    @NonNull
    public final MarqueeView marqueeView;
    /**
     * Private mboundView fields hold views that have bindings but no id. The number in each name
     * is the view's slot in the bindings array, for example mboundView21 is slot 21.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final TextView oilNum;
    @NonNull
    public final TextView outsideColor;
    @NonNull
    public final RelativeLayout pmRl;
    @NonNull
    public final TextView portionkmNum;
    @NonNull
    public final RelativeLayout rlHomeTop;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvExperience;
    /**
     * The current model, or null. executeBindings and the click handler each copy it into a local
     * first, so one pass or one click works with a single instance even if setViewModel runs
     * meanwhile.
     */
    @Nullable
    private HomeSyntheticalModel mViewModel;
    /**
     * Bit set of pending work, always read and written under synchronized(this). It starts with
     * every bit set, and invalidateAll in the constructor immediately replaces that with the
     * full-refresh bit alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener per clickable view. The number passed to each OnClickListener, not the digits
     * in the field name, selects the case in _internalCallbackOnClick; for example, mCallback108
     * carries id 8 and ends in setRailSwitch.
     */
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback105;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback103;

    /**
     * The 19 passed to the superclass is the number of observable slots, matching localFieldId 0
     * to 18 in onFieldChange and the first argument of updateRegistration in executeBindings.
     */
    public FragmentHomeSyntheticalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 19);
        // mapBindings walks the inflated view tree and fills slots 0 to 25 from the layout's
        // binding markers and slots 26 to 36 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.allkmNum = (TextView) bindings[5];
        // Views found through a binding marker have their tag cleared after lookup. Views found
        // only by id, such as carTypeImg, keep whatever tag they had.
        this.allkmNum.setTag(null);
        this.carTypeImg = (ImageView) bindings[28];
        this.imgPm = (ImageView) bindings[32];
        this.imgRail = (ImageView) bindings[35];
        this.imgRoute = (ImageView) bindings[36];
        this.insideColor = (TextView) bindings[34];
        this.layoutMarquee = (FrameLayout) bindings[29];
        this.marqueeView = (MarqueeView) bindings[30];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.oilNum = (TextView) bindings[7];
        this.oilNum.setTag(null);
        this.outsideColor = (TextView) bindings[33];
        this.pmRl = (RelativeLayout) bindings[31];
        this.portionkmNum = (TextView) bindings[6];
        this.portionkmNum.setTag(null);
        this.rlHomeTop = (RelativeLayout) bindings[26];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[27];
        this.tvExperience = (TextView) bindings[2];
        this.tvExperience.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 8);
        // The listeners are created here but attached to views only in executeBindings, on a pass
        // that carries the full-refresh bit.
        mCallback101 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 9);
        mCallback106 = new OnClickListener(this, 6);
        mCallback107 = new OnClickListener(this, 7);
        mCallback104 = new OnClickListener(this, 4);
        mCallback105 = new OnClickListener(this, 5);
        mCallback102 = new OnClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 3);
        // Schedules the first pass with the full-refresh bit, so listeners are attached and views
        // get default values even if no model is ever set.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with bit 20 instead of ORing into them. Every mask in
     * executeBindings includes bit 20, so the next pass recomputes every value and reattaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending. For example, right after construction the value is 0x100000
     * until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted, and it is routed to setViewModel. Any other id returns
     * false, so the caller learns this layout has no such variable. A non-null value of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((HomeSyntheticalModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 19 and asks for a rebind. Bit 19 appears in every per-field mask
     * except tfence's, so the next pass rereads every model field, moves each listener to the new
     * model's fields and rewrites those views, but does not reattach click listeners. With a null
     * model, every field reads as null, 0 or false.
     */
    public void setViewModel(@Nullable HomeSyntheticalModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that variable 30 changed. This is separate from the
        // view refresh requested on the next line.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public HomeSyntheticalModel getViewModel() {
        return mViewModel;
    }

    /**
     * Runs when the observable registered in slot localFieldId changes. Slot numbers equal bit
     * positions in the flag mapping, so slot 12 is status and sets 0x1000. A true result tells the
     * base class the change matters and a rebind should follow; an unknown slot returns false and
     * is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelJourneyName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelJourneyTime((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelUserStateText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelJourneyRemark((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTfence((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelAvgOil((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelDetectionScore((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelCarCheckText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelCurrentPmOutDate((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelDetectionDescribe((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelIsCarCheckCanTouch((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelRemainMile((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelTotalMile((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelMessageNum((ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelCurrentPmInDate((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeViewModelSockettime((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeViewModelCarCheckButtonText((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeViewModelIsScanShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler reacts only when fieldId is BR._all, the id an ObservableField,
     * ObservableInt or ObservableBoolean reports when its whole value is set. It ORs in its own
     * bit, so bits already pending from other changes are kept.
     */
    private boolean onChangeViewModelJourneyName(ObservableField<String> ViewModelJourneyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelJourneyTime(ObservableField<String> ViewModelJourneyTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserStateText(ObservableField<String> ViewModelUserStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelJourneyRemark(ObservableField<String> ViewModelJourneyRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is the only field bit missing from the 0x1fffef mask, so a tfence change refreshes
     * only the rail text on mboundView20 and the switch image on mboundView21.
     */
    private boolean onChangeViewModelTfence(ObservableBoolean ViewModelTfence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvgOil(ObservableField<String> ViewModelAvgOil, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetectionScore(ObservableField<String> ViewModelDetectionScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarCheckText(ObservableField<String> ViewModelCarCheckText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentPmOutDate(ObservableField<String> ViewModelCurrentPmOutDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetectionDescribe(ObservableField<String> ViewModelDetectionDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCarCheckCanTouch(ObservableBoolean ViewModelIsCarCheckCanTouch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemainMile(ObservableField<String> ViewModelRemainMile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 drives the status < 3 test that swaps visibility between mboundView16 and
     * mboundView9.
     */
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalMile(ObservableField<String> ViewModelTotalMile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 drives both the text and the visibility of mboundView4.
     */
    private boolean onChangeViewModelMessageNum(ObservableInt ViewModelMessageNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentPmInDate(ObservableField<String> ViewModelCurrentPmInDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSockettime(ObservableField<String> ViewModelSockettime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarCheckButtonText(ObservableField<String> ViewModelCarCheckButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40000 is the highest field bit. Bit 19, just above it, stands for the model reference
     * itself and is set only by setViewModel.
     */
    private boolean onChangeViewModelIsScanShow(ObservableBoolean ViewModelIsScanShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each section whose mask matches reads one model value into a
     * local and re-registers its observable. Then each view write checks the same mask, so a view
     * is only ever written from a value that was computed in this pass. Locals keep their null, 0
     * or false defaults when their section is skipped, and those defaults are never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel. Every section below uses this copy, so all values in one
        // pass come from the same model.
        HomeSyntheticalModel viewModel = mViewModel;
        String viewModelTfenceRailText = null;
        Drawable viewModelTfenceSwitchDrawable = null;
        String viewModelTotalMileGet = null;
        int viewModelIsScanShowVisibility = 0;
        int viewModelIsCarCheckCanTouchVisibility = 0;
        int viewModelIsCarCheckCanTouchGoneVisibility = 0;
        String viewModelDetectionScoreGet = null;
        String viewModelCurrentPmOutDateGet = null;
        int viewModelStatusGoneVisibility = 0;
        String viewModelDetectionDescribeGet = null;
        String viewModelCarCheckTextGet = null;
        String viewModelCarCheckButtonTextGet = null;
        String viewModelUserStateTextGet = null;
        int viewModelStatusVisibility = 0;
        String viewModelCurrentPmInDateGet = null;
        String viewModelJourneyNameGet = null;
        int viewModelJourneyNameVisibility = 0;
        String viewModelJourneyTimeGet = null;
        int viewModelJourneyTimeVisibility = 0;
        String viewModelJourneyRemarkGet = null;
        int viewModelJourneyRemarkVisibility = 0;
        String viewModelMessageNumToString = null;
        int viewModelMessageNumVisibility = 0;
        String viewModelSockettimeGet = null;
        String viewModelAvgOilGet = null;
        String viewModelRemainMileGet = null;

        // The mask is bit 20 plus bit 4 only. Because tfence is not read through viewModel,
        // replacing the model (bit 19) neither rereads it nor rewrites the rail views.
        if ((dirtyFlags & 0x100010L) != 0) {
            // tfence is a static field of the view model
            ObservableBoolean viewModelTfence = HomeSyntheticalModel.tfence;
            // Registering slot 4 routes later tfence changes to onChangeViewModelTfence. This
            // happens whether or not a model is set.
            updateRegistration(4, viewModelTfence);
            // A null observable counts as false, which selects the off text and the off image.
            boolean viewModelTfenceGet = false;
            if (viewModelTfence != null) {
                viewModelTfenceGet = viewModelTfence.get();
            }
            if ((dirtyFlags & 0x100010L) != 0) {
                if (viewModelTfenceGet) {
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x20000000000L;
                }
            }
            // Both strings come from mboundView20's resources: true yields R.string.rail_on and
            // false yields R.string.rail_off. The drawable below follows the same choice for
            // mboundView21.
            viewModelTfenceRailText = viewModelTfenceGet ? mboundView20.getResources().getString(R.string.rail_on) : mboundView20.getResources().getString(R.string.rail_off);
            if (viewModelTfenceGet) {
                viewModelTfenceSwitchDrawable = getDrawableFromResource(this.mboundView21, R.drawable.homepage_switchbtn_on);
            } else {
                viewModelTfenceSwitchDrawable = getDrawableFromResource(this.mboundView21, R.drawable.homepage_switchbtn_off);
            }
        }

        // 0x1fffef covers every bit from 0 to 20 except bit 4, so this whole block is skipped when
        // only tfence changed.
        if ((dirtyFlags & 0x1fffefL) != 0) {
            // Each inner mask is the full-refresh bit, plus the new-model bit, plus one field bit.
            // For journeyName this gives 0x180001 = 0x100000 | 0x80000 | 0x1.
            if ((dirtyFlags & 0x180001L) != 0) {
                ObservableField<String> viewModelJourneyName = null;
                if (viewModel != null) {
                    viewModelJourneyName = viewModel.journeyName;
                }
                // Points slot 0 at the current model's journeyName, so a field from a replaced
                // model stops triggering rebinds. With no model, the null field simply leaves
                // nothing to listen to.
                updateRegistration(0, viewModelJourneyName);
                if (viewModelJourneyName != null) {
                    viewModelJourneyNameGet = viewModelJourneyName.get();
                }
                // TextUtils.isEmpty is true for both null and zero-length text. A missing model, a
                // null field or a blank name therefore all set mboundView23 to GONE, and any other
                // name makes it VISIBLE.
                boolean viewModelJourneyNameEmpty = TextUtils.isEmpty(viewModelJourneyNameGet);
                if ((dirtyFlags & 0x180001L) != 0) {
                    if (viewModelJourneyNameEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                viewModelJourneyNameVisibility = viewModelJourneyNameEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<String> viewModelJourneyTime = null;
                if (viewModel != null) {
                    viewModelJourneyTime = viewModel.journeyTime;
                }
                updateRegistration(1, viewModelJourneyTime);
                if (viewModelJourneyTime != null) {
                    viewModelJourneyTimeGet = viewModelJourneyTime.get();
                }
                // Same rule for journeyTime on mboundView24: the view is hidden whenever there is
                // no text to show.
                boolean viewModelJourneyTimeEmpty = TextUtils.isEmpty(viewModelJourneyTimeGet);
                if ((dirtyFlags & 0x180002L) != 0) {
                    if (viewModelJourneyTimeEmpty) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                viewModelJourneyTimeVisibility = viewModelJourneyTimeEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<String> viewModelUserStateText = null;
                if (viewModel != null) {
                    viewModelUserStateText = viewModel.userStateText;
                }
                updateRegistration(2, viewModelUserStateText);
                if (viewModelUserStateText != null) {
                    viewModelUserStateTextGet = viewModelUserStateText.get();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<String> viewModelJourneyRemark = null;
                if (viewModel != null) {
                    viewModelJourneyRemark = viewModel.journeyRemark;
                }
                updateRegistration(3, viewModelJourneyRemark);
                if (viewModelJourneyRemark != null) {
                    viewModelJourneyRemarkGet = viewModelJourneyRemark.get();
                }
                // Same rule for journeyRemark on mboundView25.
                boolean viewModelJourneyRemarkEmpty = TextUtils.isEmpty(viewModelJourneyRemarkGet);
                if ((dirtyFlags & 0x180008L) != 0) {
                    if (viewModelJourneyRemarkEmpty) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                viewModelJourneyRemarkVisibility = viewModelJourneyRemarkEmpty ? View.GONE : View.VISIBLE;
            }
            // Plain text fields such as avgOil pass their value straight through, and a null value
            // is written as null text.
            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableField<String> viewModelAvgOil = null;
                if (viewModel != null) {
                    viewModelAvgOil = viewModel.avgOil;
                }
                updateRegistration(5, viewModelAvgOil);
                if (viewModelAvgOil != null) {
                    viewModelAvgOilGet = viewModelAvgOil.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<String> viewModelDetectionScore = null;
                if (viewModel != null) {
                    viewModelDetectionScore = viewModel.detectionScore;
                }
                updateRegistration(6, viewModelDetectionScore);
                if (viewModelDetectionScore != null) {
                    viewModelDetectionScoreGet = viewModelDetectionScore.get();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField<String> viewModelCarCheckText = null;
                if (viewModel != null) {
                    viewModelCarCheckText = viewModel.carCheckText;
                }
                updateRegistration(7, viewModelCarCheckText);
                if (viewModelCarCheckText != null) {
                    viewModelCarCheckTextGet = viewModelCarCheckText.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField<String> viewModelCurrentPmOutDate = null;
                if (viewModel != null) {
                    viewModelCurrentPmOutDate = viewModel.currentPmOutDate;
                }
                updateRegistration(8, viewModelCurrentPmOutDate);
                if (viewModelCurrentPmOutDate != null) {
                    viewModelCurrentPmOutDateGet = viewModelCurrentPmOutDate.get();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                ObservableField<String> viewModelDetectionDescribe = null;
                if (viewModel != null) {
                    viewModelDetectionDescribe = viewModel.detectionDescribe;
                }
                updateRegistration(9, viewModelDetectionDescribe);
                if (viewModelDetectionDescribe != null) {
                    viewModelDetectionDescribeGet = viewModelDetectionDescribe.get();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableBoolean viewModelIsCarCheckCanTouch = null;
                if (viewModel != null) {
                    viewModelIsCarCheckCanTouch = viewModel.isCarCheckCanTouch;
                }
                updateRegistration(10, viewModelIsCarCheckCanTouch);
                // A missing field counts as false, which hides mboundView11 and shows
                // mboundView14.
                boolean viewModelIsCarCheckCanTouchGet = false;
                if (viewModelIsCarCheckCanTouch != null) {
                    viewModelIsCarCheckCanTouchGet = viewModelIsCarCheckCanTouch.get();
                }
                if ((dirtyFlags & 0x180400L) != 0) {
                    if (viewModelIsCarCheckCanTouchGet) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // The two values are always opposites, so one of mboundView11 and mboundView14 is
                // VISIBLE and the other GONE.
                viewModelIsCarCheckCanTouchVisibility = viewModelIsCarCheckCanTouchGet ? View.VISIBLE : View.GONE;
                viewModelIsCarCheckCanTouchGoneVisibility = viewModelIsCarCheckCanTouchGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableField<String> viewModelRemainMile = null;
                if (viewModel != null) {
                    viewModelRemainMile = viewModel.remainMile;
                }
                updateRegistration(11, viewModelRemainMile);
                if (viewModelRemainMile != null) {
                    viewModelRemainMileGet = viewModelRemainMile.get();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                ObservableInt viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(12, viewModelStatus);
                // A missing status defaults to 0, which is below 3.
                int viewModelStatusGet = 0;
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
                // Example: status 2 shows mboundView16 and hides mboundView9, while status 3 or
                // higher hides mboundView16 and shows mboundView9.
                boolean viewModelStatusLessThan3 = viewModelStatusGet < 3;
                if ((dirtyFlags & 0x181000L) != 0) {
                    if (viewModelStatusLessThan3) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                viewModelStatusVisibility = viewModelStatusLessThan3 ? View.VISIBLE : View.GONE;
                viewModelStatusGoneVisibility = viewModelStatusLessThan3 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableField<String> viewModelTotalMile = null;
                if (viewModel != null) {
                    viewModelTotalMile = viewModel.totalMile;
                }
                updateRegistration(13, viewModelTotalMile);
                if (viewModelTotalMile != null) {
                    viewModelTotalMileGet = viewModelTotalMile.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableInt viewModelMessageNum = null;
                if (viewModel != null) {
                    viewModelMessageNum = viewModel.messageNum;
                }
                updateRegistration(14, viewModelMessageNum);
                // A missing count defaults to 0.
                int viewModelMessageNumGet = 0;
                if (viewModelMessageNum != null) {
                    viewModelMessageNumGet = viewModelMessageNum.get();
                }
                // The count becomes text even when it is zero. For example, 0 gives the text "0"
                // with GONE, and 7 gives "7" with VISIBLE.
                viewModelMessageNumToString = String.valueOf(viewModelMessageNumGet);
                boolean viewModelMessageNumEqual0 = viewModelMessageNumGet == 0;
                viewModelMessageNumVisibility = viewModelMessageNumEqual0 ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x184000L) != 0) {
                    if (viewModelMessageNumEqual0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField<String> viewModelCurrentPmInDate = null;
                if (viewModel != null) {
                    viewModelCurrentPmInDate = viewModel.currentPmInDate;
                }
                updateRegistration(15, viewModelCurrentPmInDate);
                if (viewModelCurrentPmInDate != null) {
                    viewModelCurrentPmInDateGet = viewModelCurrentPmInDate.get();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField<String> viewModelSockettime = null;
                if (viewModel != null) {
                    viewModelSockettime = viewModel.sockettime;
                }
                updateRegistration(16, viewModelSockettime);
                if (viewModelSockettime != null) {
                    viewModelSockettimeGet = viewModelSockettime.get();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableField<String> viewModelCarCheckButtonText = null;
                if (viewModel != null) {
                    viewModelCarCheckButtonText = viewModel.carCheckButtonText;
                }
                updateRegistration(17, viewModelCarCheckButtonText);
                if (viewModelCarCheckButtonText != null) {
                    viewModelCarCheckButtonTextGet = viewModelCarCheckButtonText.get();
                }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableBoolean viewModelIsScanShow = null;
                if (viewModel != null) {
                    viewModelIsScanShow = viewModel.isScanShow;
                }
                updateRegistration(18, viewModelIsScanShow);
                // A missing flag counts as false and hides mboundView1, which is also the view
                // carrying the onClickScan listener.
                boolean viewModelIsScanShowGet = false;
                if (viewModelIsScanShow != null) {
                    viewModelIsScanShowGet = viewModelIsScanShow.get();
                }
                if ((dirtyFlags & 0x1c0000L) != 0) {
                    if (viewModelIsScanShowGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                viewModelIsScanShowVisibility = viewModelIsScanShowGet ? View.VISIBLE : View.GONE;
            }
        }

        // Second phase. Each write reuses its section's mask; for example, allkmNum is set only
        // when totalMile, the model or the full-refresh bit is pending.
        if ((dirtyFlags & 0x182000L) != 0) {
            TextViewBindingAdapter.setText(this.allkmNum, viewModelTotalMileGet);
        }
        // The listeners do not depend on the model, so they are attached only on a full refresh.
        // setViewModel alone does not reattach them, because they read mViewModel when a click
        // happens.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback101);
            this.mboundView10.setOnClickListener(mCallback104);
            this.mboundView15.setOnClickListener(mCallback105);
            this.mboundView16.setOnClickListener(mCallback106);
            this.mboundView19.setOnClickListener(mCallback107);
            this.mboundView21.setOnClickListener(mCallback108);
            this.mboundView22.setOnClickListener(mCallback109);
            this.mboundView3.setOnClickListener(mCallback103);
            this.tvExperience.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.mboundView1.setVisibility(viewModelIsScanShowVisibility);
        }
        // Visibility for the pair driven by isCarCheckCanTouch.
        if ((dirtyFlags & 0x180400L) != 0) {
            this.mboundView11.setVisibility(viewModelIsCarCheckCanTouchVisibility);
            this.mboundView14.setVisibility(viewModelIsCarCheckCanTouchGoneVisibility);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDetectionScoreGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelDetectionDescribeGet);
        }
        // mboundView14 also gets its visibility from isCarCheckCanTouch above. Its text and its
        // visibility come from different fields and update independently.
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelCarCheckTextGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelCarCheckButtonTextGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelUserStateTextGet);
        }
        // mboundView16 gets its text from userStateText but its visibility from status, so a text
        // change alone does not change whether it shows.
        if ((dirtyFlags & 0x181000L) != 0) {
            this.mboundView16.setVisibility(viewModelStatusVisibility);
            this.mboundView9.setVisibility(viewModelStatusGoneVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelCurrentPmOutDateGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelCurrentPmInDateGet);
        }
        // Rail text and switch image are always written together, from the single tfence value
        // read above.
        if ((dirtyFlags & 0x100010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelTfenceRailText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView21, viewModelTfenceSwitchDrawable);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelJourneyNameGet);
            this.mboundView23.setVisibility(viewModelJourneyNameVisibility);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, viewModelJourneyTimeGet);
            this.mboundView24.setVisibility(viewModelJourneyTimeVisibility);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelJourneyRemarkGet);
            this.mboundView25.setVisibility(viewModelJourneyRemarkVisibility);
        }
        // Text and visibility for the message count are always written together, so a hidden zero
        // still holds the text "0".
        if ((dirtyFlags & 0x184000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMessageNumToString);
            this.mboundView4.setVisibility(viewModelMessageNumVisibility);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelSockettimeGet);
        }
        // avgOil and remainMile go to public views with ids, oilNum and portionkmNum, which
        // callers can also reach directly.
        if ((dirtyFlags & 0x180020L) != 0) {
            TextViewBindingAdapter.setText(this.oilNum, viewModelAvgOilGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            TextViewBindingAdapter.setText(this.portionkmNum, viewModelRemainMileGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 is
        // mboundView1 to onClickScan, 2 is tvExperience to exitExperience, 3 is mboundView3 to
        // onClickMsg, 4 is mboundView10 to skipCarCheckPage, 5 is mboundView15 to onclickCarCheck,
        // 6 is mboundView16 to onClickStateFaction, 7 is mboundView19 to skipRailPage, 8 is
        // mboundView21 to setRailSwitch and 9 is mboundView22 to skipMarchManager.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeSyntheticalModel viewModel = mViewModel;

                // A click that arrives before a model is set, or after the model is set to null,
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickScan();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeSyntheticalModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.exitExperience();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeSyntheticalModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickMsg();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeSyntheticalModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipCarCheckPage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeSyntheticalModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onclickCarCheck();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeSyntheticalModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickStateFaction();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeSyntheticalModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipRailPage();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeSyntheticalModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // This call does not touch mboundView21 directly; the switch image there
                    // changes only through the tfence observable and the next binding pass.
                    viewModel.setRailSwitch();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeSyntheticalModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipMarchManager();
                }
                break;
            }
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static FragmentHomeSyntheticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSyntheticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_home_synthetical under root and returns this
        // binding. attachToRoot has its usual LayoutInflater meaning.
        return (FragmentHomeSyntheticalBinding)DataBindingUtil.<FragmentHomeSyntheticalBinding>inflate(inflater, R.layout.fragment_home_synthetical, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeSyntheticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSyntheticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the resulting view through bind.
        return bind(inflater.inflate(R.layout.fragment_home_synthetical, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeSyntheticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSyntheticalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker tag. A view from a different
        // layout therefore throws a RuntimeException here rather than failing later on a cast.
        if (!"layout/fragment_home_synthetical_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the given view.
        return new FragmentHomeSyntheticalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.journeyName
        flag 1 (0x2L): viewModel.journeyTime
        flag 2 (0x4L): viewModel.userStateText
        flag 3 (0x8L): viewModel.journeyRemark
        flag 4 (0x10L): viewModel.tfence
        flag 5 (0x20L): viewModel.avgOil
        flag 6 (0x40L): viewModel.detectionScore
        flag 7 (0x80L): viewModel.carCheckText
        flag 8 (0x100L): viewModel.currentPmOutDate
        flag 9 (0x200L): viewModel.detectionDescribe
        flag 10 (0x400L): viewModel.isCarCheckCanTouch
        flag 11 (0x800L): viewModel.remainMile
        flag 12 (0x1000L): viewModel.status
        flag 13 (0x2000L): viewModel.totalMile
        flag 14 (0x4000L): viewModel.messageNum
        flag 15 (0x8000L): viewModel.currentPmInDate
        flag 16 (0x10000L): viewModel.sockettime
        flag 17 (0x20000L): viewModel.carCheckButtonText
        flag 18 (0x40000L): viewModel.isScanShow
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
