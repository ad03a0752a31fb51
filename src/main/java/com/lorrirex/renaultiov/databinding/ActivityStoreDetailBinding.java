/*
 * Fills the activity_store_detail views from a MaintenanceStoreDetailViewModel: four text fields,
 * a sale-dependent view, a button whose visibility follows isshowButton, and three click targets
 * that call back into the model. Six observable fields each own one slot and one dirty bit, beside
 * a model bit and a full bit. setViewModel, invalidateAll and onFieldChange set bits and request a
 * rebind, and executeBindings reads and re-registers only the fields whose masks match before
 * writing their views. The banner and the call view are found by id and exposed as public fields
 * with no binding logic.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceStoreDetailViewModel;
import com.youth.banner.Banner;

/**
 * Binds activity_store_detail: name, address, phone, opening time and sale hint of
 * MaintenanceStoreDetailViewModel; the back, send and booking views call toBack(), send2Car() and
 * toMaintenance(), the booking one shown while isshowButton.
 */
public class ActivityStoreDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views have ids rather than binding tags; mapBindings places the banner at
        // index 9 and iv_call at 10, after the nine tagged views 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_detail_banner, 9);
        sViewsWithIds.put(R.id.iv_call, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    private final Button mboundView8;
    /**
     * Nothing in this class sets data or listeners on these two fields.
     */
    @NonNull
    public final Banner storeDetailBanner;
    @NonNull
    public final TextView ivCall;
    // variables
    @Nullable
    private MaintenanceStoreDetailViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback220;
    @Nullable
    private final View.OnClickListener mCallback221;
    @Nullable
    private final View.OnClickListener mCallback222;

    /**
     * Bits 0 to 5 (0x1 to 0x20) are name, location, phone, open time, issale and isshowButton;
     * 0x40 marks a new viewModel and 0x80 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityStoreDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, matching the six fields and the localFieldId < 6 check in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Eleven entries: the nine tagged views plus the two id-mapped ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        // Unlike the tagged views, these two are not passed to setTag(null).
        this.storeDetailBanner = (Banner) bindings[9];
        this.ivCall = (TextView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback220 = new OnClickListener(this, 1);
        mCallback221 = new OnClickListener(this, 2);
        mCallback222 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x80, so one full invalidation writes all
            // views and attaches the listeners.
            mDirtyFlags = 0x80L;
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
            setViewModel((MaintenanceStoreDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MaintenanceStoreDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in all six field masks, so a new model rereads and re-registers every field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public MaintenanceStoreDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 6 && fieldId == 0) {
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
        MaintenanceStoreDetailViewModel viewModel = mViewModel;
        String viewModelMaintenanceStoreNameGet = null;
        String viewModelMaintenanceStoreLocationGet = null;
        String viewModelMaintenanceStorePhoneGet = null;
        String viewModelMaintenanceStoreOpenTimeGet = null;
        int viewModelIssaleGet = 0;
        boolean viewModelIsshowButtonGet = false;

        // Each mask is full (0x80), model (0x40) and one field bit: 0xc1 name, 0xc2 location, 0xc4
        // phone, 0xc8 open time, 0xd0 issale, 0xe0 isshowButton. For instance a phone update
        // reaches onFieldChange as slot 2 and sets 0x4, so only the 0xc4 read and the mboundView4
        // text write run.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> viewModelMaintenanceStoreName = null;
            if (viewModel != null) {
                viewModelMaintenanceStoreName = viewModel.maintenanceStoreName;
            }
            // Registering a slot lets later sets on that field reach onFieldChange; with no model,
            // passing null drops the listener left on a previous model's field.
            updateRegistration(0, viewModelMaintenanceStoreName);
            if (viewModelMaintenanceStoreName != null) {
                viewModelMaintenanceStoreNameGet = viewModelMaintenanceStoreName.get();
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<String> viewModelMaintenanceStoreLocation = null;
            if (viewModel != null) {
                viewModelMaintenanceStoreLocation = viewModel.maintenanceStoreLocation;
            }
            updateRegistration(1, viewModelMaintenanceStoreLocation);
            if (viewModelMaintenanceStoreLocation != null) {
                viewModelMaintenanceStoreLocationGet = viewModelMaintenanceStoreLocation.get();
            }
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<String> viewModelMaintenanceStorePhone = null;
            if (viewModel != null) {
                viewModelMaintenanceStorePhone = viewModel.maintenanceStorePhone;
            }
            updateRegistration(2, viewModelMaintenanceStorePhone);
            if (viewModelMaintenanceStorePhone != null) {
                viewModelMaintenanceStorePhoneGet = viewModelMaintenanceStorePhone.get();
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableField<String> viewModelMaintenanceStoreOpenTime = null;
            if (viewModel != null) {
                viewModelMaintenanceStoreOpenTime = viewModel.maintenanceStoreOpenTime;
            }
            updateRegistration(3, viewModelMaintenanceStoreOpenTime);
            if (viewModelMaintenanceStoreOpenTime != null) {
                viewModelMaintenanceStoreOpenTimeGet = viewModelMaintenanceStoreOpenTime.get();
            }
        }

        // An ObservableInt rather than a flag; with no model the value stays 0.
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableInt viewModelIssale = null;
            if (viewModel != null) {
                viewModelIssale = viewModel.issale;
            }
            updateRegistration(4, viewModelIssale);
            if (viewModelIssale != null) {
                viewModelIssaleGet = viewModelIssale.get();
            }
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableBoolean viewModelIsshowButton = null;
            if (viewModel != null) {
                viewModelIsshowButton = viewModel.isshowButton;
            }
            updateRegistration(5, viewModelIsshowButton);
            if (viewModelIsshowButton != null) {
                viewModelIsshowButtonGet = viewModelIsshowButton.get();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMaintenanceStoreNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMaintenanceStoreLocationGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMaintenanceStorePhoneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMaintenanceStoreOpenTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Only exactly 1 shows the view; 0, which is also the value with no model, or any
            // other number hides it as GONE.
            this.mboundView6.setVisibility(viewModelIssaleGet == 1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // False by default, so with no model the button is hidden; mboundView7 has no
            // visibility binding and keeps what the layout declares.
            this.mboundView8.setVisibility(viewModelIsshowButtonGet ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback220);
            this.mboundView7.setOnClickListener(mCallback221);
            this.mboundView8.setOnClickListener(mCallback222);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        MaintenanceStoreDetailViewModel viewModel = mViewModel;
        // The model is read at click time, so clicks go to whichever model is current; other
        // source ids do nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.toBack();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.send2Car();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.toMaintenance();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStoreDetailBinding>inflate(inflater, R.layout.activity_store_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_store_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStoreDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_store_detail_0".equals(view.getTag())) {
            // A root with no tag also fails, since equals(null) on the expected string is false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreDetailBinding(bindingComponent, view);
    }
}
