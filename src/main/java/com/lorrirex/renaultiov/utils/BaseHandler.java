/*
 * Handler base class that drops messages once the referenced Activity has been collected or is
 * finishing. All other messages go to the subclass with the Activity as the context.
 */
package com.lorrirex.renaultiov.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 持有 Activity 弱引用的 Handler，Activity 已销毁时不再处理消息
 */
public abstract class BaseHandler extends Handler {

    private final WeakReference<Activity> activityReference;

    public BaseHandler(Activity activity) {
        // A weak reference, so queued messages do not keep the Activity alive.
        activityReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = activityReference.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Subclasses receive only an Activity that is non-null and not finishing.
        handleMessage(activity, msg);
    }

    public abstract void handleMessage(Context context, Message msg);
}
