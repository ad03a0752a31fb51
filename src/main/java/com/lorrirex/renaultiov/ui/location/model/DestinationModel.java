/*
 * Pairs a destination type (HOME_TYPE 1, COMPANY_TYPE 2, SEARCH_TYPE 3) with an optional
 * LocationSearchModel. The SearchNearbyModel constructor copies address, detail address, date, lat
 * and lng into a new LocationSearchModel, so getSearchModel returns one type for both sources.
 */
package com.lorrirex.renaultiov.ui.location.model;

public class DestinationModel {
    public static final int HOME_TYPE = 1;
    public static final int COMPANY_TYPE = 2;
    public static final int SEARCH_TYPE = 3;
    private int type;
    private LocationSearchModel searchModel;
    private SearchNearbyModel searchNearbyModel;


    /**
     * Leaves searchModel null, so getSearchModel returns null for this form.
     */
    public DestinationModel(int type) {
        this.type = type;
        searchModel = null;
    }

    public DestinationModel(int type, LocationSearchModel searchModel) {
        this.type = type;
        this.searchModel = searchModel;
    }

    /**
     * searchNearbyModel must not be null, since its getters are called at once; the
     * searchNearbyModel field is left unassigned and only the copy is kept.
     */
    public DestinationModel(int type, SearchNearbyModel searchNearbyModel) {
        this.type = type;
        LocationSearchModel model = new LocationSearchModel();
        model.setAddress(searchNearbyModel.getAddress());
        model.setDetailAddress(searchNearbyModel.getDetailAddress());
        model.setDate(searchNearbyModel.getDate());
        model.setLat(searchNearbyModel.getLat());
        model.setLng(searchNearbyModel.getLng());
        this.searchModel = model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LocationSearchModel getSearchModel() {
        return searchModel;
    }

    public void setSearchModel(LocationSearchModel searchModel) {
        this.searchModel = searchModel;
    }
}
