// Stand-in for the AMap navi SDK's AMapNavi: a plain engine; a walking route is the straight segment between the two points (haversine distance, walking speed), reported to the listeners on the main looper.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    /** Walking speed in metres per second (about 4.3 km/h). */
    private static final double WALK_SPEED = 1.2;
    /** Walks of more than 100 km are not planned. */
    private static final double MAX_WALK_DISTANCE = 100000;
    /** The engine's error code for a too long walk. */
    private static final int ERROR_DISTANCE = 19;

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private int routeDistance = -1;
    private int routeTime;
    private boolean navigating;
    private boolean useInnerVoice;

    private AMapNavi(Context context) {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    /** The engine is ready at once, so a new listener is told so on the main looper. */
    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        if (from == null || to == null) {
            return false;
        }
        final double distance = LocalPoiData.distance(new LatLonPoint(from.getLatitude(), from.getLongitude()),
                new LatLonPoint(to.getLatitude(), to.getLongitude()));
        handler.post(() -> {
            if (distance > MAX_WALK_DISTANCE) {
                routeDistance = -1;
                AMapCalcRouteResult result = new AMapCalcRouteResult();
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onCalculateRouteFailure(ERROR_DISTANCE);
                    listener.onCalculateRouteFailure(result);
                }
                return;
            }
            routeDistance = (int) Math.round(distance);
            routeTime = (int) Math.round(distance / WALK_SPEED);
            int[] ids = {12};
            AMapCalcRouteResult result = new AMapCalcRouteResult();
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onCalculateRouteSuccess(ids);
                listener.onCalculateRouteSuccess(result);
            }
        });
        return true;
    }

    /** Starts guidance on the calculated route; the whole route is left at the start. */
    public boolean startNavi(final int naviType) {
        if (routeDistance < 0) {
            return false;
        }
        navigating = true;
        final NaviInfo info = new NaviInfo(routeDistance, routeTime);
        handler.post(() -> {
            if (!navigating) {
                return;
            }
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onStartNavi(naviType);
                listener.onNaviInfoUpdate(info);
            }
        });
        return true;
    }

    public void stopNavi() {
        navigating = false;
    }

    public void destroy() {
        navigating = false;
        listeners.clear();
        routeDistance = -1;
        handler.removeCallbacksAndMessages(null);
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
