// Stand-in for the AMap map SDK's Circle: a circle drawn on the map, kept in its map's circle list.
package com.amap.api.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private LatLng center;
    private double radius;

    /** Made by AMap.addCircle, which passes its own circle list so remove() can take the circle off the map. */
    public Circle(CircleOptions options, List<Circle> owner) {
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void remove() {
        owner.remove(this);
    }
}
