/*
 * Connects the item_maintenance_location layout to Java fields: a root LinearLayout and three
 * TextViews are found once by mapBindings and cast from fixed slots of the bindings array. A
 * CityBean.AllCityListBean can be stored through setVariable or setBean. However, executeBindings
 * only takes and clears the dirty flags, so this class never writes anything to the views.
 * Instances come from the static inflate and bind methods, and bind rejects any view whose tag
 * does not name this layout.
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
import com.lorrirex.renaultiov.model.bean.CityBean;

public class ItemMaintenanceLocationBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id-only view gets a slot in the bindings array. Slot 0 is the root, so these take
        // slots 1 to 3, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.maintenance_city, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView line;
    @NonNull
    public final android.widget.TextView maintenanceCity;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private CityBean.AllCityListBean mBean;

    public ItemMaintenanceLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 4-element array indexed as in
        // sViewsWithIds. The private constructor then casts each element to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaintenanceLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
        );
        this.line = (android.widget.TextView) bindings[3];
        this.maintenanceCity = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root has been mapped. setRootTag then links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // invalidateAll sets the catch-all flag and schedules the first pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit from the mapping at the end of the class.
                mDirtyFlags = 0x2L;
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
            // 2 is the id of the "bean" variable
            if (2 == variableId) {
                // The cast is unchecked, so a value of another type throws ClassCastException,
                // while null is accepted. Any id other than 2 returns false and leaves mBean as it
                // was.
                setBean((CityBean.AllCityListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(@Nullable CityBean.AllCityListBean Bean) {
        // No dirty bit is set and no rebind is requested here, so storing a bean has no effect on
        // the views.
        this.mBean = Bean;
    }

    @Nullable
    public CityBean.AllCityListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock so that an invalidate running at the
            // same time cannot be lost. The copied value is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMaintenanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaintenanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMaintenanceLocationBinding) DataBindingUtil.inflate(inflater, R.layout.item_maintenance_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMaintenanceLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaintenanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so no parent layout params apply. The view then
        // goes through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_maintenance_location, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMaintenanceLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaintenanceLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the layout's expected tag exactly. A view from another layout, or one
        // with no tag, throws a RuntimeException.
        if (!"layout/item_maintenance_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMaintenanceLocationBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
