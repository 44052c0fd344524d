/*
 * Writes KVBoolean entities through ObjectBox. put gathers key, userID and value, hands them with
 * their property ids to one native collect call, and copies the returned id back onto the entity.
 * Property ids are read once from KVBoolean_, whose factory creates this cursor for a transaction.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class KVBooleanCursor extends Cursor<KVBoolean> {
    private final static KVBoolean_.KVBooleanIdGetter idGetter = KVBoolean_.__ID_GETTER;

    private final static int keyId = KVBoolean_.key.id;
    private final static int valueId = KVBoolean_.value.id;
    private final static int userIdId = KVBoolean_.userID.id;


    public KVBooleanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVBoolean_.__INSTANCE, boxStore);
    }


    @Override
    protected long getId(KVBoolean entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(KVBoolean entity) {
        String key = entity.getKey();
        // An id of 0 makes the call skip the slot, so a null key or userID is not written.
        int keyId = key != null ? KVBooleanCursor.keyId : 0;
        String userID = entity.getUserID();
        int userIdId = userID != null ? KVBooleanCursor.userIdId : 0;

        // The boolean travels in a numeric slot as 1 or 0; every unused slot pairs id 0 with a
        // dummy value.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                keyId, key, userIdId, userID,
                0, null, 0, null,
                valueId, entity.getValue() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }


    static final class CursorFactory implements io.objectbox.internal.CursorFactory<KVBoolean> {
        @Override
        public Cursor<KVBoolean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVBooleanCursor(tx, cursor, boxStore);
        }
    }
}
