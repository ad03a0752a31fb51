/*
 * Gives typed access to the custom car insurance form: the title bar, the inner ConstraintLayout,
 * the company name and phone labels and EditTexts, and a divider view. It holds no variables and
 * observes no fields, so code reads or writes the form through the public view fields. The dirty
 * flag only reports whether the single empty pass has run. The inflate and bind helpers all end in
 * the constructor, which maps the views and requests that pass.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityCustomCarInsuranceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        // Every named view has an id entry, so indices 1 to 7 are found by id and only the root at
        // index 0 comes from a tag, giving the 8 entries passed to mapBindings.
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.tv_company_name, 3);
        sViewsWithIds.put(R.id.et_company_name, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.tv_company_phone, 6);
        sViewsWithIds.put(R.id.et_company_phone, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etCompanyPhone;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCompanyPhone;
    @NonNull
    public final View vLine;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCustomCarInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.clRoot = (ConstraintLayout) bindings[2];
        this.etCompanyName = (EditText) bindings[4];
        this.etCompanyPhone = (EditText) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's lookup tag is cleared, because the other views were found by id and
        // carry no such tag.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.tvCompanyName = (TextView) bindings[3];
        this.tvCompanyPhone = (TextView) bindings[6];
        this.vLine = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 marks the first pass as pending until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Writes nothing to the views. It only takes and zeroes the flag under the lock, after
        // which hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCustomCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into root, and attaches the result to root only when
        // attachToRoot is true.
        return (ActivityCustomCarInsuranceBinding) DataBindingUtil.<ActivityCustomCarInsuranceBinding>inflate(inflater, R.layout.activity_custom_car_insurance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no container's layout params are applied before
        // binding.
        return bind(inflater.inflate(R.layout.activity_custom_car_insurance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomCarInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomCarInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not belong to this layout, and throws
        // RuntimeException with the tag found, before any cast into the view fields.
        if (!"layout/activity_custom_car_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomCarInsuranceBinding(bindingComponent, view);
    }
}
