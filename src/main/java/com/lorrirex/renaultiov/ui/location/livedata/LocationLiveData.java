/*
 * Publishes each fix from one shared AMap location client as LiveData, polling every 2000 ms with
 * addresses included. The client exists only after init, so onActive and onInactive do nothing
 * before then. init starts locating at once when observers are already active, because their
 * onActive has already run without a client. Locating stops when the last observer goes inactive.
 */
package com.lorrirex.renaultiov.ui.location.livedata;

import android.arch.lifecycle.LiveData;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * The device location, shared by every screen: init(Context) creates the location client once,
 * and it runs while at least one observer is active.
 */
public class LocationLiveData extends LiveData<AMapLocation> {

    private static LocationLiveData instance;
    private AMapLocationClient client;

    private LocationLiveData() {
    }

    public static LocationLiveData getInstance() {
        if (instance == null) {
            instance = new LocationLiveData();
        }
        return instance;
    }

    public void init(Context context) {
        if (client != null) {
            return;
        }
        // The application context keeps the long-lived client from holding on to an activity.
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(2000);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(this::setValue);
        if (hasActiveObservers()) {
            client.startLocation();
        }
    }

    @Override
    protected void onActive() {
        if (client != null) {
            client.startLocation();
        }
    }

    @Override
    protected void onInactive() {
        if (client != null) {
            client.stopLocation();
        }
    }
}
