/*
 * Holds direct references to the views of the fragment_walk_to_car layout: a root FrameLayout,
 * three ImageViews and seven TextViews, each reached through its id. No variables or expressions
 * are bound, so a rebind does nothing beyond clearing the one dirty bit. Callers fill the views
 * themselves. Instances come from the static inflate and bind methods, and each of them ends in
 * the constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

public class FragmentWalkToCarBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ten ids fill slots 1 to 10. Slot 0 is the root.
    sViewsWithIds.put(R.id.img_arrow, 1);
    sViewsWithIds.put(R.id.tv_start, 2);
    sViewsWithIds.put(R.id.tv_end, 3);
    sViewsWithIds.put(R.id.tv_line, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.img_logo, 6);
    sViewsWithIds.put(R.id.tv_distance, 7);
    sViewsWithIds.put(R.id.tv_energy, 8);
    sViewsWithIds.put(R.id.tv_send_car, 9);
    sViewsWithIds.put(R.id.img_close, 10);
  }

  // views
  @NonNull
  public final ImageView imgArrow;
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final ImageView imgLogo;
  /**
   * The root view, which getRoot also returns.
   */
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  public final TextView tvDistance;
  @NonNull
  public final TextView tvEnd;
  @NonNull
  public final TextView tvEnergy;
  @NonNull
  public final TextView tvLine;
  @NonNull
  public final TextView tvSendCar;
  @NonNull
  public final TextView tvStart;
  @NonNull
  public final TextView tvTime;

  /**
   * Starts as all ones, but invalidateAll in the constructor sets it to 0x1, the only bit this
   * binding uses.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWalkToCarBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No observed fields.
    super(bindingComponent, root, 0);
    // Eleven slots, index 0 to 10, matching the largest index in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.imgArrow = (ImageView) bindings[1];
    this.imgClose = (ImageView) bindings[10];
    this.imgLogo = (ImageView) bindings[6];
    this.mboundView0 = (FrameLayout) bindings[0];
    // setTag(null) runs on the root only; the views found by id are left as they are.
    this.mboundView0.setTag(null);
    this.tvDistance = (TextView) bindings[7];
    this.tvEnd = (TextView) bindings[3];
    this.tvEnergy = (TextView) bindings[8];
    this.tvLine = (TextView) bindings[4];
    this.tvSendCar = (TextView) bindings[9];
    this.tvStart = (TextView) bindings[2];
    this.tvTime = (TextView) bindings[5];
    setRootTag(root);
    // The pending pass has nothing to apply and only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, as 0x1 is the only bit.
      mDirtyFlags = 0x1L;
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

  /**
   * Reads neither argument, since the layout has no variables.
   */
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
    synchronized (this) {
      // Taking and clearing the flags under the lock is all the pass does.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentWalkToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalkToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library inflates and builds the binding. When attachToRoot is false, root is used only
    // for layout params.
    return (FragmentWalkToCarBinding) DataBindingUtil.<FragmentWalkToCarBinding>inflate(inflater,
        R.layout.fragment_walk_to_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWalkToCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalkToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent view, then validated by bind.
    return bind(inflater.inflate(R.layout.fragment_walk_to_car, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentWalkToCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalkToCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view not inflated from fragment_walk_to_car fails here with a RuntimeException that
    // carries its actual tag.
    if (!"layout/fragment_walk_to_car_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentWalkToCarBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
