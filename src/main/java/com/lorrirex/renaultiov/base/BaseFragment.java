/*
 * Fragment version of the base activity: it binds the layout in onCreateView, gets a
 * fragment-scoped view model from its first type argument, and maps that model's observable fields
 * to navigation, finishing and dialogs. The dialogs and the loading indicator are handed to the
 * host, so the host must be a BaseActivity whenever those fields change. Callbacks are registered
 * once per view model, guarded by isNeverInitObserver. They are removed in onDestroy, which then
 * resets the flag.
 */
package com.lorrirex.renaultiov.base;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.lorrirex.renaultiov.BR;
import com.lorrirex.renaultiov.utils.FastClick;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.IdentityHashMap;
import java.util.Map;

public abstract class BaseFragment<T extends BaseViewModel, K extends ViewDataBinding> extends Fragment {

    public K binding;
    public T viewModel;

    protected CompositeDisposable compositeDisposable;

    /**
     * Keyed by field instance through reference identity, so each registered field maps to its
     * callback for removal in onDestroy.
     */
    private final Map<Observable, Observable.OnPropertyChangedCallback> observedCallbacks = new IdentityHashMap<>();

    public BaseFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createModel();
        getLifecycle().addObserver(viewModel);
        // data binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel);
        // onCreateView can run again for the same fragment when its view is rebuilt, so the
        // previous container's subscriptions are disposed before it is replaced.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        compositeDisposable = new CompositeDisposable();
        initObserver();
        return binding.getRoot();
    }

    public abstract @LayoutRes
    int getLayoutId();


    protected void initObserver() {
        // A rebuilt view reuses the callbacks registered the first time, because the flag stays
        // false until onDestroy.
        if (!viewModel.isNeverInitObserver) {
            return;
        }
        viewModel.isNeverInitObserver = false;

        observe(viewModel.showLoadingDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showLoadingDialog(viewModel.showLoadingDialog.get());
            }
        });

        observe(viewModel.classStartActivity, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Unlike the activity version, the view model's FLAG is not applied to this
                // intent.
                Intent intent = new Intent(getActivity(), viewModel.classStartActivity.get());
                if (viewModel.bundleStartActivity != null) {
                    intent.putExtras(viewModel.bundleStartActivity);
                    viewModel.bundleStartActivity = null;
                }
                if (viewModel.requestCode != Integer.MIN_VALUE) {
                    // Started through the fragment, so the result is delivered to this fragment's
                    // onActivityResult.
                    BaseFragment.this.startActivityForResult(intent, viewModel.requestCode);
                    viewModel.requestCode = Integer.MIN_VALUE;
                } else {
                    BaseFragment.this.startActivity(intent);
                }
            }
        });

        observe(viewModel.finish, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Finishes the host activity, not only this fragment.
                getActivity().finish();
            }
        });


        observe(viewModel.showPushLogoutDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((BaseActivity) getActivity()).showPushLogoutDialog(viewModel.showPushLogoutDialogText);
            }
        });

        observe(viewModel.showRealNameStatusDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((BaseActivity) getActivity()).showRealNameStatusDialog(viewModel.showRealNameStatusDialog.get());
            }
        });
    }


    private void observe(Observable field, Observable.OnPropertyChangedCallback callback) {
        field.addOnPropertyChangedCallback(callback);
        observedCallbacks.put(field, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a fragment that actually registered callbacks resets the flag, so the reset follows
        // a real removal.
        if (!observedCallbacks.isEmpty()) {
            for (Map.Entry<Observable, Observable.OnPropertyChangedCallback> entry : observedCallbacks.entrySet()) {
                entry.getKey().removeOnPropertyChangedCallback(entry.getValue());
            }
            observedCallbacks.clear();
            viewModel.isNeverInitObserver = true;
        }
        // Pending requests are disposed when the fragment is destroyed, not when its view goes.
        compositeDisposable.clear();
    }

    public void hintKb() {
        // Uses the host activity's focus, so it needs the fragment to be attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    0);
        }
    }


    public T createModel() {
        //返回当前对象的直接超类的 Type，Type是所有类型的父接口
        Type type = getClass().getGenericSuperclass();// 获得带有泛型的父类
        Type[] trueType = ((ParameterizedType) type).getActualTypeArguments();
        // Scoped to this fragment, so view model state survives view rebuilds but is not shared
        // with the host activity.
        return ViewModelProviders.of(this).get((Class<T>) trueType[0]);
    }

    protected void showLoadingDialog(boolean show) {
        ((BaseActivity) getActivity()).showLoadingDialog(show);
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * 操作 Activity 没有返回
     *
     * @param cls
     * @param bundle
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    protected void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getContext(), cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }


    public boolean isFastClick() {
        return FastClick.isFastClick();
    }

    /**
     * 检查用户信息和绑定状态是否符合要求
     *
     * @return 为false 表示不符合要求
     */
    public boolean checkUserStatus() {
        // A click that comes too soon after the previous one fails the check outright, before the
        // view model is asked.
        if (isFastClick()) {
            return false;
        }
        return viewModel.checkUserStatus();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
