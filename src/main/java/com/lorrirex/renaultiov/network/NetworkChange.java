/*
 * Receives connectivity broadcasts, works out whether the device is on Wi-Fi, on mobile data or
 * offline, and tells every registered listener both the previous and the current type. One shared
 * instance comes from getInstance. Listeners are added and removed on that instance, and
 * duplicates are skipped. lastConnectType starts at NO_NETWORK, so the first broadcast reports
 * NO_NETWORK as the previous type. It is updated only after all listeners have been called.
 */
package com.lorrirex.renaultiov.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络变化广播（CONNECTIVITY_ACTION），把上次和当前的连接类型告诉监听者
 */
public class NetworkChange extends BroadcastReceiver {

    public static final int WIFI_CONNECT = 1;
    public static final int MOBILE_CONNECT = 2;
    public static final int NO_NETWORK = 0;

    private static NetworkChange instance;

    private final List<OnNetWorkChange> onNetWorkChanges = new ArrayList<>();
    private int lastConnectType = NO_NETWORK;

    public static synchronized NetworkChange getInstance() {
        if (instance == null) {
            instance = new NetworkChange();
        }
        return instance;
    }

    public interface OnNetWorkChange {
        /**
         * Listeners receive the three type constants as arguments along with the last and current
         * types, so they can compare the values without referring to this class.
         */
        void onChange(int wificonnect, int mobileconnect, int nonetwork, int lastconnectType, int connectType);
    }

    public void setOnNetWorkChange(OnNetWorkChange onNetWorkChange) {
        if (!onNetWorkChanges.contains(onNetWorkChange)) {
            onNetWorkChanges.add(onNetWorkChange);
        }
    }

    public void delOnNetWorkChange(OnNetWorkChange onNetWorkChange) {
        onNetWorkChanges.remove(onNetWorkChange);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so lastConnectType changes only on real connectivity
        // broadcasts.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int connectType = getConnectType(context);
        // The loop iterates over a copy, so a listener may add or remove itself inside onChange
        // without a ConcurrentModificationException.
        for (OnNetWorkChange onNetWorkChange : new ArrayList<>(onNetWorkChanges)) {
            onNetWorkChange.onChange(WIFI_CONNECT, MOBILE_CONNECT, NO_NETWORK, lastConnectType, connectType);
        }
        lastConnectType = connectType;
    }

    private int getConnectType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing ConnectivityManager, no active network and a network that is not yet connected
        // all count as NO_NETWORK.
        if (info == null || !info.isConnected()) {
            return NO_NETWORK;
        }
        // 有线网络按wifi算，其余按移动网络算
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return WIFI_CONNECT;
        }
        return MOBILE_CONNECT;
    }
}
