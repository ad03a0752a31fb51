/*
 * Binds one MarchInfoResponse to a history list row. It fills a date line, a weekday, a time, a
 * remark, the address and a year-month header, and it shows or hides the header pair (delTop,
 * tvMonth) from the bean's isShowMonth observable. setBean and the observable callback only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and writes just
 * the views they cover. Bit 0x1 marks an isShowMonth change, 0x2 a new bean and 0x4 a full
 * refresh. The static inflate and bind methods build instances, and bind accepts only a view
 * carrying this layout's tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;
import com.lorrirex.renaultiov.widget.SwipeMenuView;

public class ItemHistoryAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives views that have ids but no binding expression their slots in the array built by
     * mapBindings; they take slots 8 to 11, after the bound views in 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_root, 8);
        sViewsWithIds.put(R.id.remark_layout, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.btn_delete, 11);
    }

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView delTop;

    @NonNull
    public final TextView line;

    @NonNull
    public final ConstraintLayout lyRoot;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final SwipeMenuView swipeView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvMonth;

    @Nullable
    private MarchInfoResponse mBean;
    /**
     * Holds the pending-work bits and is read or written only inside synchronized(this). It starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x4 right away.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which executeBindings uses as local field id 0
        // for bean.isShowMonth.
        super(bindingComponent, root, 1);
        // 12 is the slot count (0 to 11) that the casts below index into.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) bindings[11];
        this.delTop = (TextView) bindings[7];
        // Clears the binding tag on each view that has an expression; the four id-only views are
        // not touched here.
        this.delTop.setTag(null);
        this.line = (TextView) bindings[10];
        this.lyRoot = (ConstraintLayout) bindings[8];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remarkLayout = (LinearLayout) bindings[9];
        this.swipeView = (SwipeMenuView) bindings[0];
        this.swipeView.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.tvMonth = (TextView) bindings[1];
        this.tvMonth.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x7 and 0x6), so every
                // view gets written on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "bean"
        if (2 == variableId) {
            setBean((MarchInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MarchInfoResponse Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 makes the next pass reread every bean text field and re-register the isShowMonth
            // observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public MarchInfoResponse getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot that executeBindings fills through updateRegistration(0,
        // ...).
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsShowMonth((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsShowMonth(ObservableBoolean BeanIsShowMonth, int fieldId) {
        // field id 0 means any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAddress = null;
        int beanIsShowMonthVisibleGone = 0;
        java.lang.String beanMonth = null;
        java.lang.String beanShowYearAndMonth = null;
        java.lang.String beanHour = null;
        java.lang.String beanRemark = null;
        java.lang.String beanDay = null;
        java.lang.String beanWeek = null;
        java.lang.String beanMinute = null;
        java.lang.String beanYear = null;
        com.lorrirex.renaultiov.model.response.MarchInfoResponse bean = mBean;
        java.lang.String beanHourBeanMinute = null;
        java.lang.String beanYearBeanMonthBeanDay = null;
        java.lang.String beanYearBeanMonth = null;
        java.lang.String beanWeekBeanHour = null;
        ObservableBoolean beanIsShowMonth = null;
        boolean beanIsShowMonthGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // Text is rebuilt only for a new bean (0x2) or a full refresh (0x4). A bare
                // isShowMonth change (0x1) leaves these locals null and also skips the setText
                // block below.
                if ((dirtyFlags & 0x6L) != 0) {
                        // With a null bean every piece stays null, and Java concatenation then
                        // prints "null". The date line becomes "null-null-null", the weekday "
                        // null" and the time "null:null"; with hour "9" and minute "05" the time
                        // reads "9:05".
                        if (bean != null) {
                            // read bean.address
                            beanAddress = bean.getAddress();
                            // read bean.month
                            beanMonth = bean.getMonth();
                            // read bean.showYearAndMonth
                            beanShowYearAndMonth = bean.getShowYearAndMonth();
                            // read bean.hour
                            beanHour = bean.getHour();
                            // read bean.remark
                            beanRemark = bean.getRemark();
                            // read bean.day
                            beanDay = bean.getDay();
                            // read bean.week
                            beanWeek = bean.getWeek();
                            // read bean.minute
                            beanMinute = bean.getMinute();
                            // read bean.year
                            beanYear = bean.getYear();
                        }


                        // read bean.hour + ":"
                        beanHourBeanMinute = beanHour + ":";
                        // read " " + bean.week
                        beanWeekBeanHour = " " + beanWeek;
                        // read bean.year + "-"
                        beanYearBeanMonth = beanYear + "-";
                        // read bean.hour + ":" + bean.minute
                        beanHourBeanMinute = beanHourBeanMinute + beanMinute;
                        // read bean.year + "-" + bean.month
                        beanYearBeanMonth = beanYearBeanMonth + beanMonth;
                        // read bean.year + "-" + bean.month + "-"
                        beanYearBeanMonth = beanYearBeanMonth + "-";
                        // read bean.year + "-" + bean.month + "-" + bean.day
                        beanYearBeanMonthBeanDay = beanYearBeanMonth + beanDay;
                }
                // isShowMonth is read as a public field rather than through a getter.
                if (bean != null) {
                    // read bean.isShowMonth
                    beanIsShowMonth = bean.isShowMonth;
                }
                // Runs on every pass with any of 0x7 set. It moves the listener to the current
                // bean's observable, or drops it for a null bean, so a later toggle on a newly set
                // bean reaches onFieldChange.
                updateRegistration(0, beanIsShowMonth);

                // A null bean or a null observable leaves the flag false, which hides the header
                // pair below.
                if (beanIsShowMonth != null) {
                    // read bean.isShowMonth.get()
                    beanIsShowMonthGet = beanIsShowMonth.get();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    if(beanIsShowMonthGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                        // read bean.isShowMonth.get() ? View.VISIBLE : View.GONE
                        beanIsShowMonthVisibleGone = ((beanIsShowMonthGet) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // delTop and tvMonth always share one visibility value.
            this.delTop.setVisibility(beanIsShowMonthVisibleGone);
            this.tvMonth.setVisibility(beanIsShowMonthVisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The date, weekday and time strings go to views 3, 4 and 5; the weekday string
            // carries a leading space.
            TextViewBindingAdapter.setText(this.mboundView3, beanYearBeanMonthBeanDay);
            TextViewBindingAdapter.setText(this.mboundView4, beanWeekBeanHour);
            TextViewBindingAdapter.setText(this.mboundView5, beanHourBeanMinute);
            TextViewBindingAdapter.setText(this.mboundView6, beanRemark);
            TextViewBindingAdapter.setText(this.tvAddress, beanAddress);
            TextViewBindingAdapter.setText(this.tvMonth, beanShowYearAndMonth);
        }
    }

    @NonNull
    public static ItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHistoryAddressBinding>inflate(inflater, R.layout.item_history_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_history_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHistoryAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag marks a root view of this layout; any other view, or an untagged one,
        // throws a RuntimeException that reports the tag it found.
        if (!"layout/item_history_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHistoryAddressBinding(bindingComponent, view);
    }
}
