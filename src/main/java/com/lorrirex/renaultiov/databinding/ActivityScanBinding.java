/*
 * Connects the scan screen's views to a ScanViewModel: a text view is shown only while the model's
 * isBindCar flag is true, and clicks on that same text view call the model's
 * onclickLoginCarMachine. The preview surface, back button and back image are exposed as fields
 * for code outside the binding. Setting the model, or a change in isBindCar, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings takes the bits, re-registers on the current
 * flag and applies the visibility. Bit 0x1 marks a flag change, 0x2 a new model and 0x4 a full
 * refresh.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.home.viewmodel.ScanViewModel;

public class ActivityScanBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 of the bindings array, for views with ids; slots 0 and 1 are the tagged root
     * and text view.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout btnBack;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final SurfaceView previewView;
    /**
     * Forwards clicks, with source id 1, to _internalCallbackOnClick; one instance serves for the
     * life of the binding.
     */
    @Nullable
    private final View.OnClickListener mCallback120;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private ScanViewModel mViewModel;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.img_back, 4);
    }

    public ActivityScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field 0, for the model's isBindCar.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBack = (RelativeLayout) bindings[3];
        this.imgBack = (ImageView) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.previewView = (SurfaceView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 1);
        // Comes after the listener is created, because the 0x4 bit set here is what attaches
        // mCallback120 on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the viewModel variable; any other id returns false, and a value of the wrong
        // type under 30 throws ClassCastException from the cast.
        if (30 == variableId) {
            setViewModel((ScanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings read isBindCar from the new model;
            // notifyPropertyChanged tells listeners of property 30.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ScanViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsBindCar((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsBindCar(ObservableBoolean ViewModelIsBindCar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableBoolean reports when set;
            // returning true asks the base class for a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsBindCarVisibleGone = 0;
        boolean viewModelIsBindCar = false;
        ScanViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsBindCar1 = null;

        // The mask 0x7 covers a flag change, a new model and a full refresh, so each of them
        // recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBindCar
                    viewModelIsBindCar1 = viewModel.isBindCar;
                }
                // Moves the listener from any earlier observable to this one; a null, from a null
                // model, leaves nothing registered.
                updateRegistration(0, viewModelIsBindCar1);


                // With no model or no observable, isBindCar stays false and the text view is
                // hidden.
                if (viewModelIsBindCar1 != null) {
                    // read viewModel.isBindCar.get()
                    viewModelIsBindCar = viewModelIsBindCar1.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsBindCar) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.isBindCar ? View.VISIBLE : View.GONE
                viewModelIsBindCarVisibleGone = ((viewModelIsBindCar) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsBindCarVisibleGone);
        }
        // Example: isBindCar false gives mboundView1 GONE, so the click listener attached here
        // cannot fire until the flag turns true and the view shows as VISIBLE.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback120);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ScanViewModel viewModel = mViewModel;


        // The model is read at click time, so a model set after the listener was attached still
        // gets the call; with no model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onclickLoginCarMachine();
        }
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_scan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root not tagged with this layout's marker, a null tag included, so a
        // wrong view is never cast.
        if (!"layout/activity_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanBinding(bindingComponent, view);
    }
}
