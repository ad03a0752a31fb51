/*
 * Binds one row of a MarchInfoResponse list to its views: date parts, address, detailed address,
 * remark and an hour:minute time come from the bean's getters, and the bean's isShowMonth flag
 * shows or hides the year-and-month header views. Only isShowMonth is observed, on observer slot
 * 0; the other values are read when setBean or invalidateAll marks the bean dirty. Dirty bits are
 * 0x1 for isShowMonth, 0x2 for the bean and 0x4 for a full refresh, and executeBindings takes and
 * clears them before updating views.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;

public class ItemMrachAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take indices 9 to 14; indices 0 to 8 are the
        // bound views found by tags, so only those get setTag(null) in the constructor.
        sViewsWithIds.put(R.id.ly_root, 9);
        sViewsWithIds.put(R.id.ly_data, 10);
        sViewsWithIds.put(R.id.remark_layout, 11);
        sViewsWithIds.put(R.id.tv_traffic, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.btn_delete, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final android.widget.TextView delTop;
    @NonNull
    public final android.widget.TextView line;
    @NonNull
    public final android.support.constraint.ConstraintLayout lyData;
    @NonNull
    public final android.support.constraint.ConstraintLayout lyRoot;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout remarkLayout;
    @NonNull
    public final android.widget.TextView showyear;
    @NonNull
    public final com.lorrirex.renaultiov.widget.SwipeMenuView swipeView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.TextView tvNote;
    @NonNull
    public final android.widget.TextView tvTraffic;
    @NonNull
    public final android.widget.TextView tvWeek;
    // variables
    @Nullable
    private com.lorrirex.renaultiov.model.response.MarchInfoResponse mBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMrachAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used only for bean.isShowMonth.
        super(bindingComponent, root, 1);
        // 15 views: the nine tagged ones plus the six listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.TextView) bindings[14];
        this.delTop = (android.widget.TextView) bindings[8];
        this.delTop.setTag(null);
        this.line = (android.widget.TextView) bindings[13];
        this.lyData = (android.support.constraint.ConstraintLayout) bindings[10];
        this.lyRoot = (android.support.constraint.ConstraintLayout) bindings[9];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.remarkLayout = (android.widget.LinearLayout) bindings[11];
        this.showyear = (android.widget.TextView) bindings[1];
        this.showyear.setTag(null);
        // Index 0 is the layout root, a SwipeMenuView.
        this.swipeView = (com.lorrirex.renaultiov.widget.SwipeMenuView) bindings[0];
        this.swipeView.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.tvDay = (android.widget.TextView) bindings[3];
        this.tvDay.setTag(null);
        this.tvNote = (android.widget.TextView) bindings[4];
        this.tvNote.setTag(null);
        this.tvTraffic = (android.widget.TextView) bindings[12];
        this.tvWeek = (android.widget.TextView) bindings[2];
        this.tvWeek.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x6 and 0x7 used in executeBindings, so a full refresh
                // updates every text and both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 2 is this layout's variable id for bean; any other id returns false.
        if (2 == variableId) {
            setBean((com.lorrirex.renaultiov.model.response.MarchInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lorrirex.renaultiov.model.response.MarchInfoResponse Bean) {
        // The bean is not registered on an observer slot, so changes behind its plain getters
        // appear only after another setBean or invalidateAll; only isShowMonth updates live.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.renaultiov.model.response.MarchInfoResponse getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsShowMonth((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 on a whole-object change (field id 0) of isShowMonth; that bit is in mask 0x7
     * but not 0x6, so only the two visibilities refresh, not the texts.
     */
    private boolean onChangeBeanIsShowMonth(android.databinding.ObservableBoolean BeanIsShowMonth, int fieldId) {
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
        // Flags are read and reset together under the lock, so a change that arrives during
        // binding starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.renaultiov.model.response.MarchInfoResponse bean = mBean;
        java.lang.String beanRemark = null;
        java.lang.String beanShowYearAndMonth = null;
        java.lang.String beanDetailedAddress = null;
        java.lang.String beanDay = null;
        java.lang.String beanWeek = null;
        java.lang.String beanAddress = null;
        boolean beanIsShowMonth = false;
        int beanIsShowMonthVisibleGone = 0;
        java.lang.String beanHour = null;
        java.lang.String beanMinute = null;
        java.lang.String beanHourBeanMinute = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Texts are recomputed only when the bean changed or on a full refresh (0x6).
            if ((dirtyFlags & 0x6L) != 0) {

                    // Example: hour "08" and minute "30" give "08:30", and the detailed address
                    // gets one leading space; with a null bean every string stays null, and Java
                    // concatenation then yields "null:null" and " null".
                    if (bean != null) {
                        // read bean.address
                        beanAddress = bean.getAddress();
                        // read bean.hour
                        beanHour = bean.getHour();
                        // read bean.remark
                        beanRemark = bean.getRemark();
                        // read bean.day
                        beanDay = bean.getDay();
                        // read bean.week
                        beanWeek = bean.getWeek();
                        // read bean.detailedAddress
                        beanDetailedAddress = bean.getDetailedAddress();
                        // read bean.showYearAndMonth
                        beanShowYearAndMonth = bean.getShowYearAndMonth();
                        // read bean.minute
                        beanMinute = bean.getMinute();
                    }


                    // read (bean.hour) + (":")
                    beanHourBeanMinute = (beanHour) + (":");


                    // read (" ") + (bean.detailedAddress)
                    beanDetailedAddress = (" ") + (beanDetailedAddress);
                    // read (bean.hour) + (":") + (bean.minute)
                    beanHourBeanMinute = (beanHourBeanMinute) + (beanMinute);
            }
                // read bean.isShowMonth
                android.databinding.ObservableBoolean beanIsShowMonthField = null;
                // isShowMonth is read on any of the three bits, outside the 0x6 block, because a
                // flag toggle (0x1) must re-read it and a new bean must move the slot 0 observer
                // to the new bean's field.
                if (bean != null) {
                    beanIsShowMonthField = bean.isShowMonth;
                }
                // Registering null when the bean or its field is null removes the observer left on
                // a previous bean.
                updateRegistration(0, beanIsShowMonthField);


                if (beanIsShowMonthField != null) {
                    // read bean.isShowMonth.get()
                    beanIsShowMonth = beanIsShowMonthField.get();
                }
            // A null field reads as false, so the header views become GONE; true makes them
            // VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(beanIsShowMonth) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.isShowMonth ? View.VISIBLE : View.GONE
                beanIsShowMonthVisibleGone = ((beanIsShowMonth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // delTop and showyear share one visibility value, so they always appear and disappear
            // together.
            this.delTop.setVisibility(beanIsShowMonthVisibleGone);
            this.showyear.setVisibility(beanIsShowMonthVisibleGone);
        }
        // Texts are skipped when only isShowMonth changed, since none of them depend on it.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanDetailedAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanRemark);
            // showyear takes its text here and its visibility above, each driven by a different
            // mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showyear, beanShowYearAndMonth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, beanDay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, beanHourBeanMinute);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, beanWeek);
        }
    }
    // Instance Binding Implementations
    @NonNull
    public static ItemMrachAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMrachAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_mrach_address through DataBindingUtil, which builds this binding with the
        // constructor above.
        return (ItemMrachAddressBinding)DataBindingUtil.<ItemMrachAddressBinding>inflate(inflater, R.layout.item_mrach_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMrachAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMrachAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the layout tag in bind.
        return bind(inflater.inflate(R.layout.item_mrach_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMrachAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMrachAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/item_mrach_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMrachAddressBinding(bindingComponent, view);
    }
}
