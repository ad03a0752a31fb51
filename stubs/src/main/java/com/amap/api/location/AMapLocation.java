// Stand-in for the AMap location SDK's AMapLocation: an Android Location plus the address fields and error code the SDK adds.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No fix could be had. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;
    /** The app may not read the device location. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String address = "";
    private String poiName = "";
    private String aoiName = "";
    private String description = "";
    private String locationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * This setter is package-private, so only the client in this package can set an error code;
     * the SDK's AMapLocation setters are public.
     */
    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getDescription() {
        return description;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    /**
     * A single package-private call fills every address field at once, where the SDK offers a
     * public setter for each field.
     */
    void setAddressFields(String province, String city, String cityCode,
                          String address, String poiName, String aoiName, String description) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.address = address;
        this.poiName = poiName;
        this.aoiName = aoiName;
        this.description = description;
    }

    void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }
}
