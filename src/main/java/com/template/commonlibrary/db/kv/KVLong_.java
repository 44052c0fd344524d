/*
 * Describes the KVLong entity to ObjectBox: its database and entity names, its four properties,
 * and the cursor factory and id getter the store uses to read and write KVLong objects.
 * KVSchemaBuilder.createModel registers __INSTANCE, and the store then reads everything through
 * the interface getters, each of which returns a fixed static constant. Names and types here must
 * agree with the model built in defineKVLong.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;

public final class KVLong_ implements EntityInfo<KVLong> {

    public static final Property<KVLong>[] __ALL_PROPERTIES;
    public static final Property<KVLong> __ID_PROPERTY;
    /**
     * Must stay declared above the Property fields, because static fields initialize top to bottom
     * and each Property is built with __INSTANCE; placed below them, the properties would receive
     * null.
     */
    public static final KVLong_ __INSTANCE = new KVLong_();
    public static final String __DB_NAME = "KVLong";
    /**
     * Must equal the entity id passed to builder.id in defineKVLong (5).
     */
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "KVLong";
    public static final Class<KVLong> __ENTITY_CLASS = KVLong.class;
    public static final io.objectbox.internal.CursorFactory<KVLong> __CURSOR_FACTORY = new KVLongCursor.CursorFactory();
    static final KVLongIdGetter __ID_GETTER = new KVLongIdGetter();
    /**
     * Property ids 1..4 match the id(n, ...) calls in defineKVLong; the trailing true marks id as
     * the primary key.
     */
    public static final Property<KVLong> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<KVLong> key = new Property<>(__INSTANCE, 1, 2, String.class, "key");
    /**
     * value is a long, matching PropertyType.Long for property 3 in defineKVLong.
     */
    public static final Property<KVLong> value = new Property<>(__INSTANCE, 2, 3, long.class, "value");
    public static final Property<KVLong> userID = new Property<>(__INSTANCE, 3, 4, String.class, "userID");

    static {
        // Runs after every field initializer above, so the array holds the four built properties
        // in the order of their second constructor argument, 0..3.
        __ALL_PROPERTIES = new Property[]{ id, key, value, userID };
        __ID_PROPERTY = id;
    }

    @Override
    public Property<KVLong>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<KVLong> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<KVLong> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<KVLong> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<KVLong> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class KVLongIdGetter implements IdGetter<KVLong> {
        @Override
        public long getId(KVLong object) {
            return object.getId();
        }
    }
}
