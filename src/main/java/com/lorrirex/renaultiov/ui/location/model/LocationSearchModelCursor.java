/*
 * Writes LocationSearchModel objects into an ObjectBox store. put sends the four string properties
 * first, then date, userId, lat and lng with the completing flag, and stores the id the database
 * assigns back on the entity. getId reads the id through LocationSearchModel_'s getter, and the
 * nested Factory is what LocationSearchModel_ hands the store to open this cursor inside a
 * transaction.
 */
package com.lorrirex.renaultiov.ui.location.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LocationSearchModelCursor extends Cursor<LocationSearchModel> {
    private static final LocationSearchModel_.LocationSearchModelIdGetter ID_GETTER = LocationSearchModel_.__ID_GETTER;

    /**
     * Property ids are copied from LocationSearchModel_ once at class load; they must match the
     * ids registered in MyObjectBox.
     */
    private final static int __ID_address = LocationSearchModel_.address.id;
    private final static int __ID_lat = LocationSearchModel_.lat.id;
    private final static int __ID_lng = LocationSearchModel_.lng.id;
    private final static int __ID_detailAddress = LocationSearchModel_.detailAddress.id;
    private final static int __ID_userId = LocationSearchModel_.userId.id;
    private final static int __ID_date = LocationSearchModel_.date.id;
    private final static int __ID_poiId = LocationSearchModel_.poiId.id;
    private final static int __ID_searchName = LocationSearchModel_.searchName.id;


    public LocationSearchModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocationSearchModel_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(LocationSearchModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LocationSearchModel entity) {
        String address = entity.getAddress();
        // A property id of 0 marks the slot as unused, so a null string is not sent; the same rule
        // covers the other three strings.
        int __id2 = address != null ? __ID_address : 0;
        String detailAddress = entity.getDetailAddress();
        int __id5 = detailAddress != null ? __ID_detailAddress : 0;
        String poiId = entity.getPoiId();
        int __id8 = poiId != null ? __ID_poiId : 0;
        String searchName = entity.getSearchName();
        int __id9 = searchName != null ? __ID_searchName : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, address, __id5, detailAddress, __id8, poiId, __id9, searchName);

        Long date = entity.getDate();
        // date is a boxed Long; when it is null both the id and the value passed are 0, and the
        // ternary keeps the null from being unboxed, which would throw NullPointerException.
        int __id7 = date != null ? __ID_date : 0;

        long __assignedId = collect002033(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id7, __id7 != 0 ? date : 0, __ID_userId, entity.getUserId(),
                0, 0,
                0, 0,
                0, 0, __ID_lat, entity.getLat(), __ID_lng, entity.getLng(), 0, 0);
        // Writing the assigned id back means a later put of the same object updates that record
        // instead of inserting a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<LocationSearchModel> {
        @Override
        public Cursor<LocationSearchModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LocationSearchModelCursor(tx, cursor, boxStore);
        }
    }
}
