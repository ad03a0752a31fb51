/*
 * Draws a walking route on an AMap map as a start marker, an end marker and one polyline, and can
 * move the camera to show it. The constructor converts the route-search LatLonPoint endpoints into
 * map LatLng values once. addToMap creates the three map objects and keeps their handles.
 * removeFromMap removes whichever of them exist, and zoomToSpan animates the camera to the route
 * bounds. Drawing and framing both take their coordinates from getPoints, so the line and the
 * camera bounds always cover the same points.
 */
package com.lorrirex.renaultiov.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.lorrirex.renaultiov.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线图层：起点、终点标记和沿路线各步的折线。formType 决定终点图标：0 为车辆位置，其他为目的地。
 */
public class WalkRouteOverlay {
    private final Context context;
    private final AMap aMap;
    private final WalkPath walkPath;
    private final LatLng start;
    private final LatLng end;
    private final int formType;
    private Marker startMarker;
    private Marker endMarker;
    private Polyline polyline;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint end, int formType) {
        this.context = context;
        this.aMap = aMap;
        this.walkPath = walkPath;
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.end = new LatLng(end.getLatitude(), end.getLongitude());
        this.formType = formType;
    }

    public void addToMap() {
        // An anchor of 0.5, 0.5 puts the centre of each icon on its coordinate instead of the
        // icon's bottom edge.
        startMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(start)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_ic_blue_circle)));
        // A formType of 0 shows the car icon at the end point; any other value shows the location
        // icon.
        endMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(end)
                .icon(BitmapDescriptorFactory.fromResource(formType == 0
                        ? R.drawable.location_ic_car_point : R.drawable.location_ic_my_location_map)));
        // The line width is 6dp converted to pixels, so it looks the same thickness on screens of
        // any density.
        polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(getPoints())
                .color(Color.parseColor("#0d79e3"))
                .width(DensityUtils.dip2px(context, 6)));
    }

    /**
     * Each handle is set to null once removed, so a second call, or a call before addToMap, does
     * nothing.
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * 移动镜头使整条路线可见
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : getPoints()) {
            builder.include(latLng);
        }
        // The bounds take in every route point and both endpoints; 100 is the padding in pixels
        // kept between them and the map edge.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    // 起点、各步的折线点、终点
    private List<LatLng> getPoints() {
        // The list is built fresh on each call, with the start point first, then each step's
        // points in order, then the end point.
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        // When the path or its step list is null the result is just [start, end], so the polyline
        // becomes a straight segment between the two markers.
        if (walkPath != null && walkPath.getSteps() != null) {
            for (WalkStep step : walkPath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    points.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
        }
        points.add(end);
        return points;
    }
}
