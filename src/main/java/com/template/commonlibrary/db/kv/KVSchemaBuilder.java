package com.template.commonlibrary.db.kv;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Builds the binary model for the six key-value entities. Each entity's id/uid pairs must match
 * its *_ metadata class, and ids or uids that change between releases can leave existing stored
 * data unmatched.
 */
public class KVSchemaBuilder {

    private static void defineKVBoolean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder builder = modelBuilder.entity("KVBoolean");
        // id sets entity id 1 with its uid; lastPropertyId names the last property id (4) and its uid,
        // which is userID's uid below.
        builder.id(1, 2866284100521486138L).lastPropertyId(4, 4554341733009684949L);

        //Property ID (id)
        builder.property("id", PropertyType.Long).id(1, 2692867269010508988L).flags(PropertyFlags.ID);
        //Property key (key)
        builder.property("key", PropertyType.String).id(2, 1635026709062238888L);
        //Property value (value)
        builder.property("value", PropertyType.Bool).id(3, 1133799810830453820L);
        //Property userID (userID)
        builder.property("userID", PropertyType.String).id(4, 4554341733009684949L);

        // Closes this entity; the next modelBuilder.entity call cannot begin while this one is still open.
        builder.entityDone();
    }

    private static void defineKVDouble(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder builder = modelBuilder.entity("KVDouble");
        builder.id(2, 2763285641488739406L).lastPropertyId(4, 6590715174847450497L);

        //Property ID (id)
        builder.property("id", PropertyType.Long).id(1, 6514566090729892716L).flags(PropertyFlags.ID);
        //Property key (key)
        builder.property("key", PropertyType.String).id(2, 1743310169997542476L);
        //Property value (value)
        builder.property("value", PropertyType.Double).id(3, 9160501528998832420L);
        //Property userID (userID)
        builder.property("userID", PropertyType.String).id(4, 6590715174847450497L);

        builder.entityDone();
    }

    private static void defineKVFloat(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder builder = modelBuilder.entity("KVFloat");
        builder.id(3, 8647052221810122983L).lastPropertyId(4, 357415270621736369L);

        //Property ID (id)
        builder.property("id", PropertyType.Long).id(1, 8187139305886831112L).flags(PropertyFlags.ID);
        //Property key (key)
        builder.property("key", PropertyType.String).id(2, 4072754835268394160L);
        //Property value (value)
        builder.property("value", PropertyType.Float).id(3, 5963076370244624474L);
        //Property userID (userID)
        builder.property("userID", PropertyType.String).id(4, 357415270621736369L);

        builder.entityDone();
    }

    private static void defineKVInt(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder builder = modelBuilder.entity("KVInt");
        builder.id(4, 7602704936041340469L).lastPropertyId(4, 5723898691662165351L);

        //Property ID (id)
        builder.property("id", PropertyType.Long).id(1, 3172829407926546778L).flags(PropertyFlags.ID);
        //Property key (key)
        builder.property("key", PropertyType.String).id(2, 3227947843102044812L);
        //Property value (value)
        builder.property("value", PropertyType.Int).id(3, 9206538109854982982L);
        //Property userID (userID)
        builder.property("userID", PropertyType.String).id(4, 5723898691662165351L);

        builder.entityDone();
    }

    private static void defineKVLong(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder builder = modelBuilder.entity("KVLong");
        builder.id(5, 6578386910072420131L).lastPropertyId(4, 79310215746519985L);

        //Property ID (id)
        builder.property("id", PropertyType.Long).id(1, 5111138152100662732L).flags(PropertyFlags.ID);
        //Property key (key)
        builder.property("key", PropertyType.String).id(2, 3556101540142063065L);
        //Property value (value)
        builder.property("value", PropertyType.Long).id(3, 317146006129304282L);
        //Property userID (userID)
        builder.property("userID", PropertyType.String).id(4, 79310215746519985L);

        builder.entityDone();
    }

    private static void defineKVString(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder builder = modelBuilder.entity("KVString");
        builder.id(6, 4971386287169137988L).lastPropertyId(4, 4494384329301515671L);

        //Property ID (id)
        builder.property("id", PropertyType.Long).id(1, 753531580236235524L).flags(PropertyFlags.ID);
        //Property key (key)
        builder.property("key", PropertyType.String).id(2, 7918839211514199778L);
        //Property value (value)
        builder.property("value", PropertyType.String).id(3, 578403158331277390L);
        //Property userID (userID)
        builder.property("userID", PropertyType.String).id(4, 4494384329301515671L);

        builder.entityDone();
    }

    /** Builds the store builder from the model and registers all key-value entities. */
    public static BoxStoreBuilder createModel() {
        BoxStoreBuilder storeBuilder = new BoxStoreBuilder(buildModelBytes());
        storeBuilder.entity(KVBoolean_.__INSTANCE);
        storeBuilder.entity(KVDouble_.__INSTANCE);
        storeBuilder.entity(KVFloat_.__INSTANCE);
        storeBuilder.entity(KVInt_.__INSTANCE);
        storeBuilder.entity(KVLong_.__INSTANCE);
        storeBuilder.entity(KVString_.__INSTANCE);
        return storeBuilder;
    }

    private static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Last entity id and uid must be those of the highest entity defined (KVString, 6).
        modelBuilder.lastEntityId(6, 4971386287169137988L);

        // No indexes are defined, so the last index id and uid are both 0.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // Each define call opens and closes its own entity, so the calls run one at a time in this
        // order.
        defineKVBoolean(modelBuilder);
        defineKVDouble(modelBuilder);
        defineKVFloat(modelBuilder);
        defineKVInt(modelBuilder);
        defineKVLong(modelBuilder);
        defineKVString(modelBuilder);

        return modelBuilder.build();
    }
}
