package android.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil creates with new DataBinderMapper(). The answers live in
 * DataBinderMapperImpl, which extends this class, so each call is handed to one made on first use
 * (making it in the constructor would recurse).
 */
public class DataBinderMapper {

    // The app's minSdkVersion. ViewDataBinding reads it to decide whether views keep their binding
    // in a tag id.
    static final int TARGET_MIN_SDK = 19;

    private DataBinderMapper mImpl;

    public DataBinderMapper() {
    }

    private synchronized DataBinderMapper impl() {
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}
