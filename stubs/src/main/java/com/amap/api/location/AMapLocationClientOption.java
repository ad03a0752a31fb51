// Stand-in for the AMap location SDK's AMapLocationClientOption: one fix or repeated fixes, and how often.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;
    private long interval = 2000;
    private boolean needAddress = true;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setInterval(long interval) {
        // The interval is stored as given; the SDK raises any value under 1000 ms to 1000.
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
