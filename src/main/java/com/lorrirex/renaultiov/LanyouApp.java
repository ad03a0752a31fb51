/*
 * Sets up process-wide state when the app starts. It exposes itself through a static instance,
 * restores the login cache into Constants.cache from SPHelper, and opens the ObjectBox store
 * lazily when asked for it.
 */
package com.lorrirex.renaultiov;

import android.app.Application;

import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.model.bean.CacheBean;
import com.lorrirex.renaultiov.ui.location.model.MyObjectBox;
import com.lorrirex.renaultiov.utils.SPHelper;

import io.objectbox.BoxStore;

public class LanyouApp extends Application {

    /**
     * Null until onCreate runs; Android calls Application.onCreate before it starts any activity,
     * service or receiver.
     */
    public static LanyouApp instance;
    // 是否首次打开APP
    public static boolean isFristOpenAPP = true;
    // 是否显示广告
    public static boolean isShowAd = true;

    private BoxStore boxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 初始化SPHelper，恢复登录缓存
        SPHelper.init(this);
        Constants.cache = SPHelper.getInstance().getTarget(CacheBean.class);
    }

    /**
     * ObjectBox is opened on first use, so a start without the native library still runs.
     */
    public BoxStore getBoxStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(this).build();
        }
        return boxStore;
    }
}
