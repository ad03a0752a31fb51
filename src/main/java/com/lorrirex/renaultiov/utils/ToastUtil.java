package com.lorrirex.renaultiov.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lorrirex.renaultiov.LanyouApp;

/**
 * Toast
 */
public class ToastUtil {

    private static Toast toast;

    /**
     * 主线程调用
     */
    public static void show(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(LanyouApp.instance, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 任意线程调用，切到主线程显示
     */
    public static void showThread(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                show(msg);
            }
        });
    }
}
