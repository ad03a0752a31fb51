/*
 * Base view model that signals navigation, finishing, result setting, a loading dialog, a
 * push-logout dialog and a real-name status dialog through observable fields rather than acting on
 * a screen itself. Network calls go to a private NetworkMachine, whose loading and logout-dialog
 * flags are mirrored into this model only after onCreate registers callbacks, so that lifecycle
 * event must reach it first. The user-check methods read the shared Constants.cache and pick the
 * navigation or dialog to raise. handleLogout clears stored preferences except two beans, reloads
 * the cache and requests the login screen.
 */
package com.lorrirex.renaultiov.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.CacheBean;
import com.lorrirex.renaultiov.model.bean.DownLoadBean;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.network.NetworkMachine;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.MainViewModel;
import com.lorrirex.renaultiov.ui.bindcar.BindCarActivity;
import com.lorrirex.renaultiov.ui.home.viewmodel.MainFragmentBaseViewModel;
import com.lorrirex.renaultiov.ui.login.LoginActivity;
import com.lorrirex.renaultiov.utils.FastClick;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.TansObservableField;
import com.lorrirex.renaultiov.utils.ToastUtil;

import java.util.Map;

public class BaseViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Mirrors networkMachine's loading flag once onCreate has wired the callback; before that it
     * is never set here.
     */
    public TansObservableField<Boolean> showLoadingDialog = new TansObservableField<>();

    /**
     * Assigned before classStartActivity changes, so it is already in place when that change
     * fires. It keeps its last value until the next bundle-taking start call.
     */
    public Bundle bundleStartActivity;
    public TansObservableField<Class> classStartActivity = new TansObservableField<>();
    public TansObservableField<Boolean> finish = new TansObservableField<>();
    public TansObservableField<Boolean> setResult = new TansObservableField<>();
    public static boolean isShowPushLogout = false;
    public TansObservableField<Boolean> showPushLogoutDialog = new TansObservableField<>();
    /**
     * Copied from networkMachine before showPushLogoutDialog is set, so the text is current when
     * that flag's change fires.
     */
    public String showPushLogoutDialogText = "";
    /**
     * Carries the user's verifyStatus whenever a user check finds it is not 1.
     */
    public TansObservableField<Integer> showRealNameStatusDialog = new TansObservableField<>();
    /**
     * Set only by starActivityWithSetTask. Plain startActivity calls leave the previous value in
     * place.
     */
    public int FLAG;

    public boolean isNeverInitObserver = true;
    /**
     * Integer.MIN_VALUE marks that no request code has been given; only startActivityForResult
     * overwrites it.
     */
    public int requestCode = Integer.MIN_VALUE;
    public int resultCode = Integer.MIN_VALUE;

    public Intent resultIntent;

    /**
     * Owned by this model and destroyed in onCleared.
     */
    private NetworkMachine networkMachine = new NetworkMachine();


    /**
     * Runs only once this object has been added as an observer to a lifecycle; until then neither
     * mirror callback exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        networkMachine.showLoadingDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showLoadingDialog.set(networkMachine.showLoadingDialog.get());
            }
        });

        networkMachine.showPushLogoutDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The text is copied first so that it is current when the flag change below
                // notifies observers.
                showPushLogoutDialogText = networkMachine.showPushLogoutDialogText;
                showPushLogoutDialog.set(networkMachine.showPushLogoutDialog.get());
            }
        });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {

    }

    public void finish() {
        finish.set(true);
    }
    /**
     * Code and intent are stored before setResult is raised, so code reacting to the flag reads
     * the new values.
     */
    public void setResult(int resultCode, Intent resultIntent) {
        this.resultCode = resultCode;
        this.resultIntent = resultIntent;
        setResult.set(true);
    }

    /**
     * The request code and bundle are stored before classStartActivity is set, which is the change
     * that signals the start.
     */
    public void startActivityForResult(Class clazz,Bundle bundle, int requestCode) {
        this.requestCode = requestCode;
        startActivity(clazz,bundle);
    }

    public void startActivity(Class clazz,Bundle bundle) {
        bundleStartActivity = bundle;
        startActivity(clazz);
    }

    public void starActivityWithSetTask(final Class clazz, int flag) {
        FLAG = flag;
        classStartActivity.set(clazz);

    }
    public void startActivity(final Class clazz) {
        classStartActivity.set(clazz);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {

    }

    public void request(Map<String, Object> map, BaseObserver observer) {
        networkMachine.request(map, observer);
    }

    public io.reactivex.Observable<JsonObject> request(Map<String, Object> map) {
       return networkMachine.request(map);
    }

    public boolean isFastClick(){
        /** 防止二次点击 */
        return FastClick.isFastClick();
    }

    /**
     * Checks run in order: experience mode shows a toast; no login opens LoginActivity; no bound
     * vehicle opens BindCarActivity; a verifyStatus other than 1 raises the dialog. Example:
     * logged in, bound, verifyStatus 0 sets showRealNameStatusDialog to 0 and returns false. It
     * returns true only when every check passes.
     */
    public boolean checkUserStatus(){
        if (Constants.cache.isExperience != 0) {
            ToastUtil.show("体验模式下不可用，请先登录");
            return false;
        } else if (Constants.cache.loginResponse == null) {
            startActivity(LoginActivity.class);
            return false;
        } else if (!Constants.cache.loginResponse.user.bindVehicle) {
            startActivity(BindCarActivity.class);
            return false;
        } else if (Constants.cache.loginResponse.user.verifyStatus != 1) {
            showRealNameStatusDialog.set(Constants.cache.loginResponse.user.verifyStatus);
            return false;
        }

        return true;
    }

    /**
     * Same checks as checkUserStatus, but in experience mode (isExperience not 0) all of them are
     * skipped and it returns true.
     */
    public boolean checkUserStatusNoExperience(){
        if (Constants.cache.isExperience == 0) {
            if (Constants.cache.loginResponse == null) {
                startActivity(LoginActivity.class);
                return false;
            } else if (!Constants.cache.loginResponse.user.bindVehicle) {
                startActivity(BindCarActivity.class);
                return false;
            } else if (Constants.cache.loginResponse.user.verifyStatus != 1) {
                showRealNameStatusDialog.set(Constants.cache.loginResponse.user.verifyStatus);
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false when there is no login response or no user.
     */
    public boolean isBind(){
        if (Constants.cache.loginResponse != null&&Constants.cache.loginResponse.getUser() != null) {
            return Constants.cache.loginResponse.getUser().bindVehicle;
        }else {
            return false;
        }
    }

    public void handleLogout() {
        // keep the long-lived cache and download data across the clear
        LongCacheBean cache = SPHelper.getInstance().getTarget(LongCacheBean.class);
        DownLoadBean modleCache = SPHelper.getInstance().getTarget(DownLoadBean.class);
        SPHelper.getInstance().clear();
        SPHelper.getInstance().setTarget(modleCache);
        SPHelper.getInstance().setTarget(cache);
        MainViewModel.NOWVIN = "";

        // Reloaded from the cleared storage, which holds no CacheBean written back.
        Constants.cache = SPHelper.getInstance().getTarget(CacheBean.class);
        MainActivity.stringOrder.set("Order_Finish");
        MainFragmentBaseViewModel.hasRequestUserProtocols = false;
        // classStartActivity is one field, so this gives two successive changes: MainActivity
        // first, then LoginActivity.
        startActivity(MainActivity.class);
        startActivity(LoginActivity.class);
        finish();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {

    }

    @Override
    protected void onCleared() {
        // Released with the view model, not with its owner, so a screen that is recreated with
        // this model (after the phone turns) can still send requests.
        networkMachine.destroy();
    }

}
