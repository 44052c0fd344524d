/*
 * Gives ObjectBox the metadata for the KVString entity: its names, four properties, cursor factory
 * and id getter. All members are static constants built when the class loads, and each interface
 * method returns one of them, so every call sees the same objects. KVSchemaBuilder.createModel
 * passes __INSTANCE to the store builder, and names and types must agree with defineKVString,
 * where every property except id is a string.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;

public final class KVString_ implements EntityInfo<KVString> {

    public static final Property<KVString>[] __ALL_PROPERTIES;
    public static final Property<KVString> __ID_PROPERTY;
    /**
     * Declared before the properties because each Property constructor takes __INSTANCE and static
     * initializers run top to bottom.
     */
    public static final KVString_ __INSTANCE = new KVString_();
    public static final String __DB_NAME = "KVString";
    /**
     * Must equal the entity id passed to builder.id in defineKVString (6), which is also the last
     * entity id in buildModelBytes.
     */
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "KVString";
    public static final Class<KVString> __ENTITY_CLASS = KVString.class;
    /**
     * The store creates KVStringCursor instances through this factory; their put writes key, value
     * and userID.
     */
    public static final io.objectbox.internal.CursorFactory<KVString> __CURSOR_FACTORY = new KVStringCursor.KVStringCursorFactory();
    static final KVStringIdGetter __ID_GETTER = new KVStringIdGetter();
    /**
     * The trailing true marks id as the primary-key property; property ids 1..4 line up with the
     * id(n, ...) calls in the schema.
     */
    public static final Property<KVString> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<KVString> key = new Property<>(__INSTANCE, 1, 2, String.class, "key");
    public static final Property<KVString> value = new Property<>(__INSTANCE, 2, 3, String.class, "value");
    public static final Property<KVString> userID = new Property<>(__INSTANCE, 3, 4, String.class, "userID");

    static {
        // Fills the array only after the four Property fields exist; __ID_PROPERTY must be the
        // property flagged true above.
        __ALL_PROPERTIES = new Property[]{ id, key, value, userID };
        __ID_PROPERTY = id;
    }

    @Override
    public Property<KVString>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<KVString> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<KVString> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<KVString> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<KVString> getEntityClass() {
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

    /**
     * Calls object.getId() directly, so a null object throws NullPointerException.
     */
    static final class KVStringIdGetter implements IdGetter<KVString> {
        @Override
        public long getId(KVString object) {
            return object.getId();
        }
    }
}
