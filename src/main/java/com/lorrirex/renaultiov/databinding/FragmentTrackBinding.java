/*
 * Holds direct references to the views of the fragment_track layout: the root ConstraintLayout and
 * the TextView with id tv_track. Code outside reads or sets these views itself. The layout binds
 * no variables or expressions, so the dirty-flag cycle only sets and clears a single bit and never
 * changes a view. It is created through the static inflate and bind methods, and each of them ends
 * in the constructor.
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

public class FragmentTrackBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tv_track goes to slot 1. Slot 0 is the root, which the constructor takes as topView.
    sViewsWithIds.put(R.id.tv_track, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout topView;
  @NonNull
  public final TextView tvTrack;

  /**
   * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTrackBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Zero observed fields, since the layout binds no observables.
    super(bindingComponent, root, 0);
    // Two slots: the root and tv_track.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.topView = (ConstraintLayout) bindings[0];
    this.topView.setTag(null);
    this.tvTrack = (TextView) bindings[1];
    setRootTag(root);
    // Schedules a first pass. With no expressions, that pass only clears the flag, so
    // hasPendingBindings turns false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
   * Stores nothing, as the layout declares no variables.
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
      // Clearing the flags under the lock is the whole pass, because no view depends on them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library inflates the layout and builds the binding; the view is added to root only when
    // attachToRoot is true.
    return (FragmentTrackBinding) DataBindingUtil.<FragmentTrackBinding>inflate(inflater,
        R.layout.fragment_track, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent view, then validates the tag through bind.
    return bind(inflater.inflate(R.layout.fragment_track, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose tag does not name this layout, so slots are never mapped from a
    // different tree.
    if (!"layout/fragment_track_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentTrackBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
