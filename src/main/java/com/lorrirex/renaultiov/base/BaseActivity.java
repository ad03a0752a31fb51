/*
 * Base activity that binds a data-binding layout, gets the view model named by its first type
 * argument, and turns changes in that view model's observable fields into UI actions: the loading
 * dialog, starting activities, finishing, setting results, the push-logout dialog and the
 * real-name dialogs. onCreate needs its order: the layout is bound, the model is created, joined
 * to the lifecycle and set as the binding variable, and only then does initObserver register
 * callbacks. onDestroy removes those callbacks and resets the view model's isNeverInitObserver
 * flag. The flag is state shared with the view model and guards against registering twice.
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
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.igexin.sdk.PushManager;
import com.lorrirex.renaultiov.BR;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.dialog.LoadingDialog;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.utils.AndroidUtil;
import com.lorrirex.renaultiov.utils.FastClick;
import com.lorrirex.renaultiov.utils.ImmersionBarUtil;
import com.lorrirex.renaultiov.utils.KeyBoardUtils;
import com.lorrirex.renaultiov.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * T is read by reflection in createModel, so a concrete subclass must extend this class directly
 * with real type arguments. K is the generated binding class for the layout that getLayoutId
 * returns.
 */
public abstract class BaseActivity<T extends BaseViewModel, K extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in onCreate. It is null before super.onCreate of a subclass returns.
     */
    protected K binding;
    protected T viewModel;

    /**
     * A new container is made on every onCreate and cleared in onDestroy, so subclasses add their
     * subscriptions here to have them disposed with the screen.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * Assigned by initImmersionBar. A subclass that overrides that method may leave it null, which
     * is why onDestroy checks it.
     */
    protected ImmersionBarUtil immersionBarUtil;

    private LoadingDialog loadingDialog;

    /**
     * Keeps every field and callback pair that observe registered. The anonymous callbacks hold
     * this activity, and the view model can outlive it, so onDestroy must detach each one.
     */
    private final List<Pair<Observable, Observable.OnPropertyChangedCallback>> observedCallbacks = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sides are the same literal, so FLAG_SECURE is added on every create. It keeps the
        // window's content out of screenshots and non-secure displays.
        if ("Business".equals("Business")) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The dialog must exist before initObserver, because a loading callback can fire as soon
        // as it is registered.
        loadingDialog = new LoadingDialog(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createModel();
        // Lets the view model receive this activity's lifecycle events, which requires
        // BaseViewModel to be a lifecycle observer.
        getLifecycle().addObserver(viewModel);
        // data binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel);
        // Created before initObserver and initImmersionBar, so subclass hooks that run from there
        // can already add disposables.
        compositeDisposable = new CompositeDisposable();
        initObserver();
        initImmersionBar();
    }

    public abstract @LayoutRes int getLayoutId();

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics SDK records each session of this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initObserver() {
        // ViewModelProviders gives a recreated activity the same view model, so this flag keeps
        // the callbacks from being registered twice; onDestroy removes them and resets it.
        if (!viewModel.isNeverInitObserver) {
            return;
        }
        viewModel.isNeverInitObserver = false;

        observe(viewModel.showLoadingDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The current value decides the action: true shows the dialog and false dismisses
                // it.
                showLoadingDialog(viewModel.showLoadingDialog.get());
            }
        });

        observe(viewModel.classStartActivity, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The target class comes from the observable. FLAG, bundleStartActivity and
                // requestCode are plain fields, so the view model must set them before it changes
                // classStartActivity.
                Intent intent = new Intent(BaseActivity.this, viewModel.classStartActivity.get());
                // Zero means no flags. Any other value replaces the intent's flags.
                if (viewModel.FLAG != 0) {
                    intent.setFlags(viewModel.FLAG);
                }
                // The bundle is cleared after use, so a later start does not carry extras from
                // this one.
                if (viewModel.bundleStartActivity != null) {
                    intent.putExtras(viewModel.bundleStartActivity);
                    viewModel.bundleStartActivity = null;
                }
                // Integer.MIN_VALUE means no result is wanted. For example, a requestCode of 5
                // starts the activity for result 5 and then resets the field, so the next start is
                // a plain startActivity.
                if (viewModel.requestCode != Integer.MIN_VALUE) {
                    BaseActivity.this.startActivityForResult(intent, viewModel.requestCode);
                    viewModel.requestCode = Integer.MIN_VALUE;
                } else {
                    BaseActivity.this.startActivity(intent);
                }
            }
        });

        observe(viewModel.finish, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the field finishes the activity, whatever its new value.
                finish();
            }
        });

        observe(viewModel.setResult, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // resultCode and resultIntent are ordinary fields and must be set before setResult
                // changes.
                BaseActivity.this.setResult(viewModel.resultCode, viewModel.resultIntent);
            }
        });


        observe(viewModel.showPushLogoutDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The message is read from a plain field and must be in place before the
                // observable changes.
                showPushLogoutDialog(viewModel.showPushLogoutDialogText);
            }
        });


        observe(viewModel.showRealNameStatusDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showRealNameStatusDialog(viewModel.showRealNameStatusDialog.get());
            }
        });
    }

    /**
     * Registering through here is what makes onDestroy able to remove the callback again.
     */
    private void observe(Observable field, Observable.OnPropertyChangedCallback callback) {
        field.addOnPropertyChangedCallback(callback);
        observedCallbacks.add(new Pair<>(field, callback));
    }

    /**
     * 实名状态弹框
     *
     * @param status 实名认证状态
     */
    public void showRealNameStatusDialog(int status) {
        // Status 0 shows a notice with only a dismiss button. Statuses 2, 3 and 4 offer to start
        // verification. Status 6 shows the stored failure reason with a retry button. Any other
        // value shows nothing.
        switch (status) {
            case 0:
                new TansDialog.Builder(this)
                        .setContent("您的实名认证信息正在审核（提交审核后24小时内反馈结果），审核通过后才可操作，请耐心等待。")
                        .setCanBeCancledOutside(false)
                        .setTextLeft("知道了")
                        .show();
                break;
            case 2:
            case 3:
            case 4:
                new TansDialog.Builder(this)
                        .setTitle("实名认证")
                        .setContent("根据国家相关法律规定，车联网账号均需要实名认证才能使用")
                        .setCanBeCancledOutside(false)
                        .setTextLeft("取消")
                        .setTextRight("立即实名认证")
                        .setRightOnClickListener(() -> {
                            realNameUrl(this);
                        }).show();
                break;
            case 6://审核失败
                new TansDialog.Builder(this)
                        .setTitle("实名认证失败")
                        .setContent(Constants.cache.loginResponse.user.verifyFailedReason)
                        .setCanBeCancledOutside(false)
                        .setTextLeft("取消")
                        .setTextRight("重新认证")
                        .setRightOnClickListener(() -> {
                            realNameUrl(this);
                        }).show();
                break;

        }
    }
    /**
     * 状态栏
     *
     * @param cons 是否使用深色状态栏图标
     */
    protected void initStyle(boolean cons) {
        // All three vendor-specific calls run, each with the same dark-icon choice, so the setting
        // is tried on every variant they cover.
        StatusBarUtils.setMiuiStatusBarDarkMode(this, cons);
        StatusBarUtils.setMeizuStatusBarDarkIcon(this, cons);
        StatusBarUtils.setAndroidMStatusBarMode(this, cons);
    }

    public void hintKb() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when some view has focus and is attached to a window. Otherwise
        // there is no token to pass.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    0);
        }
    }

   /**
    * Goes through the view model's request helper. On success it opens the web page in
    * WebViewActivity using the given context. If the response has no rows, nothing happens.
    */
   public void realNameUrl(Context context) {
        viewModel.request(H5Api.getLink("1"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse response) {
                if (response.getRows() != null && !response.getRows().isEmpty()) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The URL is the first row's address, followed by BaseApi.appendUrlArgument()
                    // and then the cached car's VIN, so a car must be cached in the login
                    // response.
                    bundle.putString("**url**", response.getRows().get(0).getUrl()
                            + BaseApi.appendUrlArgument()
                            + "&vin=" + Constants.cache.loginResponse.carInfo.getVin());
                    bundle.putString("**title**", "实名认证");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes pending requests tied to this screen, so their callbacks do not reach a
        // destroyed activity.
        compositeDisposable.clear();
        // Dismissing here keeps a dialog still showing from outliving its window.
        loadingDialog.dismiss();
        // Detaches every callback, so the surviving view model no longer references this activity.
        for (Pair<Observable, Observable.OnPropertyChangedCallback> observed : observedCallbacks) {
            observed.first.removeOnPropertyChangedCallback(observed.second);
        }
        observedCallbacks.clear();
        // Reset so that a recreated activity, which gets the same view model, registers its own
        // callbacks again.
        viewModel.isNeverInitObserver = true;
        if (immersionBarUtil != null){
            immersionBarUtil.destroy();
        }
    }

    /**
     * 初始化ViewModel
     *
     * @return
     */
    public T createModel() {
        //返回当前对象的直接超类的 Type，Type是所有类型的父接口
        Type type = getClass().getGenericSuperclass();// 获得带有泛型的父类
        // getGenericSuperclass must be a ParameterizedType, or the cast throws. Index 0 is T.
        // ViewModelProviders scopes the model to this activity, so a recreated activity receives
        // the same instance.
        Type[] trueType = ((ParameterizedType) type).getActualTypeArguments();
        return ViewModelProviders.of(this).get((Class<T>) trueType[0]);
    }


    protected void showLoadingDialog(boolean show) {
        if (show) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * 推送消息退出弹框
     */
    protected void showPushLogoutDialog(String msg) {
        // Empty text or the literal text "null" is replaced by the default re-login message.
        if (TextUtils.isEmpty(msg) || "null".equalsIgnoreCase(msg)) {
            msg = "登录失效，请重新登录！";
        }
        // The static flag is set before the dialog shows, and nothing here sets it back. Once one
        // logout dialog has appeared, later calls from any screen do nothing.
        if (!BaseViewModel.isShowPushLogout) {
            BaseViewModel.isShowPushLogout = true;
                    new TansDialog.Builder(this)
                    .setTitle("温馨提示").setTextLeft("确定")
                    .setContent(msg)
                    .setCanBeCancledOutside(false)
                    .setLeftOnClickListener(new TansDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            // The push alias is unbound before the view model runs its logout
                            // handling.
                            unBindAlias();
                            viewModel.handleLogout();
                        }
                    }).show();
        }
    }


    /**
     * 解绑个推别名
     */
    public void unBindAlias() {
        // The alias is a fixed prefix, then the device id, then "1".
        String alias = "VENUCIA" + AndroidUtil.getInstance().getDeviceId(getApplicationContext()) + "1";
        PushManager.getInstance().unBindAlias(getApplicationContext(), alias, false);
    }

    /**
     * ImmersionBar
     */
    protected void initImmersionBar() {
        // Subclasses override this to choose a different bar style. The result is kept so
        // onDestroy can release it.
        immersionBarUtil = new ImmersionBarUtil(this).initWhiteFontImmersionBar();
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 操作 Activity 没有返回
     *
     * @param cls
     * @param bundle
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    protected void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }


    public final void onclickLeft() {
        finish();
    }

    public boolean isFastClick() {
        return FastClick.isFastClick();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed on key-up and finishes the activity. Every other key goes to
        // the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so that its flows receive their callbacks, in
        // addition to the normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // The soft keyboard is hidden before finishing, for every way the activity finishes,
        // including onclickLeft and the back key.
        KeyBoardUtils.hideSoftInput(this);
        super.finish();
    }
}
