/*
 * Binds a reminder-time picker layout to a RemindTimeViewModel whose observable int remindtime
 * holds the chosen option: -1, 0, 5, 10, 15, 30, 45, 60 or 120. Nine click callbacks, each created
 * with its own source id, call onClickRemindTime with a fixed value. executeBindings turns the
 * current value into a yellow highlight on one row and shows one of two indicator images.
 * setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings reads and clears the bits. The bits are 0x1 for a remindtime change, 0x2 for a
 * replaced view model and 0x4 for a full refresh.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.RemindTimeViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

/**
 * Implementing OnClickListener.Listener routes all nine click wrappers into a single
 * _internalCallbackOnClick, which tells them apart by source id.
 */
public class ActivityRemindtimeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds title_bar and tv_no, which carry no expressions and are looked up by id into slots 19
     * and 20 rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private RemindTimeViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv120;
    @NonNull
    public final TextView tv15;
    @NonNull
    public final TextView tv30;
    @NonNull
    public final TextView tv45;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv60;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNow;
    /**
     * Shared between the change callbacks and executeBindings, so it is always read and written
     * under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The number in each callback's name is not its source id; the constructor assigns source ids
     * 1 to 9 explicitly, and those ids select the value passed to onClickRemindTime.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ActivityRemindtimeBinding.sViewsWithIds.put(R.id.title_bar, 19);
        ActivityRemindtimeBinding.sViewsWithIds.put(R.id.tv_no, 20);
    }
    
    public ActivityRemindtimeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 is the number of observable fields this binding can watch; only remindtime is
        // registered, under local id 0.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll replaces them with 0x4 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // The array has 21 slots: 0 to 18 are tagged views found by binding tag, and 19 and 20
        // come from sViewsWithIds.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, ActivityRemindtimeBinding.sIncludes, ActivityRemindtimeBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the placeholder tag that mapBindings used to locate each bound view; titleBar and
        // tvNo are found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) mapBindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) mapBindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) mapBindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) mapBindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ImageView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) mapBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) mapBindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) mapBindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) mapBindings[9];
        this.mboundView9.setTag(null);
        this.titleBar = (TitleBar) mapBindings[19];
        this.tv10 = (TextView) mapBindings[8];
        this.tv10.setTag(null);
        this.tv120 = (TextView) mapBindings[18];
        this.tv120.setTag(null);
        this.tv15 = (TextView) mapBindings[10];
        this.tv15.setTag(null);
        this.tv30 = (TextView) mapBindings[12];
        this.tv30.setTag(null);
        this.tv45 = (TextView) mapBindings[14];
        this.tv45.setTag(null);
        this.tv5 = (TextView) mapBindings[6];
        this.tv5.setTag(null);
        this.tv60 = (TextView) mapBindings[16];
        this.tv60.setTag(null);
        this.tvNo = (TextView) mapBindings[20];
        this.tvNow = (TextView) mapBindings[3];
        this.tvNow.setTag(null);
        this.setRootTag(root);
        // Source ids map to remind values in _internalCallbackOnClick: 1 to -1, 2 to 0, 3 to 5, 4
        // to 10, 5 to 15, 6 to 30, 7 to 45, 8 to 60 and 9 to 120.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback9 = new OnClickListener(this, 9);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback8 = new OnClickListener(this, 8);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback3 = new OnClickListener(this, 3);
        // Schedules the first pass, which attaches all nine listeners and paints the initial
        // selection.
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityRemindtimeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityRemindtimeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Throws unless the root carries this layout's binding tag, so a view from any other
        // layout is rejected.
        if ("layout/activity_remindtime_0".equals(view.getTag())) {
            return new ActivityRemindtimeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityRemindtimeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityRemindtimeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached with no parent, then checks the tag and binds through bind.
        return bind(layoutInflater.inflate(R.layout.activity_remindtime, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityRemindtimeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityRemindtimeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityRemindtimeBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_remindtime, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Every case reads mViewModel at click time, so a click made before a view model is set
        // does nothing, and an unknown source id falls through all cases without effect.
        switch (sourceId) {
            case 1: {
                final RemindTimeViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // Source id 1 belongs to the mboundView1 container rather than tvNo, and it
                    // selects -1, the same value that shows the mboundView2 indicator.
                    mViewModel.onClickRemindTime(-1);
                }
                break;
            }
            case 2: {
                final RemindTimeViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    // Source id 2 is wired to tvNow and selects 0, which shows the mboundView4
                    // indicator.
                    mViewModel2.onClickRemindTime(0);
                }
                break;
            }
            case 3: {
                final RemindTimeViewModel mViewModel3 = this.mViewModel;
                if (mViewModel3 != null) {
                    mViewModel3.onClickRemindTime(5);
                }
                break;
            }
            case 4: {
                final RemindTimeViewModel mViewModel4 = this.mViewModel;
                if (mViewModel4 != null) {
                    mViewModel4.onClickRemindTime(10);
                }
                break;
            }
            case 5: {
                final RemindTimeViewModel mViewModel5 = this.mViewModel;
                if (mViewModel5 != null) {
                    mViewModel5.onClickRemindTime(15);
                }
                break;
            }
            case 6: {
                final RemindTimeViewModel mViewModel6 = this.mViewModel;
                if (mViewModel6 != null) {
                    mViewModel6.onClickRemindTime(30);
                }
                break;
            }
            case 7: {
                final RemindTimeViewModel mViewModel7 = this.mViewModel;
                if (mViewModel7 != null) {
                    mViewModel7.onClickRemindTime(45);
                }
                break;
            }
            case 8: {
                final RemindTimeViewModel mViewModel8 = this.mViewModel;
                if (mViewModel8 != null) {
                    mViewModel8.onClickRemindTime(60);
                }
                break;
            }
            case 9: {
                final RemindTimeViewModel mViewModel9 = this.mViewModel;
                if (mViewModel9 != null) {
                    mViewModel9.onClickRemindTime(120);
                }
                break;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass is
        // kept for the next pass.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableInt remindtime = null;
        final RemindTimeViewModel mViewModel = this.mViewModel;
        int color45 = 0;
        int noVisibility = 0;
        int nowVisibility = 0;
        int color10 = 0;
        int color60 = 0;
        int color120 = 0;
        int color15 = 0;
        int color5 = 0;
        int color30 = 0;
        // 0x7 is true for a field change, a view model swap or a full refresh; all of the visual
        // state comes from this one value, so any of them recomputes everything.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            if (mViewModel != null) {
                remindtime = mViewModel.remindtime;
            }
            // Re-registers every pass so local id 0 tracks the remindtime field of whichever view
            // model is current.
            this.updateRegistration(0, remindtime);
            int value = 0;
            if (remindtime != null) {
                // With no view model or no field, value stays 0 and the screen shows the 0 option
                // selected.
                value = remindtime.get();
            }
            // Each flag compares against one option; at most one is true, and a value outside the
            // nine options, such as 20, leaves all of them false, so no row is highlighted and
            // both indicators are hidden.
            final boolean isNow = value == 0;
            final boolean is15 = value == 15;
            final boolean is5 = value == 5;
            final boolean is10 = value == 10;
            final boolean is30 = value == 30;
            final boolean is60 = value == 60;
            final boolean is120 = value == 120;
            final boolean is45 = value == 45;
            final boolean isNo = value == -1;
            // mark which branch of each condition was taken
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (isNow) {
                    mDirtyFlags |= 0x1000L;
                }
                else {
                    mDirtyFlags |= 0x800L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (is15) {
                    mDirtyFlags |= 0x40000L;
                }
                else {
                    mDirtyFlags |= 0x20000L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (is5) {
                    mDirtyFlags |= 0x40L;
                }
                else {
                    mDirtyFlags |= 0x20L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (is10) {
                    mDirtyFlags |= 0x100000L;
                }
                else {
                    mDirtyFlags |= 0x80000L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (is30) {
                    mDirtyFlags |= 0x4000L;
                }
                else {
                    mDirtyFlags |= 0x2000L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (is60) {
                    mDirtyFlags |= 0x400L;
                }
                else {
                    mDirtyFlags |= 0x200L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (is120) {
                    mDirtyFlags |= 0x10000L;
                }
                else {
                    mDirtyFlags |= 0x8000L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (is45) {
                    mDirtyFlags |= 0x100L;
                }
                else {
                    mDirtyFlags |= 0x80L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (isNo) {
                    mDirtyFlags |= 0x10L;
                }
                else {
                    mDirtyFlags |= 0x8L;
                }
            }
            // 0 and 8 are the View.VISIBLE and View.GONE constants, so the mboundView4 indicator
            // appears only when value is 0.
            if (isNow) {
                nowVisibility = 0;
            }
            else {
                nowVisibility = 8;
            }
            // Each duration row gets gradient_yellow_pressed when selected and color 0 otherwise;
            // through convertColorToDrawable, 0 becomes a fully transparent ColorDrawable, which
            // clears the row's highlight.
            if (is15) {
                // Rows and values pair up as: mboundView5 for 5, mboundView7 for 10, mboundView9
                // for 15, mboundView11 for 30, mboundView13 for 45, mboundView15 for 60 and
                // mboundView17 for 120; changing one side means changing the matching click value
                // too.
                color15 = this.getColorFromResource(this.mboundView9, R.color.gradient_yellow_pressed);
            }
            else {
                color15 = 0;
            }
            if (is5) {
                color5 = this.getColorFromResource(this.mboundView5, R.color.gradient_yellow_pressed);
            }
            else {
                color5 = 0;
            }
            if (is10) {
                color10 = this.getColorFromResource(this.mboundView7, R.color.gradient_yellow_pressed);
            }
            else {
                color10 = 0;
            }
            if (is30) {
                color30 = this.getColorFromResource(this.mboundView11, R.color.gradient_yellow_pressed);
            }
            else {
                color30 = 0;
            }
            if (is60) {
                color60 = this.getColorFromResource(this.mboundView15, R.color.gradient_yellow_pressed);
            }
            else {
                color60 = 0;
            }
            if (is120) {
                color120 = this.getColorFromResource(this.mboundView17, R.color.gradient_yellow_pressed);
            }
            else {
                color120 = 0;
            }
            if (is45) {
                color45 = this.getColorFromResource(this.mboundView13, R.color.gradient_yellow_pressed);
            }
            else {
                color45 = 0;
            }
            // The mboundView2 indicator is visible only for -1, so for example value -1 shows
            // mboundView2, hides mboundView4 and leaves every row transparent.
            if (isNo) {
                noVisibility = 0;
            }
            else {
                noVisibility = 8;
            }
        }
        // Listeners are attached only on a full refresh (0x4); a view model swap (0x2) does not
        // re-attach them because each callback looks up mViewModel when clicked.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.tv10.setOnClickListener(this.mCallback4);
            this.tv120.setOnClickListener(this.mCallback9);
            this.tv15.setOnClickListener(this.mCallback5);
            this.tv30.setOnClickListener(this.mCallback6);
            this.tv45.setOnClickListener(this.mCallback7);
            this.tv5.setOnClickListener(this.mCallback3);
            this.tv60.setOnClickListener(this.mCallback8);
            this.tvNow.setOnClickListener(this.mCallback2);
        }
        // For example, remindtime set to 30 arrives as bit 0x1; 0x1 & 0x7 is non-zero, so
        // mboundView11 turns yellow, the other six rows turn transparent and both indicators are
        // hidden.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.mboundView11, Converters.convertColorToDrawable(color30));
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(color45));
            ViewBindingAdapter.setBackground(this.mboundView15, Converters.convertColorToDrawable(color60));
            ViewBindingAdapter.setBackground(this.mboundView17, Converters.convertColorToDrawable(color120));
            this.mboundView2.setVisibility(noVisibility);
            this.mboundView4.setVisibility(nowVisibility);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(color5));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(color10));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(color15));
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 is included in both the 0x7 and 0x4 tests, so the next
            // pass rebuilds listeners and visuals together.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the only registered field; any other id returns false without marking the
        // binding dirty.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelRemindtime((ObservableInt)object, fieldId);
            }
        }
    }
    
    private boolean onChangeViewModelRemindtime(final ObservableInt observableInt, final int fieldId) {
        // Only field id 0 is treated as a change to remindtime; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = true;
        // 30 is the only variable id accepted here, and it is routed to setViewModel; any other id
        // is reported as not handled.
        if (30 == variableId) {
            this.setViewModel((RemindTimeViewModel)value);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    public void setViewModel(@Nullable final RemindTimeViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-register remindtime on the new view model and repaint
            // the selection, but it does not re-attach the listeners.
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property 30 before scheduling the rebind.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }
}
