/*
 * ObjectBox cursor for KVDouble. put collects key, userID and the double value with their property
 * ids into a single native collect call. It then stores the returned id on the entity, so a later
 * put of the same object updates that record. Property ids come from KVDouble_ once, at class
 * load.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class KVDoubleCursor extends Cursor<KVDouble> {
    private final static KVDouble_.KVDoubleIdGetter idGetter = KVDouble_.__ID_GETTER;

    private final static int keyId = KVDouble_.key.id;
    private final static int valueId = KVDouble_.value.id;
    private final static int userIdId = KVDouble_.userID.id;


    public KVDoubleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVDouble_.__INSTANCE, boxStore);
    }


    @Override
    protected long getId(KVDouble entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(KVDouble entity) {
        String key = entity.getKey();
        // Null strings get property id 0, which the call treats as an absent slot.
        int keyId = key != null ? KVDoubleCursor.keyId : 0;
        String userID = entity.getUserID();
        int userIdId = userID != null ? KVDoubleCursor.userIdId : 0;

        // The double goes in the last slot pair; all other numeric pairs carry id 0.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                keyId, key, userIdId, userID,
                0, null, 0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0, valueId, entity.getValue());
        entity.setId(id);
        return id;
    }


    static final class CursorFactory implements io.objectbox.internal.CursorFactory<KVDouble> {
        @Override
        public Cursor<KVDouble> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVDoubleCursor(tx, cursor, boxStore);
        }
    }
}
