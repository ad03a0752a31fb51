// Stand-in for the AMap map SDK's CameraUpdate: a change to the camera, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final float zoom;
    private final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, float zoom, LatLngBounds bounds) {
        this.position = position;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The camera after this update is applied to current. */
    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        if (bounds != null) {
            LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(center, current.zoom, current.tilt, current.bearing);
        }
        return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
    }
}
