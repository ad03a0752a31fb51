/*
 * Describes the LocationSearchModel entity to the ObjectBox store: its class, names, entity id 1,
 * nine properties, id getter and cursor factory. The store reads these through the EntityInfo
 * methods, LocationSearchModelCursor reads the Property ids and the id getter, and MyObjectBox
 * registers __INSTANCE. The numeric ids here must agree with the ones MyObjectBox builds into the
 * model.
 */
package com.lorrirex.renaultiov.ui.location.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LocationSearchModel_ implements EntityInfo<LocationSearchModel> {

    public static final Property<LocationSearchModel>[] __ALL_PROPERTIES;
    public static final Property<LocationSearchModel> __ID_PROPERTY;
    @Internal
    static final LocationSearchModelIdGetter __ID_GETTER = new LocationSearchModelIdGetter();
    @Internal
    public static final CursorFactory<LocationSearchModel> __CURSOR_FACTORY =
            new LocationSearchModelCursor.Factory();
    @Internal
    public static final int __ENTITY_ID = 1;
    /**
     * Must be declared before the Property fields: static fields initialise in textual order, and
     * each Property takes __INSTANCE, which would still be null if it came later.
     */
    public static final LocationSearchModel_ __INSTANCE = new LocationSearchModel_();

    /**
     * The Property arguments are the entity, a 0-based position, the 1-based property id, the Java
     * type and the name; for id the extra true marks it as the id property. For example, lat sits
     * at position 2 with id 3, matching property("lat").id(3, ...) in MyObjectBox.
     */
    public static final Property<LocationSearchModel> id =
            new Property<>(__INSTANCE, 0, 1,
                    long.class, "id", true, "id");
    public static final Property<LocationSearchModel> address =
            new Property<>(__INSTANCE, 1, 2,
                    String.class, "address");
    public static final Property<LocationSearchModel> lat =
            new Property<>(__INSTANCE, 2, 3,
                    double.class, "lat");
    public static final Property<LocationSearchModel> lng =
            new Property<>(__INSTANCE, 3, 4,
                    double.class, "lng");
    public static final Property<LocationSearchModel> detailAddress =
            new Property<>(__INSTANCE, 4, 5,
                    String.class, "detailAddress");
    public static final Property<LocationSearchModel> userId =
            new Property<>(__INSTANCE, 5, 6,
                    int.class, "userId");
    /**
     * date uses Long.class rather than long.class, so it can be null; in that case the cursor
     * writes 0 with no property id.
     */
    public static final Property<LocationSearchModel> date =
            new Property<>(__INSTANCE, 6, 7,
                    Long.class, "date");
    public static final Property<LocationSearchModel> poiId =
            new Property<>(__INSTANCE, 7, 8,
                    String.class, "poiId");
    public static final Property<LocationSearchModel> searchName =
            new Property<>(__INSTANCE, 8, 9,
                    String.class, "searchName");

    @Internal
    public static final String __DB_NAME = "LocationSearchModel";
    @Internal
    public static final String __ENTITY_NAME = "LocationSearchModel";
    @Internal
    public static final Class<LocationSearchModel> __ENTITY_CLASS = LocationSearchModel.class;

    static {
        // Built in the static block after all nine Property fields exist; the order follows the
        // positions 0 to 8 given to each Property.
        __ALL_PROPERTIES = new Property[]{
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
        __ID_PROPERTY = id;
    }

    @Internal
    static final class LocationSearchModelIdGetter implements IdGetter<LocationSearchModel> {
        @Override
        public long getId(LocationSearchModel entity) {
            // Reads the id field directly, the same field that LocationSearchModelCursor.put
            // overwrites with the assigned id.
            return entity.id;
        }
    }

    @Override
    public Class<LocationSearchModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<LocationSearchModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LocationSearchModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LocationSearchModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LocationSearchModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
