/*
 * Keeps the views of the activity_bind_car layout in step with a BindCarViewModel and sends the
 * button click back to it. The single observable, checkType, owns one bit of mDirtyFlags, and two
 * more bits stand for a new view model and a full invalidation. A change sets its bit and requests
 * a rebind, and executeBindings then takes and clears the bits. From checkType it derives which of
 * two text views is shown and which radio button gets the yellow text colour. The button listener
 * is attached only on full invalidation.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.bindcar.viewmodel.BindCarViewModel;
import com.lorrirex.renaultiov.ui.view.BoxEditText;

public class ActivityBindCarBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 6 to 9 of the bindings array, after the root and bound views in
        // 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_type, 6);
        sViewsWithIds.put(R.id.ll_scan, 7);
        sViewsWithIds.put(R.id.ll_input, 8);
        sViewsWithIds.put(R.id.box_edt, 9);
    }

    @NonNull
    public final BoxEditText boxEdt;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final LinearLayout llScan;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @Nullable
    private final View.OnClickListener mCallback46;
    /**
     * Bits: 0x1 checkType, 0x2 viewModel, 0x4 full invalidation; read and written under
     * synchronized(this) in every method that touches it.
     */
    private long mDirtyFlags;
    @NonNull
    public final RadioButton rbInput;
    @NonNull
    public final RadioButton rbScan;
    @NonNull
    public final RadioGroup rgType;
    @Nullable
    private BindCarViewModel mViewModel;

    public ActivityBindCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by checkType in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // 10 views in total: slots 0 to 5 bound, 6 to 9 id-only.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.boxEdt = (BoxEditText) bindings[9];
        this.llInput = (LinearLayout) bindings[8];
        this.llScan = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared after mapBindings used it to find the view; rgType, llScan, llInput
        // and boxEdt are found by id and keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.rbInput = (RadioButton) bindings[2];
        this.rbInput.setTag(null);
        this.rbScan = (RadioButton) bindings[1];
        this.rbScan.setTag(null);
        this.rgType = (RadioGroup) bindings[6];
        this.setRootTag(root);
        // This is the only callback, which is why _internalCallbackOnClick never checks sourceId.
        this.mCallback46 = new OnClickListener(this, 1);
        // The first pass runs even without a view model: checkType reads as 0, so both text views
        // are GONE and both radio buttons white.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityBindCarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindCarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityBindCarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so the root tag check in bind applies.
        return ActivityBindCarBinding.bind(inflater.inflate(R.layout.activity_bind_car, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindCarBinding bind(@NonNull View view) {
        return ActivityBindCarBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout tag fails here with a RuntimeException.
        if (!("layout/activity_bind_car_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityBindCarBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices because both the mask 7 and the listener test include it.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 30 (viewModel) is handled; other ids return false, and a wrong type for id 30
        // throws ClassCastException.
        switch (variableId) {
            // viewModel variable id
            case 30:
                this.setViewModel((BindCarViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BindCarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read checkType from the new view model and move the
            // listener to its field.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public BindCarViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCheckType((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheckType(ObservableField<Integer> viewModelCheckType, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value id ObservableField.set reports; other ids are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change made during the pass starts a
            // new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int androidColorRbInputViewModelCheckTypeInt2GradientYellowNormalAndroidColorWhite = 0;
        BindCarViewModel viewModel = this.mViewModel;
        int viewModelCheckTypeInt1ViewVISIBLEViewGONE = 0;
        int viewModelCheckTypeInt1AndroidColorRbScanGradientYellowNormalAndroidColorWhite = 0;
        boolean viewModelCheckTypeInt2 = false;
        boolean viewModelCheckTypeInt1 = false;
        int viewModelCheckTypeInt2ViewVISIBLEViewGONE = 0;
        Integer viewModelCheckTypeJavaLangObjectNull = null;
        ObservableField<Integer> viewModelCheckType = null;

        // Any bit, whether checkType, view model or full invalidation, recomputes all four values
        // derived from checkType.
        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {
                // read viewModel.checkType
                viewModelCheckType = viewModel.checkType;
            }
            // Points slot 0 at the current checkType field; with null the old listener is removed.
            this.updateRegistration(0, viewModelCheckType);


            // Example: checkType 1 shows mboundView3, hides mboundView4, makes rbScan yellow and
            // rbInput white; 2 is the mirror case; 0, null (unboxed as 0) or any other value hides
            // both and leaves both white.
            if (viewModelCheckType != null) {
                // read viewModel.checkType.get()
                viewModelCheckTypeJavaLangObjectNull = viewModelCheckType.get();
            }


            // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 2
            viewModelCheckTypeInt2 = ViewDataBinding.safeUnbox(viewModelCheckTypeJavaLangObjectNull) == 2;
            // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 1
            viewModelCheckTypeInt1 = ViewDataBinding.safeUnbox(viewModelCheckTypeJavaLangObjectNull) == 1;
            if ((dirtyFlags & 7) != 0) {
                if (viewModelCheckTypeInt2) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelCheckTypeInt1) {
                    dirtyFlags |= 64;
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 32;
                    dirtyFlags |= 512;
                }
            }


            // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 1 ? View.VISIBLE : View.GONE
            viewModelCheckTypeInt1ViewVISIBLEViewGONE = viewModelCheckTypeInt1 ? View.VISIBLE : View.GONE;
            // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 1 ? @color/gradient_yellow_normal : @android:color/white
            viewModelCheckTypeInt1AndroidColorRbScanGradientYellowNormalAndroidColorWhite = viewModelCheckTypeInt1 ? getColorFromResource(this.rbScan, R.color.gradient_yellow_normal) : getColorFromResource(this.rbScan, android.R.color.white);
            // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 2 ? View.VISIBLE : View.GONE
            viewModelCheckTypeInt2ViewVISIBLEViewGONE = viewModelCheckTypeInt2 ? View.VISIBLE : View.GONE;
            // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 2 ? @color/gradient_yellow_normal : @android:color/white
            androidColorRbInputViewModelCheckTypeInt2GradientYellowNormalAndroidColorWhite = viewModelCheckTypeInt2 ? getColorFromResource(this.rbInput, R.color.gradient_yellow_normal) : getColorFromResource(this.rbInput, android.R.color.white);
        }
        // batch finished
        if ((dirtyFlags & 7) != 0) {

            // All four updates share one mask, so visibility and colours always change together.
            this.mboundView3.setVisibility(viewModelCheckTypeInt1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelCheckTypeInt2ViewVISIBLEViewGONE);
            this.rbInput.setTextColor(androidColorRbInputViewModelCheckTypeInt2GradientYellowNormalAndroidColorWhite);
            this.rbScan.setTextColor(viewModelCheckTypeInt1AndroidColorRbScanGradientYellowNormalAndroidColorWhite);
        }
        if ((dirtyFlags & 4) != 0) {

            // The button listener is set only on full invalidation; it reads mViewModel when
            // clicked.
            this.mboundView5.setOnClickListener(this.mCallback46);
        }
    }

    /**
     * With only one callback, sourceId is not consulted; a click with no view model set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BindCarViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickBind();
        }
    }
}
