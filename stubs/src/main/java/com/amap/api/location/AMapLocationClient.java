// Stand-in for the AMap location SDK's AMapLocationClient: a device; reports Android's LocationManager fixes (GPS or network) with address fields regeocoded over the search stand-in's POI data.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (started) {
                deliver(toAMapLocation(location));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts the newest last-known fix of the GPS or network provider to the listener, or an error
     * location when there is none. Unless the option asks for one fix only, later fixes of those
     * providers follow.
     */
    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        boolean denied = false;
        if (manager != null) {
            for (String provider : PROVIDERS) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (last == null || location.getTime() > last.getTime())) {
                        last = location;
                    }
                    // In once mode this stub never asks the device for a fresh fix. It reports
                    // only the newest cached fix, and fails straight away with code 6 when none is
                    // cached, whereas the SDK actively locates.
                    if (!option.isOnceLocation()) {
                        manager.requestLocationUpdates(provider, option.getInterval(), 0, deviceListener, Looper.getMainLooper());
                    }
                } catch (SecurityException e) {
                    denied = true;
                } catch (IllegalArgumentException e) {
                    // no such provider on this device
                }
            }
        }
        final AMapLocation result;
        if (last != null) {
            result = toAMapLocation(last);
        } else {
            result = new AMapLocation("lbs");
            if (denied) {
                result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            } else {
                result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            }
        }
        handler.post(() -> {
            if (started) {
                deliver(result);
                if (option.isOnceLocation()) {
                    stopLocation();
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(deviceListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation toAMapLocation(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress()) {
            RegeocodeAddress a = GeocodeSearch.regeocode(new LatLonPoint(fix.getLatitude(), fix.getLongitude()), 1000);
            String poiName = a.getPois().isEmpty() ? "" : a.getPois().get(0).getTitle();
            String aoiName = a.getAois().isEmpty() ? "" : a.getAois().get(0).getAoiName();
            location.setAddressFields(a.getProvince(), a.getCity(), a.getCityCode(),
                    a.getFormatAddress(), poiName, aoiName, poiName.isEmpty() ? "" : "在" + poiName + "附近");
        }
        location.setLocationDetail("#csid:" + fix.getProvider());
        return location;
    }
}
