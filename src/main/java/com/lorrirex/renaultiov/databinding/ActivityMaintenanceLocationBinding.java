/*
 * Wraps activity_maintenance_location so a MaintenanceLocationViewModel fills four text views,
 * toggles one row and receives clicks. Each of the five observable fields has its own local slot
 * and dirty bit: 0x1 locationCity, 0x2 haveUsesCity, 0x4 first, 0x8 second and 0x10 third. 0x20
 * marks a new viewModel and 0x40 a full rebind. executeBindings rereads only the fields whose bit,
 * or one of the two shared bits, is set, then writes the matching views. The four click listeners
 * are built once, attached on a full rebind, and forward a source id to _internalCallbackOnClick,
 * which calls the viewModel.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceLocationViewModel;
import com.lorrirex.renaultiov.widget.sortlistview.SideBar;

/**
 * Binds activity_maintenance_location: the located city and the recently used cities of
 * MaintenanceLocationViewModel (shown when haveUsesCity), to onClickLocaitonCity() and onClickCity(0..2).
 */
public class ActivityMaintenanceLocationBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 are the views with ids. Slots 0 to 6 are the root and the bound views,
        // which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.findcity, 7);
        sViewsWithIds.put(R.id.findcity_ic, 8);
        sViewsWithIds.put(R.id.rc_list, 9);
        sViewsWithIds.put(R.id.slide_bar, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final EditText findcity;
    @NonNull
    public final TextView findcityIc;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SideBar slideBar;
    // variables
    @Nullable
    private MaintenanceLocationViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback187;
    @Nullable
    private final View.OnClickListener mCallback188;
    @Nullable
    private final View.OnClickListener mCallback189;
    @Nullable
    private final View.OnClickListener mCallback190;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x40.
     */
    private long mDirtyFlags = -1;

    public ActivityMaintenanceLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 observable slots, one for each field read in executeBindings, matching localFieldId <
        // 5.
        super(bindingComponent, root, 5);
        // 11 slots: the root, six bound views and four views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.findcity = (EditText) bindings[7];
        this.findcityIc = (TextView) bindings[8];
        this.rcList = (RecyclerView) bindings[9];
        this.slideBar = (SideBar) bindings[10];
        // Runs after the tags are cleared and records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback187 = new OnClickListener(this, 1);
        // The numbers are the cases in _internalCallbackOnClick: 1 is the location row, and 2, 3
        // and 4 become onClickCity(0), (1) and (2).
        mCallback188 = new OnClickListener(this, 2);
        mCallback189 = new OnClickListener(this, 3);
        mCallback190 = new OnClickListener(this, 4);
        // Comes after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings and alone gates attaching the
            // listeners.
            mDirtyFlags = 0x40L;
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
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((MaintenanceLocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MaintenanceLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every field mask, so a new viewModel rereads all five fields. Listeners
            // are not reattached; they read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public MaintenanceLocationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 5 && fieldId == 0) {
            // Example: a change to third arrives on local id 4 and sets 0x10, so only the 0x70
            // blocks of the next pass run.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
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
        MaintenanceLocationViewModel viewModel = mViewModel;
        String viewModelLocationCityGet = null;
        // These defaults are used when the viewModel or a field is null. The texts get null and
        // the row stays hidden because false maps to GONE.
        boolean viewModelHaveUsesCityGet = false;
        String viewModelFirstGet = null;
        String viewModelSecondGet = null;
        String viewModelThirdGet = null;

        // 0x61 is the locationCity bit 0x1 plus new viewModel 0x20 plus full rebind 0x40. The
        // blocks below follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> viewModelLocationCity = null;
            if (viewModel != null) {
                viewModelLocationCity = viewModel.locationCity;
            }
            // Keeps slot 0 listening to the current locationCity object; a null argument only
            // drops the old listener.
            updateRegistration(0, viewModelLocationCity);
            if (viewModelLocationCity != null) {
                viewModelLocationCityGet = viewModelLocationCity.get();
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            ObservableBoolean viewModelHaveUsesCity = null;
            if (viewModel != null) {
                viewModelHaveUsesCity = viewModel.haveUsesCity;
            }
            // haveUsesCity is an ObservableBoolean, so get() returns a primitive and needs no
            // unboxing.
            updateRegistration(1, viewModelHaveUsesCity);
            if (viewModelHaveUsesCity != null) {
                viewModelHaveUsesCityGet = viewModelHaveUsesCity.get();
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> viewModelFirst = null;
            if (viewModel != null) {
                viewModelFirst = viewModel.first;
            }
            updateRegistration(2, viewModelFirst);
            if (viewModelFirst != null) {
                viewModelFirstGet = viewModelFirst.get();
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<String> viewModelSecond = null;
            if (viewModel != null) {
                viewModelSecond = viewModel.second;
            }
            updateRegistration(3, viewModelSecond);
            if (viewModelSecond != null) {
                viewModelSecondGet = viewModelSecond.get();
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            ObservableField<String> viewModelThird = null;
            if (viewModel != null) {
                viewModelThird = viewModel.third;
            }
            updateRegistration(4, viewModelThird);
            if (viewModelThird != null) {
                viewModelThirdGet = viewModelThird.get();
            }
        }
        // Views are written after all reads, each under the same mask as its read, so a skipped
        // read never writes a default over a shown value.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLocationCityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // mboundView3 is hidden with GONE when haveUsesCity is false or cannot be read.
            this.mboundView3.setVisibility(viewModelHaveUsesCityGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFirstGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSecondGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelThirdGet);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            // mboundView1 gets source 1 and so onClickLocaitonCity. mboundView4 to mboundView6 get
            // sources 2 to 4 and so onClickCity with 0 to 2.
            this.mboundView1.setOnClickListener(mCallback187);
            this.mboundView4.setOnClickListener(mCallback188);
            this.mboundView5.setOnClickListener(mCallback189);
            this.mboundView6.setOnClickListener(mCallback190);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        MaintenanceLocationViewModel viewModel = mViewModel;
        // sourceId is the number given to each OnClickListener in the constructor; an id outside 1
        // to 4 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onClickLocaitonCity();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // The index comes from which text was tapped; source 2, the view mboundView4,
                    // gives 0.
                    viewModel.onClickCity(0);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onClickCity(1);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onClickCity(2);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMaintenanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMaintenanceLocationBinding>inflate(inflater, R.layout.activity_maintenance_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMaintenanceLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_maintenance_location, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMaintenanceLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenanceLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_maintenance_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaintenanceLocationBinding(bindingComponent, view);
    }
}
