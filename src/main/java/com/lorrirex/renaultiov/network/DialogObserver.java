/*
 * Ties BaseObserver's loading flag to the request lifetime: it is set true on subscribe and false
 * when a reply or error arrives.
 */
package com.lorrirex.renaultiov.network;

/**
 * 带加载框的网络请求监听
 */
public abstract class DialogObserver<T> extends BaseObserver<T> {

    @Override
    protected void onStart() {
        showLoadingDialog.set(true);
    }

    @Override
    protected void onLoadingFinished() {
        showLoadingDialog.set(false);
    }
}
