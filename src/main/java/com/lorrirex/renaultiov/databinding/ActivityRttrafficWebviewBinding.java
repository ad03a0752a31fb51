/*
 * Holds direct references to the four views of the activity_rttraffic_webview layout (a progress
 * bar, the root linear layout, a title bar and a web view), so callers can reach them without
 * lookups. The static inflate methods either inflate the layout through DataBindingUtil, or
 * inflate it plainly and pass the result to bind, which checks the root tag before building the
 * binding. The layout declares no variables or observables, so the dirty-flag cycle only records
 * and clears a single full-refresh bit.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.widget.TitleBar;

public class ActivityRttrafficWebviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root view,
     * so these ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titlebar;
    @NonNull
    public final WebView webView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it; after that, 0x1 is the only bit the code sets.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public ActivityRttrafficWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 must cover slot 0 plus the three slots in sViewsWithIds; the casts below
        // depend on those slot numbers.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.progressBar = (ProgressBar) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag once the root has been mapped; setRootTag below then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.titlebar = (TitleBar) bindings[1];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which loses nothing because 0x1 is the only flag;
            // requestRebind then schedules executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout has no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock; with no variables there is nothing to
        // apply afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityRttrafficWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRttrafficWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the layout and builds the binding; the cast relies on that
        // layout id belonging to this class.
        return (ActivityRttrafficWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rttraffic_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRttrafficWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRttrafficWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_rttraffic_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRttrafficWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRttrafficWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from this layout; any other view, a null tag included,
        // throws here before the constructor casts its children.
        if (!"layout/activity_rttraffic_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRttrafficWebviewBinding(bindingComponent, view);
    }
}
