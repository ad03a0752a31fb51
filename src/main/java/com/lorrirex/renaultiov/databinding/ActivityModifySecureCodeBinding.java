/*
 * Drives a two-step security-code entry screen from a ModifySecureCodeViewModel. setSecureStep
 * decides which of the two EditTexts is visible and which prompt text appears. setSecure and
 * setSecureAgain are bound both ways to those EditTexts, and buttonType and buttonCanClick set the
 * button's label, enabled state and background. onFieldChange marks one dirty bit per observable;
 * setViewModel and invalidateAll mark wider bits. executeBindings rebinds only the views whose
 * bits are set. Two click callbacks send ids 1 and 2 to _internalCallbackOnClick, which calls
 * onClickButton() or onClickForget().
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.mine.viewmodel.ModifySecureCodeViewModel;

/**
 * Binds activity_modify_secure_code: step 1 edits setSecure and step 2 setSecureAgain of
 * ModifySecureCodeViewModel, both ways; the button shows buttonType, is enabled by buttonCanClick and
 * calls onClickButton(); the forget text calls onClickForget().
 */
public class ActivityModifySecureCodeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings collects only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view this binding holds is found by its binding_N tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Prompt text; which of two literal strings it shows depends on whether setSecureStep is 2.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Step-1 entry field, bound to setSecure and shown whenever the step is not 2.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Step-2 entry field, bound to setSecureAgain and shown only when the step is 2.
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Action button; id 1 calls onClickButton().
     */
    @NonNull
    private final Button mboundView4;
    /**
     * Clicking this text (id 2) calls onClickForget().
     */
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private ModifySecureCodeViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback198;
    /**
     * mCallback198 carries source id 1 and mCallback199 carries id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback199;
    // Copies the text typed into mboundView2 back into viewModel.setSecure.
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ModifySecureCodeViewModel viewModel = mViewModel;
            // With no view model, or a null setSecure field, the typed text is kept only by the
            // EditText.
            if (viewModel != null) {
                ObservableField<String> viewModelSetSecure = viewModel.setSecure;
                if (viewModelSetSecure != null) {
                    // The field then notifies onFieldChange under local id 1, which schedules a
                    // rebind of this EditText.
                    viewModelSetSecure.set(callbackArg_0);
                }
            }
        }
    };
    // Copies the text typed into mboundView3 back into viewModel.setSecureAgain.
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ModifySecureCodeViewModel viewModel = mViewModel;
            // Same rule for the step-2 field: a null view model or setSecureAgain drops the text.
            if (viewModel != null) {
                ObservableField<String> viewModelSetSecureAgain = viewModel.setSecureAgain;
                if (viewModelSetSecureAgain != null) {
                    viewModelSetSecureAgain.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 setSecureStep, 0x2 setSecure, 0x4 setSecureAgain, 0x8 buttonType, 0x10
     * buttonCanClick, 0x20 view model replaced, 0x40 full rebind. The constructor's invalidateAll
     * replaces -1 with 0x40.
     */
    private long mDirtyFlags = -1;

    public ActivityModifySecureCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 local observable ids (0 to 4), matching the localFieldId < 5 test and the
        // updateRegistration ids.
        super(bindingComponent, root, 5);
        // Slots 0 to 5 are filled from tags; each cast below expects that slot's view type, and
        // any other type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback198 = new OnClickListener(this, 1);
        mCallback199 = new OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every mask below, so the first pass binds every view and listener.
            mDirtyFlags = 0x40L;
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
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((ModifySecureCodeViewModel) variable);
        } else {
            // Any other id is reported as not set, and no cast is attempted.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ModifySecureCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every field mask (0x61 to 0x70), so a new view model re-reads all five
            // observables without reattaching listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ModifySecureCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable i is registered under local id i and marks dirty bit 1 << i; only a whole-value
        // change (fieldId 0) counts.
        if (localFieldId < 5 && fieldId == 0) {
            synchronized (this) {
                // Example: buttonCanClick is local id 4, so a change sets 1 << 4 = 0x10 and only
                // the 0x70 blocks run next.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during this pass triggers another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifySecureCodeViewModel viewModel = mViewModel;
        Integer viewModelSetSecureStepGet = null;
        String viewModelSetSecureGet = null;
        String viewModelSetSecureAgainGet = null;
        Integer viewModelButtonTypeGet = null;
        Boolean viewModelButtonCanClickGet = null;

        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<Integer> viewModelSetSecureStep = null;
            if (viewModel != null) {
                viewModelSetSecureStep = viewModel.setSecureStep;
            }
            // Registering even a null field moves id 0 off the field of a replaced view model.
            updateRegistration(0, viewModelSetSecureStep);
            if (viewModelSetSecureStep != null) {
                viewModelSetSecureStepGet = viewModelSetSecureStep.get();
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> viewModelSetSecure = null;
            if (viewModel != null) {
                viewModelSetSecure = viewModel.setSecure;
            }
            updateRegistration(1, viewModelSetSecure);
            if (viewModelSetSecure != null) {
                viewModelSetSecureGet = viewModelSetSecure.get();
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> viewModelSetSecureAgain = null;
            if (viewModel != null) {
                viewModelSetSecureAgain = viewModel.setSecureAgain;
            }
            updateRegistration(2, viewModelSetSecureAgain);
            if (viewModelSetSecureAgain != null) {
                viewModelSetSecureAgainGet = viewModelSetSecureAgain.get();
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<Integer> viewModelButtonType = null;
            if (viewModel != null) {
                viewModelButtonType = viewModel.buttonType;
            }
            updateRegistration(3, viewModelButtonType);
            if (viewModelButtonType != null) {
                viewModelButtonTypeGet = viewModelButtonType.get();
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            ObservableField<Boolean> viewModelButtonCanClick = null;
            if (viewModel != null) {
                viewModelButtonCanClick = viewModel.buttonCanClick;
            }
            updateRegistration(4, viewModelButtonCanClick);
            if (viewModelButtonCanClick != null) {
                viewModelButtonCanClickGet = viewModelButtonCanClick.get();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // safeUnbox turns a null step into 0, so a missing step counts as step 1: the second
            // literal shows, mboundView2 is visible and mboundView3 is gone. Step 2 flips all
            // three.
            TextViewBindingAdapter.setText(this.mboundView1, safeUnbox(viewModelSetSecureStepGet) == 2 ? "请再次输入安全码" : "请输入6位安全码");
            this.mboundView2.setVisibility(safeUnbox(viewModelSetSecureStepGet) != 2 ? View.VISIBLE : View.GONE);
            this.mboundView3.setVisibility(safeUnbox(viewModelSetSecureStepGet) == 2 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Text is written only when the setSecure bit, the view-model bit or the full bit is
            // set, so a step change alone leaves the typed text alone.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSetSecureGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSetSecureAgainGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Only buttonType 2 selects the first literal; null unboxes to 0 and selects the
            // second.
            TextViewBindingAdapter.setText(this.mboundView4, safeUnbox(viewModelButtonTypeGet) == 2 ? "确定" : "下一步");
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null buttonCanClick unboxes to false, so the button is disabled and gets
            // shape_btn_bg; true enables it with yellow_shape_button.
            this.mboundView4.setEnabled(safeUnbox(viewModelButtonCanClickGet));
            ViewBindingAdapter.setBackground(this.mboundView4, safeUnbox(viewModelButtonCanClickGet) ? getDrawableFromResource(this.mboundView4, R.drawable.yellow_shape_button) : getDrawableFromResource(this.mboundView4, R.drawable.shape_btn_bg));
        }
        // Listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            // Button→id 1, forget text→id 2.
            this.mboundView4.setOnClickListener(mCallback198);
            this.mboundView5.setOnClickListener(mCallback199);
            // Only the after-change inverse hook is installed, so edits flow back solely through
            // the two inverse listeners.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no viewModel the click does nothing.
        ModifySecureCodeViewModel viewModel = mViewModel;
        // An id other than 1 or 2 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onClickButton();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onClickForget();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityModifySecureCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifySecureCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the caller's parent and attach flag, then binds the result to a new
        // ActivityModifySecureCodeBinding.
        return DataBindingUtil.<ActivityModifySecureCodeBinding>inflate(inflater, R.layout.activity_modify_secure_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifySecureCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifySecureCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind(), so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_modify_secure_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifySecureCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifySecureCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_modify_secure_code_0".equals(view.getTag())) {
            // Thrown when the view is not the root of activity_modify_secure_code.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifySecureCodeBinding(bindingComponent, view);
    }
}
