// Stand-in for the AMap search SDK's RouteSearch: a walking route as the straight segment between the points (haversine distance, walking speed), answered on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteSearch {
    /** Walking speed in metres per second (about 4.3 km/h). */
    private static final double WALK_SPEED = 1.2;
    /** The service plans walks of at most 100 km. */
    private static final double MAX_WALK_DISTANCE = 100000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        handler.post(() -> {
            WalkRouteResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            if (query == null || query.fromAndTo == null || query.fromAndTo.from == null || query.fromAndTo.to == null) {
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            } else {
                LatLonPoint from = query.fromAndTo.from;
                LatLonPoint to = query.fromAndTo.to;
                double distance = LocalPoiData.distance(from, to);
                if (distance > MAX_WALK_DISTANCE) {
                    code = AMapException.CODE_AMAP_ROUTE_OUT_OF_SERVICE;
                } else {
                    // The AMap service follows the road network; this stub returns a single step
                    // straight from start to end, with the duration taken at 1.2 m/s, so 600 m
                    // gives round(600 / 1.2) = 500 s.
                    List<WalkStep> steps = new ArrayList<>();
                    steps.add(new WalkStep(Arrays.asList(from, to)));
                    List<WalkPath> paths = new ArrayList<>();
                    paths.add(new WalkPath((float) distance, Math.round(distance / WALK_SPEED), steps));
                    result = new WalkRouteResult(paths);
                }
            }
            if (listener != null) {
                listener.onWalkRouteSearched(result, code);
            }
        });
    }

    public interface OnRouteSearchListener {
        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }
}
