/*
 * Static ObjectBox description of KVFloat: names, entity id 3, four properties, the cursor factory
 * and the id getter, each returned as-is by the EntityInfo methods. KVFloatCursor pulls its
 * property ids from here and hands __INSTANCE to its superclass.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;

public final class KVFloat_ implements EntityInfo<KVFloat> {

    public static final String __DB_NAME = "KVFloat";

    /**
     * Differs from KVBoolean (1), KVDouble (2) and KVInt (4).
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "KVFloat";

    public static final Class<KVFloat> __ENTITY_CLASS = KVFloat.class;

    public static final io.objectbox.internal.CursorFactory<KVFloat> __CURSOR_FACTORY = new KVFloatCursor.CursorFactory();

    static final KVFloat_.KVFloatIdGetter __ID_GETTER = new KVFloat_.KVFloatIdGetter();

    /**
     * Must precede the Property fields, which take it as their entity during static
     * initialisation.
     */
    public static final KVFloat_ __INSTANCE = new KVFloat_();


    /**
     * The true argument makes this the id property, with ordinal 0 and property id 1.
     */
    public final static Property<KVFloat> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<KVFloat> key = new Property<>(__INSTANCE, 1, 2, String.class, "key");

    /**
     * Typed float, matching the float slot KVFloatCursor.put uses for it.
     */
    public final static Property<KVFloat> value = new Property<>(__INSTANCE, 2, 3, float.class, "value");

    public final static Property<KVFloat> userID = new Property<>(__INSTANCE, 3, 4, String.class, "userID");


    @SuppressWarnings("unchecked")
    public final static Property<KVFloat>[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            value,
            userID
    };

    public final static Property<KVFloat> __ID_PROPERTY = id;


    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }


    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    @Override
    public Class<KVFloat> getEntityClass() {
        return __ENTITY_CLASS;
    }


    @Override
    public String getDbName() {
        return __DB_NAME;
    }


    @Override
    public io.objectbox.internal.CursorFactory<KVFloat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    @Override
    public Property<KVFloat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<KVFloat> getIdProperty() {
        return __ID_PROPERTY;
    }


    @Override
    public IdGetter<KVFloat> getIdGetter() {
        return __ID_GETTER;
    }


    /**
     * Supplies the id that KVFloatCursor.getId returns.
     */
    static final class KVFloatIdGetter implements IdGetter<KVFloat> {
        @Override
        public long getId(KVFloat object) {
            return object.getId();
        }
    }
}
