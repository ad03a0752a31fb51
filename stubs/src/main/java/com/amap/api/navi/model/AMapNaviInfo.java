// Stand-in for the AMap navi SDK's AMapNaviInfo: the older form of the remaining-route report.
package com.amap.api.navi.model;

public class AMapNaviInfo {
    private final int pathRemainDistance;

    public AMapNaviInfo(int pathRemainDistance) {
        this.pathRemainDistance = pathRemainDistance;
    }

    public int getPathRemainDistance() {
        return pathRemainDistance;
    }
}
