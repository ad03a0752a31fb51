/*
 * Builds the ObjectBox store configuration for the two entities in this package. builder wraps the
 * serialized model from getModel and registers LocationSearchModel_ and SearchNearbyModel_, whose
 * entity and property ids must match the ones declared here. Callers finish building the store
 * from the returned builder.
 */
package com.lorrirex.renaultiov.ui.location.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(LocationSearchModel_.__INSTANCE);
        builder.entity(SearchNearbyModel_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Names the highest entity id in use, 2, with the same unique id that SearchNearbyModel is
        // given below; there are no indexes or relations, so their last ids are 0.
        modelBuilder.lastEntityId(2, 7797734791360770476L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // LocationSearchModel
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocationSearchModel");
        // lastPropertyId must name the highest property, here searchName with id 9 and the same
        // unique id, so adding a property needs a new id above 9 and this value updated to it.
        entityBuilder.id(1, 2100253551266396765L).lastPropertyId(9, 6441889172387311150L);
        entityBuilder.flags(1);
        // Each property line gives a name, a type code, and the property id with its unique id;
        // the ids 1 to 9 and the names must match the Property fields in LocationSearchModel_ and
        // the ids the cursor reads.
        entityBuilder.property("id", 6).id(1, 6596539137802439525L).flags(1);
        entityBuilder.property("address", 9).id(2, 897542780964998937L);
        entityBuilder.property("lat", 8).id(3, 3411107827994603953L).flags(4);
        entityBuilder.property("lng", 8).id(4, 8922731189142385799L).flags(4);
        entityBuilder.property("detailAddress", 9).id(5, 3163922643577343202L);
        entityBuilder.property("userId", 5).id(6, 8668896478175038540L).flags(4);
        entityBuilder.property("date", 6).id(7, 48722451349593746L).flags(2);
        entityBuilder.property("poiId", 9).id(8, 9004902962440238576L);
        entityBuilder.property("searchName", 9).id(9, 6441889172387311150L);
        entityBuilder.entityDone();

        // SearchNearbyModel
        entityBuilder = modelBuilder.entity("SearchNearbyModel");
        entityBuilder.id(2, 7797734791360770476L).lastPropertyId(9, 4666351978560432298L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 129088876435722423L).flags(1);
        entityBuilder.property("address", 9).id(2, 3026256439371091888L);
        entityBuilder.property("lat", 8).id(3, 2820662125177804293L).flags(4);
        entityBuilder.property("lng", 8).id(4, 576270417458897952L).flags(4);
        entityBuilder.property("detailAddress", 9).id(5, 2040637503011581125L);
        entityBuilder.property("userId", 5).id(6, 7747087571364843344L).flags(4);
        entityBuilder.property("date", 6).id(7, 2331271679300900349L).flags(2);
        entityBuilder.property("poiId", 9).id(8, 8493665668479302364L);
        entityBuilder.property("searchName", 9).id(9, 4666351978560432298L);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}
