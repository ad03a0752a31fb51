/*
 * Holds direct references to the views of the item_car_check_history layout. These are the root
 * LinearLayout, the RelativeLayout up_line, the textview_time and down_line TextViews, and the
 * layout_main LinearLayout. With no variables or binding expressions, its rebind cycle only clears
 * one dirty bit, and the caller sets the view contents itself. The static inflate methods either
 * hand creation to DataBindingUtil or inflate detached and go through bind, which checks the
 * layout tag before constructing.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

public class ItemCarCheckHistoryBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Four ids fill slots 1 to 4. The root sits at slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.up_line, 1);
    sViewsWithIds.put(R.id.textview_time, 2);
    sViewsWithIds.put(R.id.down_line, 3);
    sViewsWithIds.put(R.id.layout_main, 4);
  }
  // views
  @NonNull
  public final TextView downLine;
  @NonNull
  public final LinearLayout layoutMain;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView textviewTime;
  @NonNull
  public final RelativeLayout upLine;

  /**
   * The constructor's invalidateAll replaces this with 0x1, the only bit used.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  public ItemCarCheckHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No observed fields.
    super(bindingComponent, root, 0);
    // Five slots: the root plus four views.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.downLine = (TextView) bindings[3];
    this.layoutMain = (LinearLayout) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root has its tag cleared; the four views found by id are left untouched.
    this.mboundView0.setTag(null);
    this.textviewTime = (TextView) bindings[2];
    this.upLine = (RelativeLayout) bindings[1];
    setRootTag(root);
    // Marks the binding as pending until the first pass clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, as there is only this one bit.
        mDirtyFlags = 0x1L;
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

  /**
   * Reads neither argument; nothing is bound in this layout.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    synchronized(this) {
        // No view depends on the flags, so taking and clearing them is the whole pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  
  @NonNull
  public static ItemCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds the binding, attaching it to root when
    // attachToRoot is true.
    return (ItemCarCheckHistoryBinding)DataBindingUtil.<ItemCarCheckHistoryBinding>inflate(inflater, R.layout.item_car_check_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent view, then passes the result through the tag check in bind.
    return bind(inflater.inflate(R.layout.item_car_check_history, null, false), bindingComponent);
  }
  @NonNull
  public static ItemCarCheckHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemCarCheckHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view inflated from item_car_check_history carries this tag; any other view throws.
    if (!"layout/item_car_check_history_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCarCheckHistoryBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
