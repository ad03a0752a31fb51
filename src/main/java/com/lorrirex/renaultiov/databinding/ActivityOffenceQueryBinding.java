/*
 * Connects the offence query screen's views to an IllegalQueryViewModel and keeps them in step
 * with it. The constructor takes the layout's views from one mapped array, creates four click
 * callbacks and marks everything dirty. Each observable field of the view model reports its
 * changes through onFieldChange, which sets one bit in mDirtyFlags; setViewModel and invalidateAll
 * set two higher bits. executeBindings then takes a copy of those bits and clears them, re-reads
 * only the dirty fields and pushes text and visibility into the views. Text typed in carNumEdt
 * flows back into viewModel.inputText, and taps on four views are sent by source id to view model
 * methods.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.IllegalQueryViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

/**
 * Implements OnClickListener.Listener so that each OnClickListener made in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityOffenceQueryBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 18 of the array that mapBindings fills; the constructor reads
     * titleBar, inputLayout, recycviewCarQuery, ivSortQuery and tvTipsQuery from those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry no binding expressions, so they are found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.input_layout, 15);
        sViewsWithIds.put(R.id.recycview_car_query, 16);
        sViewsWithIds.put(R.id.iv_sort_query, 17);
        sViewsWithIds.put(R.id.tv_tips_query, 18);
    }
    // views
    @NonNull
    public final EditText carNumEdt;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final ImageView ivSortQuery;
    @NonNull
    public final LinearLayout llTipImagetext;
    /**
     * Each private mboundViewN field is the view in slot N of the bindings array, so mboundView1
     * is bindings[1]; these views have bindings but no id of their own.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    public final RecyclerView recycviewCarQuery;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvMoneyQuery;
    @NonNull
    public final TextView tvNumQuery;
    @NonNull
    public final TextView tvScoreQuery;
    @NonNull
    public final TextView tvTipsQuery;
    // variables
    @Nullable
    private IllegalQueryViewModel mViewModel;
    /**
     * Two-way binding for carNumEdt: it reads the current text of the EditText and writes it into
     * viewModel.inputText. executeBindings attaches it as a text watcher only on a full
     * invalidate. If the view model or its inputText is null, the edit is dropped.
     */
    private android.databinding.InverseBindingListener carNumEdtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(carNumEdt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            IllegalQueryViewModel viewModel = mViewModel;
            // viewModel.inputText
            android.databinding.ObservableField<java.lang.String> viewModelInputText = null;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.inputText;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    // Setting inputText fires its change callback, so onChangeViewModelInputText
                    // sets bit 0x40 and the next executeBindings passes the value back to
                    // carNumEdt through setText.
                    viewModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits are read and written only under synchronized(this). Bits 0x1 to 0x100 stand for
     * local field ids 0 to 8 (bit = 1 << id), 0x200 means the view model was replaced, and 0x400
     * means rebind everything. The starting value -1 sets every bit, until the constructor's
     * invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public ActivityOffenceQueryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of observable slots, local ids 0 to 8, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9);
        // mapBindings walks the view tree under root and fills a 19-slot array: slots 0 to 13 hold
        // tagged views with bindings, and slots 14 to 18 hold the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.carNumEdt = (EditText) bindings[4];
        // Clears the tag that mapBindings used to find this view; views taken only by id, such as
        // inputLayout, had no such tag and are left alone.
        this.carNumEdt.setTag(null);
        this.inputLayout = (RelativeLayout) bindings[15];
        this.ivSortQuery = (ImageView) bindings[17];
        this.llTipImagetext = (LinearLayout) bindings[12];
        this.llTipImagetext.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.recycviewCarQuery = (RecyclerView) bindings[16];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleBar = (TitleBar) bindings[14];
        this.tvMoneyQuery = (TextView) bindings[11];
        this.tvMoneyQuery.setTag(null);
        this.tvNumQuery = (TextView) bindings[10];
        this.tvNumQuery.setTag(null);
        this.tvScoreQuery = (TextView) bindings[9];
        this.tvScoreQuery.setTag(null);
        this.tvTipsQuery = (TextView) bindings[18];
        // Stores this binding on the root view, so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 3);
        mCallback77 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 4);
        mCallback78 = new OnClickListener(this, 2);
        // Runs last, so the first executeBindings sees bit 0x400 only after every view field and
        // listener has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // includes 0x400, so this one bit selects every read and every write.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; the views are not updated here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings clears the bits, so the result is
            // false again until the next change or setVariable call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the viewModel variable id
        if (30 == variableId) {
            setViewModel((IllegalQueryViewModel) variable);
        }
        else {
            // Returning false for any other id tells the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. With no view model, every text is set to null and every int read stays 0.
     * Since 0 is View.VISIBLE, llTipImagetext and mboundView13 become visible, and because state 0
     * matches compileState0, mboundView1 shows while mboundView2 and mboundView6 are set to GONE.
     */
    public void setViewModel(@Nullable IllegalQueryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask in executeBindings, so a new view model causes all
            // nine fields to be re-read and re-registered against the new object.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public IllegalQueryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. A true
        // result makes the base class request a rebind, and false leaves the views as they are.
        switch (localFieldId) {
            // Slot to bit: 0 illegalTotalNumber 0x1, 1 province 0x2, 2 enableNoCarNoView 0x4, 3
            // illegalTotalScore 0x8, 4 carNum 0x10, 5 enableEmptyView 0x20, 6 inputText 0x40, 7
            // showCompileState 0x80, 8 illegalTotalPunish 0x100.
            case 0 :
                return onChangeViewModelIllegalTotalNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProvince((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableNoCarNoView((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIllegalTotalScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCarNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableEmptyView((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelInputText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowCompileState((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIllegalTotalPunish((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, which reports that the whole observable value
     * changed; any other fieldId returns false and marks nothing dirty.
     */
    private boolean onChangeViewModelIllegalTotalNumber(android.databinding.ObservableField<java.lang.String> ViewModelIllegalTotalNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvince(android.databinding.ObservableField<java.lang.String> ViewModelProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableNoCarNoView(android.databinding.ObservableInt ViewModelEnableNoCarNoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIllegalTotalScore(android.databinding.ObservableField<java.lang.String> ViewModelIllegalTotalScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarNum(android.databinding.ObservableField<java.lang.String> ViewModelCarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableEmptyView(android.databinding.ObservableInt ViewModelEnableEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(android.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCompileState(android.databinding.ObservableInt ViewModelShowCompileState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIllegalTotalPunish(android.databinding.ObservableField<java.lang.String> ViewModelIllegalTotalPunish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the bits and clearing them under the lock means a change that arrives while
        // views are being updated sets new bits and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a block below is skipped; that is harmless, because
        // each write into a view further down tests the same mask as the read that feeds it.
        java.lang.String viewModelIllegalTotalNumberGet = null;
        java.lang.String viewModelProvinceGet = null;
        int viewModelEnableNoCarNoViewGet = 0;
        java.lang.String viewModelIllegalTotalScoreGet = null;
        java.lang.String viewModelCarNumGet = null;
        int viewModelEnableEmptyViewGet = 0;
        java.lang.String viewModelInputTextGet = null;
        int viewModelDataBindingshowCompileStateViewVISIBLEViewGONE = 0;
        int viewModelDataBindingcompileStateViewVISIBLEViewGONE = 0;
        int viewModelDataBindingcompileState1ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableInt viewModelEnableEmptyView = null;
        android.databinding.ObservableInt viewModelShowCompileState = null;
        int viewModelShowCompileStateGet = 0;
        java.lang.String viewModelIllegalTotalPunishGet = null;
        android.databinding.ObservableInt viewModelEnableNoCarNoView = null;
        com.lorrirex.renaultiov.ui.service.viewmodel.IllegalQueryViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelIllegalTotalNumber = null;
        boolean compileState2 = false;
        boolean compileState0 = false;
        android.databinding.ObservableField<java.lang.String> viewModelProvince = null;
        android.databinding.ObservableField<java.lang.String> viewModelIllegalTotalScore = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarNum = null;
        boolean compileState1 = false;
        android.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        android.databinding.ObservableField<java.lang.String> viewModelIllegalTotalPunish = null;

        // 0x7ff covers bits 0x1 to 0x400, so when none of them is set, every read is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Every mask combines one field bit with 0x200 and 0x400; for example 0x601 = 0x1 |
            // 0x200 | 0x400, so illegalTotalNumber is re-read when it changes, when the view model
            // changes, or on a full invalidate.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.illegalTotalNumber
                        viewModelIllegalTotalNumber = viewModel.illegalTotalNumber;
                    }
                    // Runs even when the field is null, so slot 0 stops watching whatever
                    // observable it held before, for example one from a replaced view model.
                    updateRegistration(0, viewModelIllegalTotalNumber);


                    if (viewModelIllegalTotalNumber != null) {
                        // read viewModel.illegalTotalNumber.get()
                        viewModelIllegalTotalNumberGet = viewModelIllegalTotalNumber.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.province
                        viewModelProvince = viewModel.province;
                    }
                    updateRegistration(1, viewModelProvince);


                    if (viewModelProvince != null) {
                        // read viewModel.province.get()
                        viewModelProvinceGet = viewModelProvince.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableNoCarNoView
                        viewModelEnableNoCarNoView = viewModel.enableNoCarNoView;
                    }
                    updateRegistration(2, viewModelEnableNoCarNoView);


                    if (viewModelEnableNoCarNoView != null) {
                        // read viewModel.enableNoCarNoView.get()
                        viewModelEnableNoCarNoViewGet = viewModelEnableNoCarNoView.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.illegalTotalScore
                        viewModelIllegalTotalScore = viewModel.illegalTotalScore;
                    }
                    updateRegistration(3, viewModelIllegalTotalScore);


                    if (viewModelIllegalTotalScore != null) {
                        // read viewModel.illegalTotalScore.get()
                        viewModelIllegalTotalScoreGet = viewModelIllegalTotalScore.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carNum
                        viewModelCarNum = viewModel.carNum;
                    }
                    updateRegistration(4, viewModelCarNum);


                    if (viewModelCarNum != null) {
                        // read viewModel.carNum.get()
                        viewModelCarNumGet = viewModelCarNum.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableEmptyView
                        viewModelEnableEmptyView = viewModel.enableEmptyView;
                    }
                    updateRegistration(5, viewModelEnableEmptyView);


                    if (viewModelEnableEmptyView != null) {
                        // read viewModel.enableEmptyView.get()
                        viewModelEnableEmptyViewGet = viewModelEnableEmptyView.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    updateRegistration(6, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
            // showCompileState chooses one of three views: state 0 shows mboundView1, state 2
            // shows mboundView2, and state 1 shows mboundView6. For example, a value of 1 makes
            // compileState1 true, so mboundView6 is VISIBLE and the other two are GONE; any value
            // outside 0 to 2 hides all three.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCompileState
                        viewModelShowCompileState = viewModel.showCompileState;
                    }
                    updateRegistration(7, viewModelShowCompileState);


                    if (viewModelShowCompileState != null) {
                        // read viewModel.showCompileState.get()
                        viewModelShowCompileStateGet = viewModelShowCompileState.get();
                    }


                    // read 2 == viewModel.showCompileState.get()
                    compileState2 = (2) == (viewModelShowCompileStateGet);
                    // read viewModel.showCompileState.get() == 0
                    compileState0 = (viewModelShowCompileStateGet) == (0);
                    // read 1 == viewModel.showCompileState.get()
                    compileState1 = (1) == (viewModelShowCompileStateGet);
                if((dirtyFlags & 0x680L) != 0) {
                    if(compileState2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(compileState0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(compileState1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read compileState2 ? View.VISIBLE : View.GONE
                    viewModelDataBindingshowCompileStateViewVISIBLEViewGONE = compileState2 ? View.VISIBLE : View.GONE;
                    // read compileState0 ? View.VISIBLE : View.GONE
                    viewModelDataBindingcompileStateViewVISIBLEViewGONE = compileState0 ? View.VISIBLE : View.GONE;
                    // read compileState1 ? View.VISIBLE : View.GONE
                    viewModelDataBindingcompileState1ViewVISIBLEViewGONE = compileState1 ? View.VISIBLE : View.GONE;
            }
            // 0x700 = 0x100 | 0x200 | 0x400, the illegalTotalPunish bit together with the two
            // shared bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.illegalTotalPunish
                        viewModelIllegalTotalPunish = viewModel.illegalTotalPunish;
                    }
                    updateRegistration(8, viewModelIllegalTotalPunish);


                    if (viewModelIllegalTotalPunish != null) {
                        // read viewModel.illegalTotalPunish.get()
                        viewModelIllegalTotalPunishGet = viewModelIllegalTotalPunish.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {

            // The forward half of the two-way binding for carNumEdt; the reverse half is
            // carNumEdtandroidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carNumEdt, viewModelInputTextGet);
        }
        // Only a full invalidate installs the text watcher and the click listeners. A new view
        // model does not need them again, because each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carNumEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carNumEdtandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback77);
            this.mboundView3.setOnClickListener(mCallback78);
            this.mboundView5.setOnClickListener(mCallback79);
            this.mboundView8.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The int from the view model goes straight to setVisibility, so enableEmptyView must
            // hold View.VISIBLE, INVISIBLE or GONE.
            this.llTipImagetext.setVisibility(viewModelEnableEmptyViewGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView1.setVisibility(viewModelDataBindingcompileStateViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelDataBindingshowCompileStateViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelDataBindingcompileState1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // enableNoCarNoView is also passed directly as a visibility value, as enableEmptyView
            // is.
            this.mboundView13.setVisibility(viewModelEnableNoCarNoViewGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mboundView3 shows the province and is also the view whose click, source id 2, calls
            // startToProvinces.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProvinceGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCarNumGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // illegalTotalPunish goes to tvMoneyQuery, illegalTotalNumber to tvNumQuery and
            // illegalTotalScore to tvScoreQuery, each only when its own bit or a shared bit is
            // dirty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyQuery, viewModelIllegalTotalPunishGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumQuery, viewModelIllegalTotalNumberGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreQuery, viewModelIllegalTotalScoreGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull;
        IllegalQueryViewModel viewModel;
        // The view model is read when the click happens, so taps follow the latest setViewModel
        // call; a null view model turns every tap into a no-op, and an unknown source id does
        // nothing.
        switch(sourceId) {
            // Source id 1 comes from mCallback77 on mboundView1.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {


                    viewModel.showDateList();
                }
                break;
            }
            // Source id 2 comes from mCallback78 on mboundView3, the province text.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {


                    viewModel.startToProvinces();
                }
                break;
            }
            // Source id 3 comes from mCallback79 on mboundView5.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {


                    viewModel.onQueryIllegal();
                }
                break;
            }
            // Source id 4 comes from mCallback80 on mboundView8 and calls the same showDateList
            // method as source id 1.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {


                    viewModel.showDateList();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_offence_query under root, attaches it when
        // attachToRoot is true and returns the binding it created.
        return (ActivityOffenceQueryBinding)android.databinding.DataBindingUtil.<ActivityOffenceQueryBinding>inflate(inflater, com.lorrirex.renaultiov.R.layout.activity_offence_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // is checked before the constructor runs.
        return bind(inflater.inflate(com.lorrirex.renaultiov.R.layout.activity_offence_query, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOffenceQueryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOffenceQueryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag is not this layout's root tag, for
        // example the root of a different layout, and puts the actual tag in the message.
        if (!"layout/activity_offence_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOffenceQueryBinding(bindingComponent, view);
    }
}
