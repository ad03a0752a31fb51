/*
 * Binds the message-list layout to a MessageListViewModel. Its isNoData flag shows or hides the
 * empty-state container, and its noDataContent string fills the empty-state text. setViewModel,
 * invalidateAll and two observable listeners set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, re-reads only the values whose bits are set and updates the
 * matching views. The listeners are attached inside executeBindings, so each observable is watched
 * only after a pass has run against the current view model.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.home.viewmodel.MessageListViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityMessageListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SmartRefreshLayout layoutRefresh;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Bits: 1 means noDataContent changed, 2 isNoData changed, 4 view model replaced, 8 full
     * rebind; 16 and 32 are only set on the local copy in executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private MessageListViewModel mViewModel;


    static {
        sIncludes = null;

        // Ids here fill slots 3 to 5; slots 0 to 2 hold the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.layout_refresh, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }

    public ActivityMessageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: 0 for noDataContent and 1 for isNoData, matching updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // 6 slots in all; each cast below relies on the slot chosen for its view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRefresh = (SmartRefreshLayout) bindings[4];
        this.listView = (ListView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar = (TitleBar) bindings[3];
        this.setRootTag(root);
        // The first pass runs with bit 8, which passes both masks and so sets both text and
        // visibility.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces pending bits; it still passes masks 13 and 14, so nothing is
            // skipped.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the only accepted variable; other ids return false.
        if (30 == variableId) {
            this.setViewModel((MessageListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new model refreshes the text and the
            // visibility and moves both listeners to its fields.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public MessageListViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observable: 0 is the text field and 1 the flag.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelNoDataContent((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelIsNoData((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNoDataContent(ObservableField<String> ViewModelNoDataContent, int fieldId) {
        // Only the whole-value notification (fieldId 0) marks bit 1, which lies only in mask 13,
        // so a text change leaves the visibility alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsNoData(ObservableBoolean ViewModelIsNoData, int fieldId) {
        // Bit 2 lies only in mask 14, so a flag change updates visibility without resetting the
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps a change arriving mid-pass for the next
            // pass.
            this.mDirtyFlags = 0L;
        }

        MessageListViewModel ViewModel = this.mViewModel;
        int noDataVisibility = 0;
        ObservableBoolean ViewModelIsNoData = null;
        boolean ViewModelIsNoDataV = false;
        String ViewModelNoDataContentV = null;
        // Mask 15 is any bit. 13 (1|4|8) drives the text and 14 (2|4|8) drives the visibility, so
        // each view is touched only when its own input or a broader reason is pending.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField ViewModelNoDataContent = null;
                if (ViewModel != null) {
                    ViewModelNoDataContent = ViewModel.noDataContent;
                }

                // Registers even a null field, which drops the listener from any previous model.
                this.updateRegistration(0, ViewModelNoDataContent);
                if (ViewModelNoDataContent != null) {
                    ViewModelNoDataContentV = (String) ViewModelNoDataContent.get();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (ViewModel != null) {
                    ViewModelIsNoData = ViewModel.isNoData;
                }

                // Same for the flag: registering null removes the old listener.
                this.updateRegistration(1, ViewModelIsNoData);
                if (ViewModelIsNoData != null) {
                    ViewModelIsNoDataV = ViewModelIsNoData.get();
                }

                if ((dirtyFlags & 14L) != 0L) {
                    if (ViewModelIsNoDataV) {
                        dirtyFlags = dirtyFlags | 32L;
                    } else {
                        dirtyFlags = dirtyFlags | 16L;
                    }
                }

                // Example: isNoData true gives mboundView1 VISIBLE (0); false, a null field or a
                // null model gives GONE (8).
                noDataVisibility = ViewModelIsNoDataV ? 0 : 8;
            }
        }

        // Guarded by the same mask, so the initial 0 in noDataVisibility is never applied on a
        // text-only pass.
        if ((dirtyFlags & 14L) != 0L) {
            this.mboundView1.setVisibility(noDataVisibility);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // A null view model or null noDataContent passes null text here.
            TextViewBindingAdapter.setText(this.mboundView2, ViewModelNoDataContentV);
        }

    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityMessageListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds together, honouring attachToRoot.
        return (ActivityMessageListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMessageListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return ActivityMessageListBinding.bind(inflater.inflate(R.layout.activity_message_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view) {
        return ActivityMessageListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws instead of being mapped
        // into the wrong slots.
        if (!"layout/activity_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMessageListBinding(bindingComponent, view);
        }
    }
}
