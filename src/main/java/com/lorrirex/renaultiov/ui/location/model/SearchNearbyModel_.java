/*
 * Describes the SearchNearbyModel entity to the ObjectBox database: its name, numeric entity id,
 * cursor factory, id reader and one Property descriptor per stored field. The Property constants
 * are what queries are built from, and every EntityInfo method here just returns one of the static
 * constants so the store can create cursors and read object ids. The ordinal given to each
 * Property matches its index in __ALL_PROPERTIES, so both must be kept in step when a field is
 * added or moved.
 */
package com.lorrirex.renaultiov.ui.location.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SearchNearbyModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SearchNearbyModel_ implements EntityInfo<SearchNearbyModel> {

    public static final String __ENTITY_NAME = "SearchNearbyModel";

    public static final String __DB_NAME = "SearchNearbyModel";

    public static final int __ENTITY_ID = 2;

    public static final Class<SearchNearbyModel> __ENTITY_CLASS = SearchNearbyModel.class;

    public static final CursorFactory<SearchNearbyModel> __CURSOR_FACTORY = new SearchNearbyModelCursor.Factory();

    @Internal
    static final SearchNearbyModelIdGetter __ID_GETTER = new SearchNearbyModelIdGetter();

    /**
     * Must stay above the Property fields: Java runs static initializers in text order, and each
     * Property is given __INSTANCE as its owner, so moving this line lower would hand them null.
     */
    public final static SearchNearbyModel_ __INSTANCE = new SearchNearbyModel_();

    /**
     * The two numbers are the ordinal (its index in __ALL_PROPERTIES) and the property id in the
     * model. The extra true marks this as the id property, and "id" is its database name.
     */
    public final static Property<SearchNearbyModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<SearchNearbyModel> address = new Property<>(__INSTANCE, 1, 2, String.class, "address");

    public final static Property<SearchNearbyModel> lat = new Property<>(__INSTANCE, 2, 3, double.class, "lat");

    public final static Property<SearchNearbyModel> lng = new Property<>(__INSTANCE, 3, 4, double.class, "lng");

    public final static Property<SearchNearbyModel> detailAddress = new Property<>(__INSTANCE, 4, 5, String.class, "detailAddress");

    public final static Property<SearchNearbyModel> userId = new Property<>(__INSTANCE, 5, 6, int.class, "userId");

    /**
     * A boxed Long, unlike the primitive lat, lng and userId, so this column can hold null.
     */
    public final static Property<SearchNearbyModel> date = new Property<>(__INSTANCE, 6, 7, Long.class, "date");

    public final static Property<SearchNearbyModel> poiId = new Property<>(__INSTANCE, 7, 8, String.class, "poiId");

    public final static Property<SearchNearbyModel> searchName = new Property<>(__INSTANCE, 8, 9, String.class, "searchName");

    /**
     * The order here follows the ordinals 0 to 8 passed above.
     */
    public final static Property<SearchNearbyModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            address,
            lat,
            lng,
            detailAddress,
            userId,
            date,
            poiId,
            searchName
    };

    public final static Property<SearchNearbyModel> __ID_PROPERTY = id;

    @Override
    public Class<SearchNearbyModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<SearchNearbyModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchNearbyModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<SearchNearbyModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchNearbyModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the public id field directly rather than calling a getter, so the store can fetch an
     * object's long id without reflection.
     */
    @Internal
    static final class SearchNearbyModelIdGetter implements IdGetter<SearchNearbyModel> {
        @Override
        public long getId(SearchNearbyModel object) {
            return object.id;
        }
    }

}
