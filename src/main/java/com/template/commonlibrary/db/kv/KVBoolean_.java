/*
 * Static ObjectBox metadata for KVBoolean: database and entity names, entity id 1, four properties
 * and their ids, plus the cursor factory and id getter. KVBooleanCursor reads property ids from
 * here and passes __INSTANCE to its superclass. Every interface method just returns one of these
 * fields.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;

public final class KVBoolean_ implements EntityInfo<KVBoolean> {

    public static final String __DB_NAME = "KVBoolean";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "KVBoolean";

    public static final Class<KVBoolean> __ENTITY_CLASS = KVBoolean.class;

    public static final io.objectbox.internal.CursorFactory<KVBoolean> __CURSOR_FACTORY = new KVBooleanCursor.CursorFactory();

    static final KVBoolean_.KVBooleanIdGetter __ID_GETTER = new KVBoolean_.KVBooleanIdGetter();

    /**
     * Static fields initialise top to bottom, so __INSTANCE must stay above the Property fields;
     * if it were moved below them, each would receive null as its entity.
     */
    public static final KVBoolean_ __INSTANCE = new KVBoolean_();


    /**
     * Ordinal 0 and property id 1; the true flag marks it as the id property, which __ID_PROPERTY
     * points to.
     */
    public final static Property<KVBoolean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<KVBoolean> key = new Property<>(__INSTANCE, 1, 2, String.class, "key");

    public final static Property<KVBoolean> value = new Property<>(__INSTANCE, 2, 3, boolean.class, "value");

    public final static Property<KVBoolean> userID = new Property<>(__INSTANCE, 3, 4, String.class, "userID");


    @SuppressWarnings("unchecked")
    public final static Property<KVBoolean>[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            value,
            userID
    };

    public final static Property<KVBoolean> __ID_PROPERTY = id;


    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }


    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    @Override
    public Class<KVBoolean> getEntityClass() {
        return __ENTITY_CLASS;
    }


    @Override
    public String getDbName() {
        return __DB_NAME;
    }


    @Override
    public io.objectbox.internal.CursorFactory<KVBoolean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    @Override
    public Property<KVBoolean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<KVBoolean> getIdProperty() {
        return __ID_PROPERTY;
    }


    @Override
    public IdGetter<KVBoolean> getIdGetter() {
        return __ID_GETTER;
    }


    /**
     * Reads the id straight from the entity; KVBooleanCursor.getId delegates here.
     */
    static final class KVBooleanIdGetter implements IdGetter<KVBoolean> {
        @Override
        public long getId(KVBoolean object) {
            return object.getId();
        }
    }
}
