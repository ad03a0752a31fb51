// Stand-in for the AMap map SDK's MarkerOptions: the settings a marker is added with.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    /**
     * Marker copies neither anchor nor zIndex, so unlike AMap they change nothing.
     */
    float anchorU = 0.5f;
    float anchorV = 1.0f;
    float zIndex;
    boolean visible = true;
    boolean draggable;
    boolean infoWindowEnable = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

}
