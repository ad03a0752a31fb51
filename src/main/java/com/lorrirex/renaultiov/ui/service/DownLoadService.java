/*
 * Downloads an update package in the background with resume support, showing progress in a
 * notification and reporting it to a bound client. Download state lives in a DownLoadBean
 * persisted through SPHelper: it is read on each start command, written on each progress tick, and
 * its breakPoints tell ProgressDownloader where to resume. Started intents choose the action
 * through the DOWNLOADSTATE extra; bound clients get the instance from DownLoadBinder, register a
 * Callback, and receive progress and completion on the main thread. A connectivity listener
 * registered in onCreate and removed in onDestroy restarts an active download from its saved
 * offset when the network type switches.
 */
package com.lorrirex.renaultiov.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.bean.DownLoadBean;
import com.lorrirex.renaultiov.network.NetworkChange;
import com.lorrirex.renaultiov.network.download.ProgressDownloader;
import com.lorrirex.renaultiov.network.download.ProgressResponseBody;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.SPHelper;
import com.lorrirex.renaultiov.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 下载服务
 */

public class DownLoadService extends Service implements ProgressResponseBody.ProgressListener {
    /**
     * Returned from every onBind, so all bound clients share this one service instance.
     */
    private DownLoadBinder downLoadBinder = new DownLoadBinder();
    /**
     * Values of the DOWNLOADSTATE extra read in onStartCommand; they are matched with equals, so a
     * sender must use exactly these strings, including the trailing space in ACTION_GOON.
     */
    public final String ACTION_DOWNLOAD = "DOWNLOAD";
    public final String ACTION_STOP = "STOP";
    public final String ACTION_UPDATE = "UPDATE";
    public final String ACTION_GOON = "GOON ";
    // 下载状态
    public final int HAS_UPDATE_STATUS = 2;
    public final int DOWNLOADING_STATUS = 3;
    public final int INSTALLING_STATUS = 4;
    public final int PAUSE_STATUS = 5;

    /**
     * Percentage from 0 to 100 of the whole file, not just of the current session.
     */
    public int progress = 0;
    /**
     * Byte offset the current session resumed from; it is added to each session count reported by
     * the downloader.
     */
    private long breakPoints = 0;
    /**
     * Absolute bytes received so far, saved as the next resume offset.
     */
    private long totalBytes = 0;
    /**
     * Full file size; taken from the saved bean, and only filled from the response in onPreExecute
     * while it is still 0.
     */
    private long contentLength = 0;
    public String PACKAGE_URL;
    private File mFile;
    /**
     * Last percentage drawn, so the notification is reposted only when the number grows.
     */
    private int preProgress = 0;

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    /**
     * One id for posting, updating and cancelling, so there is only ever one download
     * notification.
     */
    private int NOTIFY_ID = 1_000;

    private ProgressDownloader mDownloader;
    private DownLoadBean mDownInfo;
    /**
     * Makes the network listener ignore the first connectivity notification it receives after
     * registration.
     */
    private boolean isFirst = true;

    public static final String PRIMARY_CHANNEL = "default";

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void getProgrees(int progress);

        void accomplish();

        void onFailure();
    }

    /**
     * Each connection-type argument is compared with the constants passed alongside it. A download
     * that is under 100 percent and in DOWNLOADING_STATUS can be caught by a switch to mobile, or
     * by a switch to wifi from mobile or from no network. Either switch pauses it and at once
     * calls downloadButtons, which restarts it from the saved breakPoints on the new connection.
     */
    private NetworkChange.OnNetWorkChange home_onChange = new NetworkChange.OnNetWorkChange() {

        @Override
        public void onChange(int wificonnect, int mobileconnect, int nonetwork, int lastconnectType, int connectType) {
            if (connectType == mobileconnect) {
                //移动网络切id
                if (isFirst) {
                    isFirst = false;
                } else {
                    if (mDownloader != null && (mDownInfo != null && mDownInfo.progress < 100 && mDownInfo.downLoadState == DOWNLOADING_STATUS)) {
                        mDownloader.pause();
                        downloadButtons();
                    }
                }
            }
            if (connectType == wificonnect) {
                //wifi切id
                if (isFirst) {
                    isFirst = false;
                } else {
                    if ((lastconnectType == mobileconnect || lastconnectType == nonetwork) && mDownloader != null && (mDownInfo != null && mDownInfo.progress < 100 && mDownInfo.downLoadState == DOWNLOADING_STATUS)) {
                        mDownloader.pause();
                        downloadButtons();
                    }
                }
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LoggerUtils.e("服务", "=================onBind==================");
        return downLoadBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LoggerUtils.e("服务", "=================onCreate==================");
        registerReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LoggerUtils.e("服务", "=================onStartCommand==================");
        mDownInfo = getDownInfo();
        // Without a saved bean holding a non-empty URL there is nothing to fetch, so the service
        // stops itself.
        if (mDownInfo == null || mDownInfo.url == null || "".equals(mDownInfo.url)) {
            stopSelf();
            ToastUtil.show("下载失败");
            return Service.START_NOT_STICKY;
        }
        PACKAGE_URL = mDownInfo.url;
        // A nonzero saved size takes precedence over the length later reported in onPreExecute.
        contentLength = mDownInfo.fileSize;
        if (intent != null) {
            // Only UPDATE creates the downloader. GOON and later downloadButtons calls depend on
            // it, so they report failure if UPDATE has not run in this service instance.
            if (ACTION_UPDATE.equals(intent.getStringExtra("DOWNLOADSTATE"))) {
                mFile = new File(getExternalFilesDir(null), "atbox14.apk");
                mDownloader = new ProgressDownloader(PACKAGE_URL, mFile, this);
                downloadButtons();
            } else if (ACTION_DOWNLOAD.equals(intent.getStringExtra("DOWNLOADSTATE"))) {
            } else if (ACTION_STOP.equals(intent.getStringExtra("DOWNLOADSTATE"))) {
                cancelButtons();
            } else if (ACTION_GOON.equals(intent.getStringExtra("DOWNLOADSTATE"))) {
                downloadButtons();
            }
        }
        // START_NOT_STICKY means the system does not restart the service after its process is
        // killed; the persisted bean still holds the resume offset for the next UPDATE start.
        return Service.START_NOT_STICKY;
    }

    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The shared NetworkChange instance is both the registered receiver and the holder of the
        // listener; unregisterReceiver below removes them in reverse order.
        registerReceiver(NetworkChange.getInstance(), mFilter);
        NetworkChange.getInstance().setOnNetWorkChange(home_onChange);
    }

    private void unregisterReceiver() {
        NetworkChange.getInstance().delOnNetWorkChange(home_onChange);
        unregisterReceiver(NetworkChange.getInstance());
    }

    /**
     * 开始下载
     */
    public void downloadButtons() {
        // Rebuilding the notification on each start resets it to 0 percent until the first
        // progress tick.
        initNotification();
        if (mDownloader == null) {
            ToastUtil.show("下载失败");
            return;
        }
        // Resume values come from the bean, which update() keeps current, so a restart continues
        // from the last saved byte.
        breakPoints = mDownInfo.breakPoints;
        progress = mDownInfo.progress;
        mDownInfo.downLoadState = DOWNLOADING_STATUS;
        // Persisted before the download starts, so the network listener's state check and any
        // reader of the bean see DOWNLOADING_STATUS at once.
        SPHelper.getInstance().setTarget(mDownInfo);
        mDownloader.download(breakPoints);
    }

    /**
     * 取消下载
     */
    public void cancelButtons() {
        if (mDownloader != null) {
            mDownloader.pause();
            mDownInfo.downLoadState = PAUSE_STATUS;
            SPHelper.getInstance().setTarget(mDownInfo);
        }
    }

    /**
     * 继续下载
     */
    public void continue_buttons() {
        // Unlike downloadButtons, this rereads the bean from storage and neither rebuilds the
        // notification nor marks the state as downloading.
        if (mDownloader == null) {
            ToastUtil.show("下载失败");
            return;
        }
        mDownInfo = getDownInfo();
        breakPoints = mDownInfo.breakPoints;
        progress = mDownInfo.progress;
        mDownloader.download(breakPoints);
    }

    /**
     * 获取下载信息
     */
    private DownLoadBean getDownInfo() {
        return SPHelper.getInstance().getTarget(DownLoadBean.class);
    }

    /**
     * 下载信息保存
     */
    private void saveDownInfo() {
        if (mDownInfo == null) {
            mDownInfo = new DownLoadBean();
        }
        // totalBytes is already absolute, so the saved offset needs no adjustment on the next
        // resume.
        mDownInfo.breakPoints = totalBytes;
        mDownInfo.fileSize = contentLength;
        mDownInfo.progress = progress;
        SPHelper.getInstance().setTarget(mDownInfo);
    }

    @Override
    public void onHttpFailure(String msg) {
        // Reverting to HAS_UPDATE_STATUS leaves breakPoints as last saved, so a new attempt can
        // resume from there.
        mDownInfo.downLoadState = HAS_UPDATE_STATUS;
        SPHelper.getInstance().setTarget(mDownInfo);
        ToastUtil.showThread("更新失败，请检查您的网络连接");
        LoggerUtils.e("更新", "onHttpFailure===========================" + msg + "====================");
    }

    @Override
    public void onPreExecute(long contentLength) {
        if (this.contentLength == 0) {
            this.contentLength = contentLength;
        }
    }

    @Override
    public void update(long totalBytes, boolean done) {
        // The downloader counts bytes from this session only. Example: breakPoints 500000, session
        // count 500000 and contentLength 2000000 give totalBytes 1000000 and progress
        // 1000000*100/2000000 = 50.
        this.totalBytes = totalBytes + breakPoints;
        progress = (int) (this.totalBytes * 100 / this.contentLength);
        updateNotification(progress);
        saveDownInfo();
        // Observable.empty() completes at once, so onComplete is the only callback that runs;
        // observeOn moves it to the main thread for the client callback.
        Observable.empty().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (callback != null) {
                            callback.getProgrees(progress);
                        }
                    }
                });
        // On completion the notification is removed. The state becomes INSTALLING_STATUS and
        // accomplish is called only when a client callback is registered.
        if (done) {
            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object aLong) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }

                        @Override
                        public void onComplete() {
                            cancelNotification();
                            if (callback != null) {
                                mDownInfo.downLoadState = INSTALLING_STATUS;
                                SPHelper.getInstance().setTarget(mDownInfo);
                                callback.accomplish();
                            }

                        }
                    });
        }
    }

    public void initNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; creating a channel whose id already
        // exists does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(PRIMARY_CHANNEL, "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this, PRIMARY_CHANNEL);
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        Intent intentRunning = new Intent(this, DownLoadService.class);
        intentRunning.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Only-alert-once keeps later progress reposts on the same id from sounding again.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("0%")
                .setContentTitle("RENAULT更新中")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        Notification notification = builder.build();
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(NOTIFY_ID, notification);
    }

    public void updateNotification(long progress) {
        int progressInt = (int) progress;
        // Equal or lower values skip the repost, so notify is called only when the percentage
        // rises; preProgress follows the value either way.
        if (preProgress < progressInt) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, progressInt, false);
            notificationManager.notify(NOTIFY_ID, builder.build());
        }
        preProgress = progressInt;
    }

    public void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
    }

    public class DownLoadBinder extends Binder {

        /**
         * Lets a bound client call setCallback and the download methods directly.
         */
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LoggerUtils.e("服务", "=================onUnbind==================");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate, so after the service ends the shared
        // NetworkChange holds neither this receiver registration nor the listener.
        unregisterReceiver();
        LoggerUtils.e("服务", "=================onDestroy==================");
    }
}
