/*
 * Connects the safe-arrival-remind screen's views to a SafeArrivalRemindViewModel. It shows either
 * an empty-state view or a text view, depending on the model's showEmptyView flag, and sends
 * clicks on an image view to the model's toAddArrived method. Setting the model, or a change in
 * the observed flag, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * the bits, re-registers on the current flag and applies the visibilities. Bit 0x1 means the flag
 * changed, 0x2 that the model was replaced, and 0x4 a full refresh, the only case that attaches
 * the click listener.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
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
import com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivitySafeArrivalRemindBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for views reached only through fields; their slots 4 to 6 follow the tagged slots 0 to 3
     * that the expressions use.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titlebar;
    /**
     * One shared listener that forwards clicks, with source id 1, to _internalCallbackOnClick; it
     * is created once and attached in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback153;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private SafeArrivalRemindViewModel mViewModel;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ActivitySafeArrivalRemindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which executeBindings fills with the
        // model's showEmptyView.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyView = (View) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.titlebar = (TitleBar) bindings[5];
        setRootTag(root);
        // listeners
        mCallback153 = new OnClickListener(this, 1);
        // Must follow the creation of mCallback153, because the full-refresh bit set here is what
        // attaches that listener on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4; since 0x4 lies inside the mask 0x7, a full refresh also
            // recomputes both visibilities.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable; under that id a value of another type fails the
        // cast with ClassCastException, and any other id returns false.
        if (30 == variableId) {
            setViewModel((SafeArrivalRemindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SafeArrivalRemindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Marks bit 0x2 and notifies listeners of property 30 before scheduling the rebind; the
        // views change only when executeBindings runs.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public SafeArrivalRemindViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the showEmptyView observable registered in executeBindings.
                return onChangeViewModelShowEmptyView((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowEmptyView(ObservableBoolean ViewModelShowEmptyView, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableBoolean reports when set;
            // returning true tells the base class to rebind, and other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowEmptyViewVisibleGone = 0;
        int viewModelShowEmptyViewGoneVisible = 0;
        boolean viewModelShowEmptyView = false;
        SafeArrivalRemindViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowEmptyView1 = null;

        // Any of bits 0x1, 0x2 or 0x4 reloads the flag, so a new model, a changed value and a full
        // refresh all take the same path.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEmptyView
                    viewModelShowEmptyView1 = viewModel.showEmptyView;
                }
                // Registers on the current observable and drops the earlier one, so a replaced
                // model stops driving this screen; a null model passes null and leaves nothing
                // registered.
                updateRegistration(0, viewModelShowEmptyView1);


                // If the model or its flag is null the value stays false, which shows the text
                // view and hides the empty view.
                if (viewModelShowEmptyView1 != null) {
                    // read viewModel.showEmptyView.get()
                    viewModelShowEmptyView = viewModelShowEmptyView1.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelShowEmptyView) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.showEmptyView ? View.VISIBLE : View.GONE
                viewModelShowEmptyViewVisibleGone = ((viewModelShowEmptyView) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.showEmptyView ? View.GONE : View.VISIBLE
                viewModelShowEmptyViewGoneVisible = ((viewModelShowEmptyView) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.emptyView.setVisibility(viewModelShowEmptyViewVisibleGone);
            // Example: showEmptyView true gives emptyView VISIBLE and this text view GONE, and
            // false gives the reverse, so exactly one of the two shows.
            this.mboundView2.setVisibility(viewModelShowEmptyViewGoneVisible);
        }
        // Only a full refresh attaches the listener; because the callback reads mViewModel at
        // click time, a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback153);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SafeArrivalRemindViewModel viewModel = mViewModel;


        // A click with no model set is dropped; sourceId is not checked because this binding
        // creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toAddArrived();
        }
    }

    @NonNull
    public static ActivitySafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySafeArrivalRemindBinding) DataBindingUtil.inflate(inflater, R.layout.activity_safe_arrival_remind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_safe_arrival_remind, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySafeArrivalRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySafeArrivalRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, a null tag included, before the
        // constructor casts its views.
        if (!"layout/activity_safe_arrival_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySafeArrivalRemindBinding(bindingComponent, view);
    }
}
