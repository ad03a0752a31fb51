package com.lorrirex.renaultiov.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件总线：每个 key 一个 LiveData。观察者只收到注册之后发出的值，不收注册前的旧值。
 */
public class LiveDataBus {

    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    private static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return SingletonHolder.DEFAULT_BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new BusMutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusMutableLiveData<T> extends MutableLiveData<T> {

        // 每次 setValue 加一（postValue 最终也走 setValue）
        private int version = 0;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            super.observe(owner, wrap(observer));
        }

        private Observer<T> wrap(final Observer<T> observer) {
            final int startVersion = version;
            return new Observer<T>() {
                @Override
                public void onChanged(@Nullable T t) {
                    // 注册前已有的值不分发
                    if (version > startVersion) {
                        observer.onChanged(t);
                    }
                }
            };
        }
    }
}
