/*
 * Binds the fragment_service layout to a ServiceFragmentViewModel, keeps direct references to its
 * views, and shows or hides three containers according to the model's observable carType. Setting
 * the view model sets a bit in mDirtyFlags and requests a rebind, and so does a change in carType.
 * executeBindings later takes and clears those bits under the lock and then applies visibility.
 * Each pass re-registers the current carType through updateRegistration, so the next change
 * reaches onFieldChange. Instances come from the static inflate and bind methods, and each of them
 * ends in the constructor.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.ServiceFragmentViewModel;
import com.youth.banner.Banner;

public class FragmentServiceBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to their slots in the array built by mapBindings. Slots 0 to 3 are not
   * listed here; they are the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.flow, 5);
    sViewsWithIds.put(R.id.violation, 6);
    sViewsWithIds.put(R.id.maintenance, 7);
    sViewsWithIds.put(R.id.help, 8);
    sViewsWithIds.put(R.id.knowledge, 9);
    sViewsWithIds.put(R.id.flow2, 10);
    sViewsWithIds.put(R.id.help2, 11);
    sViewsWithIds.put(R.id.knowledge2, 12);
    sViewsWithIds.put(R.id.layout_mongolian_layer, 13);
    sViewsWithIds.put(R.id.button_mongolian_layer, 14);
  }

  // views
  @NonNull
  public final Banner banner;
  @NonNull
  public final TextView buttonMongolianLayer;
  @NonNull
  public final LinearLayout flow;
  @NonNull
  public final LinearLayout flow2;
  @NonNull
  public final LinearLayout help;
  @NonNull
  public final LinearLayout help2;
  @NonNull
  public final LinearLayout knowledge;
  @NonNull
  public final LinearLayout knowledge2;
  @NonNull
  public final LinearLayout layoutMongolianLayer;
  @NonNull
  public final LinearLayout maintenance;
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  public final LinearLayout scanAnimationLayout;
  @NonNull
  public final LinearLayout violation;
  // variables
  @Nullable
  private ServiceFragmentViewModel mViewModel;

  /**
   * Bit set of pending updates: 0x1 means carType changed, 0x2 means the viewModel changed, and
   * 0x4 asks for a full refresh. The constructor replaces this all-ones start value with 0x4
   * through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentServiceBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The last argument is the count of observed fields. This binding watches one, carType, under
    // local id 0.
    super(bindingComponent, root, 1);
    // Builds 15 slots, one for each view index from 0 to 14; 14 is the largest index in
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.banner = (Banner) bindings[4];
    this.buttonMongolianLayer = (TextView) bindings[14];
    this.flow = (LinearLayout) bindings[5];
    this.flow2 = (LinearLayout) bindings[10];
    this.help = (LinearLayout) bindings[8];
    this.help2 = (LinearLayout) bindings[11];
    this.knowledge = (LinearLayout) bindings[9];
    this.knowledge2 = (LinearLayout) bindings[12];
    this.layoutMongolianLayer = (LinearLayout) bindings[13];
    this.maintenance = (LinearLayout) bindings[7];
    this.mboundView0 = (ScrollView) bindings[0];
    // The root, slots 2 and 3, and scanAnimationLayout are the views that executeBindings writes
    // to, and their tags are cleared once they are mapped.
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.scanAnimationLayout = (LinearLayout) bindings[1];
    this.scanAnimationLayout.setTag(null);
    this.violation = (LinearLayout) bindings[6];
    // Tags the root with this binding, so a library lookup from the root view finds it.
    setRootTag(root);
    // Marks everything dirty, so the first pass sets visibility even before a view model is
    // attached. With no model, carType reads as 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them. 0x4 falls inside the 0x7 mask in
      // executeBindings, so it forces every visibility value to be recomputed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings clears the flags, and true again
    // after any setter call or carType change.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any id other than 30, so the caller can tell that the variable is not part
   * of this layout. A value of the wrong type fails the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 30: id of the viewModel variable
    if (30 == variableId) {
      setViewModel((ServiceFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Views change only when executeBindings runs, not during this call. Passing null is allowed and
   * makes carType read as 0, which shows mboundView2 and scanAnimationLayout.
   */
  public void setViewModel(@Nullable ServiceFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners observing this binding that the viewModel variable changed.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Nullable
  public ServiceFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the carType observable registered in executeBindings, and it is the only
    // observed field.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelCarType((ObservableInt) object, fieldId);
    }
    return false;
  }

  /**
   * Returns false for other field ids, so the library requests no rebind for them.
   */
  private boolean onChangeViewModelCarType(ObservableInt ViewModelCarType, int fieldId) {
    // 0: the whole observable changed
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared together under the lock. A change that arrives while the
      // views are updating sets new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    ObservableInt viewModelCarType = null;
    int viewModelCarTypeGetValue = 0;
    // variables
    ServiceFragmentViewModel viewModel = mViewModel;
    // values
    int viewModelCarTypeGetValue0ViewVISIBLEViewGONE = 0;
    int viewModelCarTypeGetValue1ViewVISIBLEViewGONE = 0;

    // Any of the three bits means carType must be read again, because a new view model brings a
    // different observable.
    if ((dirtyFlags & 0x7L) != 0) {

      // read viewModel.carType
      viewModelCarType = (viewModel != null) ? viewModel.carType : null;
      // Moves the listener for local field 0 onto the current observable and drops the one on a
      // previous model's carType. With null it only unregisters.
      updateRegistration(0, viewModelCarType);
      // read viewModel.carType.get()
      viewModelCarTypeGetValue = viewModelCarType != null ? viewModelCarType.get() : 0;

      // read viewModel.carType.get() == 0 ? View.VISIBLE : View.GONE
      viewModelCarTypeGetValue0ViewVISIBLEViewGONE = ((viewModelCarTypeGetValue == 0) ? (View.VISIBLE)
          : (View.GONE));
      // read viewModel.carType.get() == 1 ? View.VISIBLE : View.GONE
      viewModelCarTypeGetValue1ViewVISIBLEViewGONE = ((viewModelCarTypeGetValue == 1) ? (View.VISIBLE)
          : (View.GONE));
    }
    // Uses the same mask as above, so the views are written only on passes where the values were
    // computed.
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView2.setVisibility(viewModelCarTypeGetValue0ViewVISIBLEViewGONE);
      this.mboundView3.setVisibility(viewModelCarTypeGetValue1ViewVISIBLEViewGONE);
      this.scanAnimationLayout.setVisibility(viewModelCarTypeGetValue0ViewVISIBLEViewGONE);
    }
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library inflates the layout and creates the binding; attachToRoot decides whether the
    // view is added to root.
    return (FragmentServiceBinding) DataBindingUtil.<FragmentServiceBinding>inflate(inflater,
        R.layout.fragment_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent view and then checks the tag through bind.
    return bind(inflater.inflate(R.layout.fragment_service, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The tag names the layout the view was inflated from. Any other view, or a view with no tag,
    // throws here instead of having its slots mapped from the wrong tree.
    if (!"layout/fragment_service_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentServiceBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.carType
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
