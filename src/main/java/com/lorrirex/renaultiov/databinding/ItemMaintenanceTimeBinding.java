/*
 * Keeps a list-item layout in step with an ItemMaintenanceTimeViewModel. setViewModel stores and
 * registers the model; executeBindings then reads its six observable fields, registers a change
 * listener on each, and writes text, visibility and a background colour to the views. Each
 * observable has its own bit in mDirtyFlags (bits 0 to 5), the model itself has bit 6 and a full
 * invalidate uses bit 7. onFieldChange maps a listener's slot to its bit, and the next
 * executeBindings refreshes only the views whose mask contains a set bit. Higher bits from 0x100
 * to 0x8000 are set only on the local copy during a pass, to record which branch of a conditional
 * was taken.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.ItemMaintenanceTimeViewModel;

public class ItemMaintenanceTimeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id alone; all six slots, 0 to 5, are views that the layout marks
        // for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private ItemMaintenanceTimeViewModel mViewModel;

    public ItemMaintenanceTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: the root RelativeLayout at 0 and the five inner views at 1 to
        // 5. The cast order in the private constructor depends on these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMaintenanceTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6. updateRegistration registers each listener
        // in one of these slots, and onFieldChange receives the same slot number back.
        super(bindingComponent, root, 7
        );
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so every view is set on the first pass, even with no model
        // attached. In that case the views get nulls, false and 0, which means no text, hidden
        // discount and transparent background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. Every mask used in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0) contains 0x80, so a full invalidate refreshes every view.
                mDirtyFlags = 0x80L;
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
            // 30 is the id of the "viewModel" variable
            if (30 == variableId) {
                setViewModel((ItemMaintenanceTimeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemMaintenanceTimeViewModel viewModel) {
        // Slot 6 listens to the model object itself. Registering the new model, or null, drops the
        // listener on the model previously held in that slot.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is present in every field mask, so a new model forces all six fields to be
            // reread and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // 30 is the same variable id that setVariable accepts.
        notifyPropertyChanged(30);
        // requestRebind only schedules executeBindings, so several setters called in a row can be
        // handled in one pass.
        super.requestRebind();
    }

    @Nullable
    public ItemMaintenanceTimeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration, so each cast
        // matches the type registered there: slots 0 and 5 hold ObservableBoolean, slots 1 to 3
        // String fields, slot 4 an ObservableInt, and slot 6 the model. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDiscount((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMaintenanceNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanMaintenanceTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCanMaintenanceNum((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsChoose((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.ItemMaintenanceTimeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDiscount(android.databinding.ObservableBoolean ViewModelIsDiscount, int fieldId) {
        // A fieldId of 0 means the observable as a whole changed, and this sets the bit and
        // returns true. Any other fieldId returns false, so no rebind follows. The five handlers
        // below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintenanceNum(android.databinding.ObservableField<java.lang.String> ViewModelMaintenanceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(android.databinding.ObservableField<java.lang.String> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanMaintenanceTime(android.databinding.ObservableField<java.lang.String> ViewModelCanMaintenanceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanMaintenanceNum(android.databinding.ObservableInt ViewModelCanMaintenanceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChoose(android.databinding.ObservableBoolean ViewModelIsChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ItemMaintenanceTimeViewModel ViewModel, int fieldId) {
        // Only a whole-model change with fieldId 0 sets 0x40. Changes to single properties are not
        // handled here, because each field is an observable with its own listener slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and zeroed under the lock. A change that arrives during this
            // pass therefore sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscount = null;
        boolean viewModelIsDiscount = false;
        ObservableBoolean viewModelIsChoose = null;
        java.lang.String viewModelMaintenanceNum = null;
        int viewModelCanMaintenanceNumInt0 = 0;
        // The model is read once into a local, so the whole pass works on one model even if
        // setViewModel is called during it.
        com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.ItemMaintenanceTimeViewModel viewModel = mViewModel;
        boolean viewModelCanMaintenanceNumZero = false;
        int viewModelIsChooseLayoutColorViewModelColorPressViewModelColorTransparent = 0;
        java.lang.String viewModelCanMaintenanceTime = null;
        ObservableInt viewModelCanMaintenanceNum = null;
        boolean viewModelIsChooseBooleanGet = false;
        int viewModelIsDiscountViewViewVisibleViewGONE = 0;
        int viewModelCanMaintenanceNumViewViewVisibleViewGONE = 0;
        int viewModelCanMaintenanceNumViewViewGONEViewVisible = 0;

        // 0xff covers bits 0 to 7. When none of them is set, nothing is read, every write mask
        // below also fails, and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines isDiscount's bit with the model and catch-all bits, so the value is
            // recomputed when the field changes, the model is swapped or everything is
            // invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {
                        ObservableBoolean viewModelIsDiscountObservable = null;

                        if (viewModel != null) {
                            // read viewModel.isDiscount
                            viewModelIsDiscountObservable = viewModel.isDiscount;
                        }
                        // Registration runs even when the observable is null, so a field from a
                        // replaced model stops triggering rebinds. The other fields below are
                        // registered the same way.
                        updateRegistration(0, viewModelIsDiscountObservable);


                        if (viewModelIsDiscountObservable != null) {
                            // read viewModel.isDiscount.get()
                            viewModelIsDiscount = viewModelIsDiscountObservable.get();
                        }
                // The branch bits 0x400 and 0x800 are set only on the local copy and are not read
                // again in this method.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsDiscount) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isDiscount ? View.VISIBLE : View.GONE
                    viewModelIsDiscountViewViewVisibleViewGONE = ((viewModelIsDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        ObservableField<String> viewModelMaintenanceNumField = null;

                        if (viewModel != null) {
                            // read viewModel.maintenanceNum
                            viewModelMaintenanceNumField = viewModel.maintenanceNum;
                        }
                        updateRegistration(1, viewModelMaintenanceNumField);


                        if (viewModelMaintenanceNumField != null) {
                            // read viewModel.maintenanceNum.get()
                            viewModelMaintenanceNum = viewModelMaintenanceNumField.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        ObservableField<String> viewModelDiscountField = null;

                        if (viewModel != null) {
                            // read viewModel.discount
                            viewModelDiscountField = viewModel.discount;
                        }
                        updateRegistration(2, viewModelDiscountField);


                        if (viewModelDiscountField != null) {
                            // read viewModel.discount.get()
                            viewModelDiscount = viewModelDiscountField.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        ObservableField<String> viewModelCanMaintenanceTimeField = null;

                        if (viewModel != null) {
                            // read viewModel.canMaintenanceTime
                            viewModelCanMaintenanceTimeField = viewModel.canMaintenanceTime;
                        }
                        updateRegistration(3, viewModelCanMaintenanceTimeField);


                        if (viewModelCanMaintenanceTimeField != null) {
                            // read viewModel.canMaintenanceTime.get()
                            viewModelCanMaintenanceTime = viewModelCanMaintenanceTimeField.get();
                        }
            }
            // Example: a canMaintenanceNum of 0 makes mboundView4 VISIBLE and mboundView3 GONE,
            // and a value of 3 gives the reverse. With no model or no field the int stays 0, so
            // mboundView4 is the one shown.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canMaintenanceNum
                            viewModelCanMaintenanceNum = viewModel.canMaintenanceNum;
                        }
                        updateRegistration(4, viewModelCanMaintenanceNum);


                        if (viewModelCanMaintenanceNum != null) {
                            // read viewModel.canMaintenanceNum.get()
                            viewModelCanMaintenanceNumInt0 = viewModelCanMaintenanceNum.get();
                        }


                    // read viewModel.canMaintenanceNum.get() == 0
                    viewModelCanMaintenanceNumZero = (viewModelCanMaintenanceNumInt0) == (0);
                // The pairs of bits 0x200/0x8000 and 0x100/0x4000 record the outcome of the zero
                // test for the two opposite visibility expressions, and only on the local copy.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelCanMaintenanceNumZero) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.canMaintenanceNum.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelCanMaintenanceNumViewViewVisibleViewGONE = ((viewModelCanMaintenanceNumZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.canMaintenanceNum.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelCanMaintenanceNumViewViewGONEViewVisible = ((viewModelCanMaintenanceNumZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Colours are resolved through this.layout's resources. isChoose true gives
            // gradient_yellow_pressed; false, a missing model or a missing field gives
            // bg_transparent_color.
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isChoose
                            viewModelIsChoose = viewModel.isChoose;
                        }
                        updateRegistration(5, viewModelIsChoose);


                        if (viewModelIsChoose != null) {
                            // read viewModel.isChoose.get()
                            viewModelIsChooseBooleanGet = viewModelIsChoose.get();
                        }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsChooseBooleanGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.isChoose.get() ? R.color.gradient_yellow_pressed : R.color.bg_transparent_color
                viewModelIsChooseLayoutColorViewModelColorPressViewModelColorTransparent = ((viewModelIsChooseBooleanGet) ? (getColorFromResource(this.layout, R.color.gradient_yellow_pressed)) : (getColorFromResource(this.layout, R.color.bg_transparent_color)));
            }
        }
        // The writes sit outside the read block but use the same masks, so a view is only written
        // when the value it shows was recomputed above. Converters turns the colour int into a
        // drawable before it is set as the background.
        if ((dirtyFlags & 0xe0L) != 0) {
            //         is viewModel.isChoose.get() ? R.color.gradient_yellow_pressed : R.color.bg_transparent_color
            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(viewModelIsChooseLayoutColorViewModelColorPressViewModelColorTransparent));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // GONE removes mboundView1 from layout whenever isDiscount is false or cannot be read,
            // not just hides it.
            this.mboundView1.setVisibility(viewModelIsDiscountViewViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A missing model or discount field passes null as the text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDiscount);
        }
        // mboundView3 gets its text under mask 0xc2 and its visibility under 0xd0, so a change to
        // one value does not redo the other write.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMaintenanceNum);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView3.setVisibility(viewModelCanMaintenanceNumViewViewGONEViewVisible);
            // mboundView3 and mboundView4 always get opposite visibilities from the same zero
            // test, so exactly one of them is shown.
            this.mboundView4.setVisibility(viewModelCanMaintenanceNumViewViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Set only when canMaintenanceTime, the model or the catch-all bit changed; a missing
            // value passes null.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCanMaintenanceTime);
        }
    }

    @NonNull
    public static ItemMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class registered for item_maintenance_time,
        // and the cast relies on that class being this one.
        return (ItemMaintenanceTimeBinding) DataBindingUtil.inflate(inflater, R.layout.item_maintenance_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so it has no parent layout params, and it then
        // goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_maintenance_time, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMaintenanceTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaintenanceTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the layout's expected tag exactly. A view from another layout, or one
        // with no tag, throws instead of being mapped.
        if (!"layout/item_maintenance_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMaintenanceTimeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDiscount
        flag 1 (0x2L): viewModel.maintenanceNum
        flag 2 (0x4L): viewModel.discount
        flag 3 (0x8L): viewModel.canMaintenanceTime
        flag 4 (0x10L): viewModel.canMaintenanceNum
        flag 5 (0x20L): viewModel.isChoose
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
