// Stand-in for the AMap search SDK's GeocodeSearch: reverse geocoding over the stand-in's POI data file, answered on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    /** Beyond this distance from every POI the point is taken to lie outside the data's cities. */
    private static final double CITY_RANGE = 50000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            if (query == null || query.getPoint() == null) {
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            } else {
                result = new RegeocodeResult(query, regeocode(query.getPoint(), query.getRadius()));
            }
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    /**
     * The district and street come from the nearest POI (when it is within the city range); the
     * POIs within the radius, nearest first, are listed, the nearest of them names the building,
     * and a scenic spot or shopping place among them is the area (AOI). Not an SDK member: the
     * location stand-in (AMapLocationClient) fills its address fields with it.
     */
    public static RegeocodeAddress regeocode(LatLonPoint point, float radius) {
        RegeocodeAddress address = new RegeocodeAddress();
        PoiItem nearest = LocalPoiData.nearest(point);
        if (nearest == null || LocalPoiData.distance(point, nearest.getLatLonPoint()) > CITY_RANGE) {
            return address;
        }
        address.province = nearest.getProvinceName();
        address.city = nearest.getCityName();
        address.cityCode = nearest.getCityCode();
        address.district = nearest.getAdName();
        final List<PoiItem> within = new ArrayList<>();
        for (PoiItem item : LocalPoiData.all()) {
            if (LocalPoiData.distance(point, item.getLatLonPoint()) <= radius) {
                within.add(item);
            }
        }
        Collections.sort(within, (a, b) -> Double.compare(LocalPoiData.distance(point, a.getLatLonPoint()),
                LocalPoiData.distance(point, b.getLatLonPoint())));
        address.pois.addAll(within);
        for (PoiItem item : within) {
            if ("景点".equals(item.getTypeDes()) || "购物".equals(item.getTypeDes())) {
                address.aois.add(new AoiItem(item.getTitle()));
                break;
            }
        }
        if (!within.isEmpty()) {
            address.building = within.get(0).getTitle();
        }
        // Municipalities (北京市) repeat as province and city; the SDK then writes the name once.
        String cityPart = address.city.equals(address.province) ? "" : address.city;
        address.formatAddress = address.province + cityPart + address.district + nearest.getSnippet()
                + (within.isEmpty() ? "" : within.get(0).getTitle());
        return address;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
