package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.constants.Constants;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A searched place or search term, kept per user in ObjectBox as the search history of the search page and the address picker.
 * The fields match LocationSearchModel_, LocationSearchModelCursor and MyObjectBox.
 */
@Entity
public class LocationSearchModel implements Serializable {
    @Id
    long id;
    private String address;
    private double lat;
    private double lng;
    private String detailAddress;
    private int userId;
    private Long date;
    private String poiId;
    private String searchName;

    public LocationSearchModel() {
        stamp();
    }

    /**
     * A search history term.
     */
    public LocationSearchModel(String searchName) {
        this.searchName = searchName;
        stamp();
    }

    /**
     * A place.
     */
    public LocationSearchModel(String address, double lat, double lng, String detailAddress, String poiId) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.detailAddress = detailAddress;
        this.poiId = poiId;
        stamp();
    }

    // Rows belong to the logged-in user and are ordered by the time they were made.
    private void stamp() {
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user != null) {
            userId = Constants.cache.loginResponse.user.userId;
        }
        date = System.currentTimeMillis();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getUserId() {
        return userId;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getSearchName() {
        return searchName;
    }

    /**
     * A place matches by its exact lat and lng, a history term by its text; both hold together.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocationSearchModel that = (LocationSearchModel) o;
        return Double.compare(that.lat, lat) == 0
                && Double.compare(that.lng, lng) == 0
                && (searchName == null ? that.searchName == null : searchName.equals(that.searchName));
    }

    @Override
    public int hashCode() {
        long a = Double.doubleToLongBits(lat);
        long b = Double.doubleToLongBits(lng);
        int result = (int) (a ^ (a >>> 32));
        result = 31 * result + (int) (b ^ (b >>> 32));
        result = 31 * result + (searchName != null ? searchName.hashCode() : 0);
        return result;
    }
}
