/*
 * Binds the fragment_navigation layout and exposes four TextViews, for end, distance, energy and
 * send car, while keeping the ConstraintLayout root private. The static helpers either inflate
 * through DataBindingUtil or inflate directly and then check the root tag in bind. Both paths end
 * in the constructor, which maps five slots and queues one binding pass. Since nothing is
 * data-bound, that pass only resets the dirty flag.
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

public class FragmentNavigationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings; slots 1 to 4, with 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_end, 1);
        sViewsWithIds.put(R.id.tv_distance, 2);
        sViewsWithIds.put(R.id.tv_energy, 3);
        sViewsWithIds.put(R.id.tv_send_car, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvEnergy;
    @NonNull
    public final TextView tvSendCar;

    public FragmentNavigationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is not needed after mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.tvDistance = (TextView) bindings[2];
        this.tvEnd = (TextView) bindings[1];
        this.tvEnergy = (TextView) bindings[3];
        this.tvSendCar = (TextView) bindings[4];
        // Registers this binding on the root view.
        setRootTag(root);
        // Leaves one dirty bit so the first binding pass is pending.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock on this, then schedules a rebind once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports a pending pass while the dirty flags are nonzero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared; the value is discarded and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields were registered (count 0 passed to super), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones from the initializer; the constructor's invalidateAll then sets it to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Swaps the flags to zero under the lock; no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNavigationBinding) DataBindingUtil.<FragmentNavigationBinding>inflate(inflater, R.layout.fragment_navigation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attach false yields a detached root whose XML layout params are not
     * applied.
     */
    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_navigation, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's tag, including a null tag, by throwing
     * RuntimeException.
     */
    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNavigationBinding(bindingComponent, view);
    }
}
