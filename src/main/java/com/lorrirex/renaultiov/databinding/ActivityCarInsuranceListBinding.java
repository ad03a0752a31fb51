/*
 * Wraps the car-insurance-list layout. It exposes the RecyclerView by id for outside code to fill
 * and forwards clicks on the Button to CarInsuranceListViewModel.onClickAddInsurance(). The click
 * listener is built once in the constructor. executeBindings attaches it only when the
 * full-invalidation bit (0x2) is set. setViewModel sets bit 0, which no view depends on. The
 * callback looks up mViewModel at click time, so a replaced or null viewModel is seen on the next
 * click.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.CarInsuranceListViewModel;

/**
 * Binds activity_car_insurance_list: the insurer list, and the add button to
 * CarInsuranceListViewModel.onClickAddInsurance().
 */
public class ActivityCarInsuranceListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-found RecyclerView goes to index 2, after the tag-found root (0) and button (1),
        // so mapBindings is given size 3.
        sViewsWithIds.put(R.id.rv_insurance_list, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    public final RecyclerView rvInsuranceList;
    // variables
    @Nullable
    private CarInsuranceListViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback182;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2, so the
     * binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ActivityCarInsuranceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange never sees a registered field.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        // The button's lookup tag is cleared once it has been found; the RecyclerView, found by
        // id, is left as it is.
        this.mboundView1.setTag(null);
        this.rvInsuranceList = (RecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback182 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation makes the next executeBindings attach the button listener.
            mDirtyFlags = 0x2L;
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
            // An object of another type passed under id 30 fails this cast with
            // ClassCastException.
            setViewModel((CarInsuranceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CarInsuranceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 alone never reaches the listener branch, which tests only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public CarInsuranceListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a change made during the pass sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarInsuranceListViewModel viewModel = mViewModel;
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback182);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        CarInsuranceListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClickAddInsurance();
        }
    }

    @NonNull
    public static ActivityCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return DataBindingUtil.<ActivityCarInsuranceListBinding>inflate(inflater, R.layout.activity_car_insurance_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind checks the root's tag before the binding is built.
        return bind(inflater.inflate(R.layout.activity_car_insurance_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarInsuranceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarInsuranceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_car_insurance_list_0".equals(view.getTag())) {
            // A view with no tag fails as well, since the literal's equals returns false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarInsuranceListBinding(bindingComponent, view);
    }
}
