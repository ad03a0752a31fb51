package com.lorrirex.renaultiov.ui.location.model;

import com.lorrirex.renaultiov.constants.Constants;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A place or search term of the nearby search, kept per user in ObjectBox as its search history.
 * The fields match SearchNearbyModel_, SearchNearbyModelCursor and MyObjectBox.
 */
@Entity
public class SearchNearbyModel implements Serializable {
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

    public SearchNearbyModel() {
        stamp();
    }

    /**
     * A search history term.
     */
    public SearchNearbyModel(String searchName) {
        this.searchName = searchName;
        stamp();
    }

    /**
     * A place.
     */
    public SearchNearbyModel(String address, double lat, double lng, String detailAddress, String poiId) {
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

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getUserId() {
        return userId;
    }

    public Long getDate() {
        return date;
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
        SearchNearbyModel that = (SearchNearbyModel) o;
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
