/*
 * A service with no binding that asks the system to restart it after it is killed, by returning
 * START_STICKY from every start command.
 */
package com.lorrirex.renaultiov.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的推送服务（PushManager.initialize 时传入），保持后台运行
 */
public class LanyouPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
