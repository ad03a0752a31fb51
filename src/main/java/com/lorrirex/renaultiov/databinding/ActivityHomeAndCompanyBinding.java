/*
 * Binds the activity_home_and_company layout to typed view fields through Android data binding.
 * Every static inflate and bind factory reaches the constructor, either directly or through
 * DataBindingUtil. The constructor maps the root and id-bearing views into an eight-slot array and
 * copies the slots into fields. A dirty-flag word, guarded by locking on the instance, tracks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityHomeAndCompanyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDetailAddress;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvSetting;
    private long mDirtyFlags;

    public ActivityHomeAndCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until the invalidateAll call at the end of the constructor
        // narrows it to 1.
        this.mDirtyFlags = -1L;
        // 8 is the slot count: the root at 0 plus the seven id-mapped views at 1 through 7, as
        // listed in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.boundView0 = (ConstraintLayout)bindings[0];
        // Clearing the root's tag removes the layout marker string, so calling bind again on this
        // root view fails its tag check.
        this.boundView0.setTag((Object)null);
        this.titleBar = (TitleBar)bindings[1];
        this.tvDelete = (TextView)bindings[7];
        this.tvDetailAddress = (TextView)bindings[4];
        this.tvHome = (TextView)bindings[3];
        this.tvLine = (TextView)bindings[2];
        this.tvLine2 = (TextView)bindings[5];
        this.tvSetting = (TextView)bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is ever used, because the layout declares no variables with bits of their
            // own.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts and ignores every variable id and object, including null, and always reports
     * success.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reads and clears the flags under the lock; no expressions follow, so the views keep
            // their inflated state.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeAndCompanyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_home_and_company, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_home_and_company, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeAndCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeAndCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the inflated layout root carries this tag, so any other view, including one with a
        // null tag, is rejected with a RuntimeException.
        if (!"layout/activity_home_and_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityHomeAndCompanyBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks this binding
        // dirty.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_line, 2);
        sViewsWithIds.put(R.id.tv_home, 3);
        sViewsWithIds.put(R.id.tv_detail_address, 4);
        sViewsWithIds.put(R.id.tv_line2, 5);
        sViewsWithIds.put(R.id.tv_setting, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }
}
