/*
 * Writes KVString objects to the store through a native cursor handle. Property ids are read once
 * from KVString_ when the class loads, and put passes each string field to the native write along
 * with its id. KVString_.__CURSOR_FACTORY holds the nested factory, which the store calls to make
 * a cursor for a transaction.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class KVStringCursor extends Cursor<KVString> {

    private final static KVString_.KVStringIdGetter idGetter = KVString_.__ID_GETTER;

    private final static int keyId = KVString_.key.id;
    private final static int valueId = KVString_.value.id;
    private final static int userIdId = KVString_.userID.id;

    public KVStringCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVString_.__INSTANCE, boxStore);
    }


    /**
     * Reads the id through the getter shared with KVString_.
     */
    @Override
    protected long getId(KVString entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(KVString entity) {
        String key = entity.getKey();
        // A null field sends id 0, so its slot is skipped; a key of "a" sends 2, the id of
        // KVString_.key.
        int __id1 = key != null ? keyId : 0;
        String value = entity.getValue();
        int __id2 = value != null ? valueId : 0;
        String userID = entity.getUserID();
        int __id3 = userID != null ? userIdId : 0;

        // Only the three string slots are filled; all other slots are passed
        // as 0/null so they are ignored. The id returned is written back so later puts update the
        // same row.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, key, __id2, value, __id3, userID, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);
        return id;
    }

    static final class KVStringCursorFactory implements io.objectbox.internal.CursorFactory<KVString> {
        @Override
        public Cursor<KVString> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVStringCursor(tx, cursor, boxStore);
        }
    }

}
