/*
 * ObjectBox cursor that writes KVInt entities. put sends key, userID and the int value, with
 * property ids taken from KVInt_, to a single collect call and saves the returned id on the
 * entity. KVInt_ exposes the nested factory that creates this cursor.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class KVIntCursor extends Cursor<KVInt> {
    private final static KVInt_.KVIntIdGetter idGetter = KVInt_.__ID_GETTER;

    private final static int keyId = KVInt_.key.id;
    private final static int valueId = KVInt_.value.id;
    private final static int userIdId = KVInt_.userID.id;


    public KVIntCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVInt_.__INSTANCE, boxStore);
    }


    @Override
    protected long getId(KVInt entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(KVInt entity) {
        String key = entity.getKey();
        // Property id 0 marks a slot to skip, so null strings are left out of the record.
        int keyId = key != null ? KVIntCursor.keyId : 0;
        String userID = entity.getUserID();
        int userIdId = userID != null ? KVIntCursor.userIdId : 0;

        // The int is passed in the first numeric slot pair, the same one KVBooleanCursor uses; the
        // rest carry id 0.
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


    static final class CursorFactory implements io.objectbox.internal.CursorFactory<KVInt> {
        @Override
        public Cursor<KVInt> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVIntCursor(tx, cursor, boxStore);
        }
    }
}
