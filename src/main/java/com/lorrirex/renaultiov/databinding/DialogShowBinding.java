/*
 * Binds a card-shaped dialog layout to a ShowViewModel, copying its title, content and close
 * strings into three text views and refreshing them when one of those observable fields or the
 * view model itself changes. Changes arrive through setViewModel or onFieldChange, and each of
 * them only sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots those
 * bits, re-registers listeners on the current model's fields and pushes only the affected texts.
 * Instances come from the static inflate and bind methods, which check the root view's layout tag
 * before the constructor maps the four views.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.dialog.ShowViewModel;

public class DialogShowBinding extends ViewDataBinding {
    /**
     * Both lookup tables are null, so mapBindings finds every view here by its binding tag rather
     * than by a view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Binding index 3; unlike the other three views it is public, and it receives the close text.
     */
    @NonNull
    public final TextView tvCancle;
    /**
     * May be null; executeBindings then writes null text into all three text views.
     */
    @Nullable
    private ShowViewModel mViewModel;
    // Bits 0-2: title/content/close changed, bit 3: view model replaced, bit 4: invalidate all.
    private long mDirtyFlags;

    public DialogShowBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 reserves listener slots 0-2, which updateRegistration fills with the title,
        // content and close fields.
        super(bindingComponent, root, 3);
        // -1 sets every bit, so hasPendingBindings is already true here; invalidateAll right below
        // narrows the flags to 16 (bit 4).
        this.mDirtyFlags = -1L;
        // 4 is the number of bound views, indexes 0-3, matching the four casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, DialogShowBinding.sIncludes, DialogShowBinding.sViewsWithIds);
        (this.mboundView0 = (CardView) bindings[0]).setTag(null);
        (this.mboundView1 = (TextView) bindings[1]).setTag(null);
        (this.mboundView2 = (TextView) bindings[2]).setTag(null);
        (this.tvCancle = (TextView) bindings[3]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 4, and all three masks in executeBindings include it, so the next pass
            // re-reads title, content and close.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 30 is handled; any other id returns false and leaves the binding unchanged.
        if (30 == variableId) {
            this.setViewModel((ShowViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final ShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 3 is in all three masks, so replacing the model, even with null, refreshes every
            // text and moves each listener to the new model's fields.
            this.mDirtyFlags |= 0x8L;
        }
        // Reports the change under the same id 30 that setVariable accepts.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ShowViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // content, 2 close; any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelTitle((ObservableField<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelContent((ObservableField<String>)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelClose((ObservableField<String>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelTitle(final ObservableField<String> ViewModelTitle, final int fieldId) {
        // Only fieldId 0 marks the title bit; returning true tells the base class that a rebind is
        // needed, while any other fieldId leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the title handler, but marks bit 1.
     */
    private boolean onChangeViewModelContent(final ObservableField<String> ViewModelContent, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule again, marking bit 2.
     */
    private boolean onChangeViewModelClose(final ObservableField<String> ViewModelClose, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String viewModelContent = null;
        String viewModelTitle = null;
        String viewModelClose = null;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while bindings run sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ShowViewModel viewModel = this.mViewModel;
        // 0x1F covers all five bits; with none set, no field is read.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // 0x19 is bit 4, bit 3 and bit 0, so the title is re-read on a full invalidate, a new
            // model or a title change. Example: dirtyFlags 0x2 (content only) gives 0x2 & 0x19 =
            // 0, so the title is skipped.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableField<String> viewModelTitle2 = null;
                if (viewModel != null) {
                    viewModelTitle2 = viewModel.title;
                }
                // Runs even when the field is null, so slot 0 follows the current model's title
                // field instead of an earlier model's.
                this.updateRegistration(0, viewModelTitle2);
                if (viewModelTitle2 != null) {
                    viewModelTitle = viewModelTitle2.get();
                }
            }
            // 0x1A is bits 4, 3 and 1: content is re-read on a full invalidate, a new model or a
            // content change.
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<String> viewModelContent2 = null;
                if (viewModel != null) {
                    viewModelContent2 = viewModel.content;
                }
                this.updateRegistration(1, viewModelContent2);
                if (viewModelContent2 != null) {
                    viewModelContent = viewModelContent2.get();
                }
            }
            // 0x1C is bits 4, 3 and 2, the close-text counterpart of the two masks above.
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> viewModelClose2 = null;
                if (viewModel != null) {
                    viewModelClose2 = viewModel.close;
                }
                this.updateRegistration(2, viewModelClose2);
                if (viewModelClose2 != null) {
                    viewModelClose = viewModelClose2.get();
                }
            }
        }
        // Each view is written under the same mask its value was read under; a null model or field
        // leaves the local at null, so the view gets null text.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelContent);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvCancle, viewModelClose);
        }
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil.inflate is cast to this type.
        return (DialogShowBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_show, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view straight to bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.dialog_show, null, false), bindingComponent);
    }

    @NonNull
    public static DialogShowBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShowBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws here instead of being mapped as a
        // dialog.
        if (!"layout/dialog_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShowBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
