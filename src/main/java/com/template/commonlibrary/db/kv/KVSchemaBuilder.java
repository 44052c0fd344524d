package com.template.commonlibrary.db.kv;

import io.objectbox.c_2;
import io.objectbox.f_2;

/**
 * Builds the binary model for the six key-value entities. Each entity's id/uid pairs must match
 * its *_ metadata class, and ids or uids that change between releases can leave existing stored
 * data unmatched.
 */
public class KVSchemaBuilder {

    private static void defineKVBoolean(f_2 creator) {
        f_2.a_2 builder = creator.c("KVBoolean");
        // d sets entity id 1 with its uid; e names the last property id (4) and its uid, which is
        // userID's uid below.
        builder.d(1, 2866284100521486138L).e(4, 4554341733009684949L);

        //Property ID (id)
        builder.f("id", 6).d(1, 2692867269010508988L).c(1);
        //Property key (key)
        builder.f("key", 9).d(2, 1635026709062238888L);
        //Property value (value)
        builder.f("value", 1).d(3, 1133799810830453820L);
        //Property userID (userID)
        builder.f("userID", 9).d(4, 4554341733009684949L);

        // Closes this entity; the next creator.c call cannot begin while this one is still open.
        builder.c();
    }

    private static void defineKVDouble(f_2 creator) {
        f_2.a_2 builder = creator.c("KVDouble");
        builder.d(2, 2763285641488739406L).e(4, 6590715174847450497L);

        //Property ID (id)
        builder.f("id", 6).d(1, 6514566090729892716L).c(1);
        //Property key (key)
        builder.f("key", 9).d(2, 1743310169997542476L);
        //Property value (value)
        builder.f("value", 8).d(3, 9160501528998832420L);
        //Property userID (userID)
        builder.f("userID", 9).d(4, 6590715174847450497L);

        builder.c();
    }

    private static void defineKVFloat(f_2 creator) {
        f_2.a_2 builder = creator.c("KVFloat");
        builder.d(3, 8647052221810122983L).e(4, 357415270621736369L);

        //Property ID (id)
        builder.f("id", 6).d(1, 8187139305886831112L).c(1);
        //Property key (key)
        builder.f("key", 9).d(2, 4072754835268394160L);
        //Property value (value)
        builder.f("value", 7).d(3, 5963076370244624474L);
        //Property userID (userID)
        builder.f("userID", 9).d(4, 357415270621736369L);

        builder.c();
    }

    private static void defineKVInt(f_2 creator) {
        f_2.a_2 builder = creator.c("KVInt");
        builder.d(4, 7602704936041340469L).e(4, 5723898691662165351L);

        //Property ID (id)
        builder.f("id", 6).d(1, 3172829407926546778L).c(1);
        //Property key (key)
        builder.f("key", 9).d(2, 3227947843102044812L);
        //Property value (value)
        builder.f("value", 5).d(3, 9206538109854982982L);
        //Property userID (userID)
        builder.f("userID", 9).d(4, 5723898691662165351L);

        builder.c();
    }

    private static void defineKVLong(f_2 creator) {
        f_2.a_2 builder = creator.c("KVLong");
        builder.d(5, 6578386910072420131L).e(4, 79310215746519985L);

        //Property ID (id)
        builder.f("id", 6).d(1, 5111138152100662732L).c(1);
        //Property key (key)
        builder.f("key", 9).d(2, 3556101540142063065L);
        //Property value (value)
        builder.f("value", 6).d(3, 317146006129304282L);
        //Property userID (userID)
        builder.f("userID", 9).d(4, 79310215746519985L);

        builder.c();
    }

    private static void defineKVString(f_2 creator) {
        f_2.a_2 builder = creator.c("KVString");
        builder.d(6, 4971386287169137988L).e(4, 4494384329301515671L);

        //Property ID (id)
        builder.f("id", 6).d(1, 753531580236235524L).c(1);
        //Property key (key)
        builder.f("key", 9).d(2, 7918839211514199778L);
        //Property value (value)
        builder.f("value", 9).d(3, 578403158331277390L);
        //Property userID (userID)
        builder.f("userID", 9).d(4, 4494384329301515671L);

        builder.c();
    }

    /** Builds the store builder from the model and registers all key-value entities. */
    public static c_2 createModel() {
        c_2 modelBuilder = new c_2(buildModelBytes());
        modelBuilder.f(KVBoolean_.__INSTANCE);
        modelBuilder.f(KVDouble_.__INSTANCE);
        modelBuilder.f(KVFloat_.__INSTANCE);
        modelBuilder.f(KVInt_.__INSTANCE);
        modelBuilder.f(KVLong_.__INSTANCE);
        modelBuilder.f(KVString_.__INSTANCE);
        return modelBuilder;
    }

    private static byte[] buildModelBytes() {
        f_2 modelBuilder = new f_2();
        // Last entity id and uid must be those of the highest entity defined (KVString, 6).
        int __lastEntityId = 6;
        long __lastEntityUid = 4971386287169137988L;
        modelBuilder.d(__lastEntityId, __lastEntityUid);

        // No indexes are defined, so the last index id and uid are both 0.
        int __lastIndexId = 0;
        long __lastIndexUid = 0L;
        modelBuilder.e(__lastIndexId, __lastIndexUid);
        modelBuilder.f(__lastIndexId, __lastIndexUid);

        // Each define call opens and closes its own entity, so the calls run one at a time in this
        // order.
        defineKVBoolean(modelBuilder);
        defineKVDouble(modelBuilder);
        defineKVFloat(modelBuilder);
        defineKVInt(modelBuilder);
        defineKVLong(modelBuilder);
        defineKVString(modelBuilder);

        return modelBuilder.a();
    }
}
