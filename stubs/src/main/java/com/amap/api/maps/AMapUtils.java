// Stand-in for the AMap map SDK's AMapUtils: the great-circle distance between two points.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;

public class AMapUtils {
    private AMapUtils() {
    }

    /** Haversine distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) LocalPoiData.distance(new LatLonPoint(a.latitude, a.longitude), new LatLonPoint(b.latitude, b.longitude));
    }
}
