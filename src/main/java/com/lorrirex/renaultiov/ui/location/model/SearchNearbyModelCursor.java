/*
 * Writes SearchNearbyModel objects into the ObjectBox store in the same two steps as
 * LocationSearchModelCursor: the four string properties go in the first collect call, then date,
 * userId, lat and lng go in the completing call, which returns the id the store assigned. getId
 * and the nested Factory let SearchNearbyModel_ and the store read ids and open this cursor in a
 * transaction.
 */
package com.lorrirex.renaultiov.ui.location.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class SearchNearbyModelCursor extends Cursor<SearchNearbyModel> {
    private static final SearchNearbyModel_.SearchNearbyModelIdGetter ID_GETTER = SearchNearbyModel_.__ID_GETTER;

    private final static int __ID_address = SearchNearbyModel_.address.id;
    private final static int __ID_lat = SearchNearbyModel_.lat.id;
    private final static int __ID_lng = SearchNearbyModel_.lng.id;
    private final static int __ID_detailAddress = SearchNearbyModel_.detailAddress.id;
    private final static int __ID_userId = SearchNearbyModel_.userId.id;
    private final static int __ID_date = SearchNearbyModel_.date.id;
    private final static int __ID_poiId = SearchNearbyModel_.poiId.id;
    private final static int __ID_searchName = SearchNearbyModel_.searchName.id;


    public SearchNearbyModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchNearbyModel_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(SearchNearbyModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SearchNearbyModel entity) {
        String address = entity.getAddress();
        // Passing 0 as the property id leaves out a null string, so nothing is sent for that slot.
        int id_address = address != null ? __ID_address : 0;
        String detailAddress = entity.getDetailAddress();
        int id_detailAddress = detailAddress != null ? __ID_detailAddress : 0;
        String poiId = entity.getPoiId();
        int id_poiId = poiId != null ? __ID_poiId : 0;
        String searchName = entity.getSearchName();
        int id_searchName = searchName != null ? __ID_searchName : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                id_address, address,
                id_detailAddress, detailAddress,
                id_poiId, poiId,
                id_searchName, searchName);

        Long date = entity.getDate();
        // A null date gets id 0 and value 0; the check on id_date keeps the null Long from being
        // unboxed.
        int id_date = date != null ? __ID_date : 0;
        long __assignedId = collect002033(cursor, entity.id, PUT_FLAG_COMPLETE,
                id_date, id_date != 0 ? date : 0, __ID_userId, entity.getUserId(),
                0, 0,
                0, 0,
                0, 0,
                __ID_lat, entity.getLat(), __ID_lng, entity.getLng(), 0, 0);
        // Stored back on the entity so the next put of this object updates its record.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<SearchNearbyModel> {
        @Override
        public Cursor<SearchNearbyModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SearchNearbyModelCursor(tx, cursor, boxStore);
        }
    }
}
