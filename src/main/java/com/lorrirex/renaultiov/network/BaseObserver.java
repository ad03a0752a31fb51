/*
 * Decodes each gateway JSON reply into the subclass's type argument and routes it by its "result"
 * code. A "1" goes to onSuccess, "1001" or "1008" wipes the stored session and raises the
 * logout-dialog flag, and any other code goes to onFailure. Network errors become toasts chosen by
 * the exception type. The onStart, onLoadingFinished and onFinished hooks are empty here so
 * subclasses can drive loading UI. onLoadingFinished runs before parsing, and onFinished runs
 * after every reply or error. NetworkMachine watches the two observable flags and mirrors them
 * into its own fields.
 */
package com.lorrirex.renaultiov.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.CacheBean;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.TansObservableField;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * rxjava的监听
 *
 */

public abstract class BaseObserver<T> implements Observer<JsonObject> {
    /**
     * Called only when "result" is "1", with the whole reply decoded into T.
     */
    protected abstract void onSuccess(T data);

    public Gson gson = new Gson();

    /**
     * Subclasses such as DialogObserver set this flag, and NetworkMachine relays each change to
     * its own field.
     */
    public TansObservableField<Boolean> showLoadingDialog = new TansObservableField();
    public TansObservableField<Boolean> showPushLogoutDialog = new TansObservableField();
    /**
     * Must be assigned before showPushLogoutDialog is set, because listeners read this text when
     * the flag changes.
     */
    public String showPushLogoutDialogText = "";

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(JsonObject jsonObject) {
        onLoadingFinished();
        //try底下有finally,所以不用再单独调用onFinished了
        try {
            //获取BaseObserver的泛型相关参数
            Type[] params = ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments();
            //需要解析的json数据,包含"result"和"msg"字段
            T t = gson.fromJson(jsonObject, params[0]);
            // A reply without "result" throws a NullPointerException here, which also lands in the
            // catch block.
            String resultStr = jsonObject.get("result").getAsString();
            //1001、1008需要退出登录
            if ("1001".equals(resultStr) || "1008".equals(resultStr)) {
                commonError(jsonObject);
            } else if ("1".equals(resultStr)) {//1表示成功
                onSuccess(t);
            } else
                onFailure(t, jsonObject);
        } catch (Exception e) {
            // Parse errors and any exception thrown from onSuccess, onFailure or commonError all
            // arrive here.
            showToast("数据请求异常");
        } finally {
            onFinished();
        }
    }

    /**
     * 清除缓存(保留LongCacheBean),并显示退出登录的对话框
     */
    protected void commonError(JsonObject jsonObject) {
        // Only LongCacheBean survives: it is read first, the store is cleared, and then it is
        // written back. Constants.cache is then reloaded from the cleared store, which refreshes
        // the in-memory session that DealWithHeader reads.
        LongCacheBean bean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        SPHelper.getInstance().clear();
        SPHelper.getInstance().setTarget(bean);
        Constants.cache = SPHelper.getInstance().getTarget(CacheBean.class);

        showPushLogoutDialogText = jsonObject.get("msg").getAsString();
        showPushLogoutDialog.set(true);
    }

    /**
     * By default, shows the server's "msg" as a toast when the reply has one and shows nothing
     * otherwise.
     */
    protected void onFailure(T data, JsonObject jsonObject) {
        if (jsonObject.has("msg"))
            showToast(jsonObject.get("msg").getAsString());
    }

    @Override
    public void onError(Throwable e) {
        onLoadingFinished();
        onFinished();
        // UnknownHostException or ConnectException means there is no connectivity. Every other
        // error, such as a timeout, gets the generic retry-later toast.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            showToast("咦，断网了，检查下网络吧");
        } else {
            showToast("网络不给力，请稍后再试吧");
        }
    }

    @Override
    public void onComplete() {

    }

    protected void onStart() {
    }

    protected void onFinished() {
    }

    protected void onLoadingFinished(){}

    /**
     * All user messages go through this method, so NoToastObserver can silence them by overriding
     * it.
     */
    protected void showToast(String msg) {
        ToastUtil.show(msg);
    }

}
