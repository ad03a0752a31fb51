package com.lorrirex.renaultiov.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorrirex.renaultiov.LanyouApp;

/**
 * 对象存储：每个类一条记录，以类名为键，内容为 Gson 转成的 JSON
 */
public class SPHelper {

    private static final String SP_NAME = "lanyou_sp";
    private static SPHelper instance;

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SPHelper(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 由LanyouApp启动时调用
     */
    public static synchronized void init(Context context) {
        instance = new SPHelper(context);
    }

    public static synchronized SPHelper getInstance() {
        if (instance == null) {
            init(LanyouApp.instance);
        }
        return instance;
    }

    /**
     * 取出对象，没有存储时返回新建的对象
     */
    public <T> T getTarget(Class<T> clazz) {
        T target = getTargetOrNull(clazz);
        if (target == null) {
            try {
                target = clazz.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return target;
    }

    /**
     * 取出对象，没有存储时返回null
     */
    public <T> T getTargetOrNull(Class<T> clazz) {
        String json = sp.getString(clazz.getName(), null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            LoggerUtils.e("SPHelper", "getTarget " + clazz.getName() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * 存储对象，覆盖同类的旧记录
     */
    public void setTarget(Object target) {
        if (target == null) {
            return;
        }
        sp.edit().putString(target.getClass().getName(), gson.toJson(target)).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
