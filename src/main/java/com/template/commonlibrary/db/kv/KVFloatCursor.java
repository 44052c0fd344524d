/*
 * Persists KVFloat entities via ObjectBox. put passes key, userID and the float value, each tagged
 * with a property id from KVFloat_, to one collect call and writes the returned id back to the
 * entity. The nested factory, exposed by KVFloat_, builds this cursor around a transaction and a
 * native cursor handle.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class KVFloatCursor extends Cursor<KVFloat> {
    private final static KVFloat_.KVFloatIdGetter idGetter = KVFloat_.__ID_GETTER;

    private final static int keyId = KVFloat_.key.id;
    private final static int valueId = KVFloat_.value.id;
    private final static int userIdId = KVFloat_.userID.id;


    public KVFloatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVFloat_.__INSTANCE, boxStore);
    }


    @Override
    protected long getId(KVFloat entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(KVFloat entity) {
        String key = entity.getKey();
        // A null key or userID is sent with id 0, so ObjectBox ignores that slot instead of
        // storing it.
        int keyId = key != null ? KVFloatCursor.keyId : 0;
        String userID = entity.getUserID();
        int userIdId = userID != null ? KVFloatCursor.userIdId : 0;

        // The float sits in the second-to-last slot pair; the other numeric pairs are unused and
        // carry id 0.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                keyId, key, userIdId, userID,
                0, null, 0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0, valueId, entity.getValue(), 0, 0);
        entity.setId(id);
        return id;
    }


    static final class CursorFactory implements io.objectbox.internal.CursorFactory<KVFloat> {
        @Override
        public Cursor<KVFloat> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVFloatCursor(tx, cursor, boxStore);
        }
    }
}
