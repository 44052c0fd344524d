/*
 * Static ObjectBox metadata for KVInt: names, entity id 4, four properties, the cursor factory and
 * the id getter, returned unchanged by the EntityInfo methods. KVIntCursor reads its property ids
 * here and passes __INSTANCE to its superclass.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;

public final class KVInt_ implements EntityInfo<KVInt> {

    public static final String __DB_NAME = "KVInt";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "KVInt";

    public static final Class<KVInt> __ENTITY_CLASS = KVInt.class;

    /**
     * A shared factory; each createCursor call builds a new KVIntCursor.
     */
    public static final io.objectbox.internal.CursorFactory<KVInt> __CURSOR_FACTORY = new KVIntCursor.CursorFactory();

    static final KVInt_.KVIntIdGetter __ID_GETTER = new KVInt_.KVIntIdGetter();

    /**
     * Static fields initialise in order, so this must stay above the Property fields that
     * reference it.
     */
    public static final KVInt_ __INSTANCE = new KVInt_();


    /**
     * Ordinal 0 and property id 1, flagged true as the id property.
     */
    public final static Property<KVInt> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<KVInt> key = new Property<>(__INSTANCE, 1, 2, String.class, "key");

    /**
     * Property id 3 with type int; KVIntCursor sends the value under this id.
     */
    public final static Property<KVInt> value = new Property<>(__INSTANCE, 2, 3, int.class, "value");

    public final static Property<KVInt> userID = new Property<>(__INSTANCE, 3, 4, String.class, "userID");


    @SuppressWarnings("unchecked")
    public final static Property<KVInt>[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            value,
            userID
    };

    public final static Property<KVInt> __ID_PROPERTY = id;


    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }


    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    @Override
    public Class<KVInt> getEntityClass() {
        return __ENTITY_CLASS;
    }


    @Override
    public String getDbName() {
        return __DB_NAME;
    }


    @Override
    public io.objectbox.internal.CursorFactory<KVInt> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    @Override
    public Property<KVInt>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<KVInt> getIdProperty() {
        return __ID_PROPERTY;
    }


    @Override
    public IdGetter<KVInt> getIdGetter() {
        return __ID_GETTER;
    }


    /**
     * Returns the entity's id for KVIntCursor.getId.
     */
    static final class KVIntIdGetter implements IdGetter<KVInt> {
        @Override
        public long getId(KVInt object) {
            return object.getId();
        }
    }
}
