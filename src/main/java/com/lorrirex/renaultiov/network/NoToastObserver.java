/*
 * Keeps BaseObserver's result routing but silences every toast, including network-error and
 * server-message toasts.
 */
package com.lorrirex.renaultiov.network;

/**
 * 不显示提示的网络请求监听
 */
public abstract class NoToastObserver<T> extends BaseObserver<T> {

    @Override
    protected void showToast(String msg) {
    }
}
