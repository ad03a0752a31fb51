// Stand-in for the AMap map SDK's Marker: a point drawn on the map, kept in its map's marker list.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public final class Marker {
    private static int nextId = 1;

    private final String id;
    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean visible;
    private boolean draggable;
    private boolean infoWindowEnable;
    private Animation animation;

    /** Made by AMap.addMarker, which passes its own marker list so remove() can take the marker off the map. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.id = "Marker" + (nextId++);
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.visible = options.visible;
        this.draggable = options.draggable;
        this.infoWindowEnable = options.infoWindowEnable;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** There is no renderer, so the animation ends at once: the marker jumps to its target. */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        animation.run(this);
        return true;
    }

    public void remove() {
        owner.remove(this);
    }

    public void destroy() {
        remove();
    }
}
