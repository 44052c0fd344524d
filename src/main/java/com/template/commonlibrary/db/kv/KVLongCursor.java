/*
 * Writes KVLong entities through ObjectBox. put gathers key, userID and the long value, pairs each
 * with its property id from KVLong_, and makes one collect call. It then sets the returned id on
 * the entity, so a repeated put targets the same record. The nested factory builds this cursor per
 * transaction.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class KVLongCursor extends Cursor<KVLong> {
    private final static KVLong_.KVLongIdGetter idGetter = KVLong_.__ID_GETTER;

    private final static int keyId = KVLong_.key.id;
    private final static int valueId = KVLong_.value.id;
    private final static int userIdId = KVLong_.userID.id;


    public KVLongCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVLong_.__INSTANCE, boxStore);
    }


    @Override
    protected long getId(KVLong entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(KVLong entity) {
        String key = entity.getKey();
        // A null string is sent with id 0, so it is not written.
        int keyId = key != null ? KVLongCursor.keyId : 0;
        String userID = entity.getUserID();
        int userIdId = userID != null ? KVLongCursor.userIdId : 0;

        // The long fills the first numeric slot pair; all other pairs have id 0.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                keyId, key, userIdId, userID,
                0, null, 0, null,
                valueId, entity.getValue(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }


    static final class CursorFactory implements io.objectbox.internal.CursorFactory<KVLong> {
        @Override
        public Cursor<KVLong> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVLongCursor(tx, cursor, boxStore);
        }
    }
}
