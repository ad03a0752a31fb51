/*
 * Binds the user agreement screen's layout to a view model. The constructor maps the inflated view
 * tree into fields, and the first binding pass attaches two shared click listeners to two text
 * views. Each click reaches _internalCallbackOnClick with a source id of 1 or 2 and is forwarded
 * to whatever view model is set at that moment, so swapping the view model never requires the
 * listeners to be reattached. A long bitmask of dirty flags, guarded by synchronizing on the
 * binding, records what must be rebound: invalidateAll and setViewModel set bits and request a
 * rebind, and executeBindings takes the bits and clears them. The static inflate and bind methods
 * create instances, and bind accepts only a root carrying this layout's tag.
 */
package com.lorrirex.renaultiov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.ui.guide.UserAgreementViewModel;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityUserAgreementBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have an id but no bound expression to their slots in the bindings
     * array. Slots 3 to 5 are filled this way, while slots 0 to 2 are located through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.no_agree_txt, 4);
        sViewsWithIds.put(R.id.agree_txt, 5);
    }
    // views
    @NonNull
    public final TextView agreeTxt;
    @NonNull
    public final TextView concealAgreementTxt;
    // variables
    @Nullable
    private UserAgreementViewModel mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView noAgreeTxt;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView userAgreementTxt;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserAgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 6 slots: tagged views go in by their tag index and id-only views by
        // sViewsWithIds. The casts below depend on this slot numbering.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.agreeTxt = (TextView) bindings[5];
        this.concealAgreementTxt = (TextView) bindings[2];
        // Clears the tag that mapBindings used to find this view.
        this.concealAgreementTxt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noAgreeTxt = (TextView) bindings[4];
        this.titleBar = (TitleBar) bindings[3];
        this.userAgreementTxt = (TextView) bindings[1];
        this.userAgreementTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 1);
        mCallback149 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 is dropped;
                // executeBindings never tests 0x1, so nothing is lost. The 0x2 bit is what makes
                // the next pass attach the click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: variable id of viewModel
        if (30 == variableId) {
            // A value that is not a UserAgreementViewModel makes this cast throw a
            // ClassCastException. Null passes through and clears the view model.
            setViewModel((UserAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view is redrawn for this bit, because the listeners read mViewModel at click
            // time. Setting it still makes hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        // 30 is the variable id also checked in setVariable.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public UserAgreementViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means bits set while this pass
            // runs stay in mDirtyFlags for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.renaultiov.ui.guide.UserAgreementViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and again
        // after any later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.concealAgreementTxt.setOnClickListener(mCallback149);
            this.userAgreementTxt.setOnClickListener(mCallback148);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.renaultiov.ui.guide.UserAgreementViewModel viewModel = mViewModel;



        // Case 1 comes from userAgreementTxt and calls onClickAgreement; case 2 comes from
        // concealAgreementTxt and calls onClickPrivacy. With no view model set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickAgreement();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPrivacy();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityUserAgreementBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserAgreementBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_agreement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityUserAgreementBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_user_agreement, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View view) {
        return ActivityUserAgreementBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is read from the root view. Any other tag, including null, throws a
        // RuntimeException whose message contains that tag.
        if ("layout/activity_user_agreement_0".equals(view.getTag())) {
            return new ActivityUserAgreementBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
