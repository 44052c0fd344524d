/*
 * Static ObjectBox model of KVDouble: names, entity id 2, its four properties, the cursor factory
 * and the id getter. KVDoubleCursor looks up the key, value and userID ids here. The EntityInfo
 * methods return these fields unchanged.
 */
package com.template.commonlibrary.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;

public final class KVDouble_ implements EntityInfo<KVDouble> {

    public static final String __DB_NAME = "KVDouble";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "KVDouble";

    public static final Class<KVDouble> __ENTITY_CLASS = KVDouble.class;

    /**
     * Created before __INSTANCE, and used to build a new KVDoubleCursor whenever createCursor is
     * called.
     */
    public static final io.objectbox.internal.CursorFactory<KVDouble> __CURSOR_FACTORY = new KVDoubleCursor.CursorFactory();

    static final KVDouble_.KVDoubleIdGetter __ID_GETTER = new KVDouble_.KVDoubleIdGetter();

    /**
     * Declared ahead of the Property fields because static initialisers run in order; a Property
     * placed above it would hold a null entity.
     */
    public static final KVDouble_ __INSTANCE = new KVDouble_();


    public final static Property<KVDouble> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<KVDouble> key = new Property<>(__INSTANCE, 1, 2, String.class, "key");

    /**
     * Property id 3, typed double, which is why KVDoubleCursor sends it in the double slot.
     */
    public final static Property<KVDouble> value = new Property<>(__INSTANCE, 2, 3, double.class, "value");

    public final static Property<KVDouble> userID = new Property<>(__INSTANCE, 3, 4, String.class, "userID");


    @SuppressWarnings("unchecked")
    public final static Property<KVDouble>[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            value,
            userID
    };

    public final static Property<KVDouble> __ID_PROPERTY = id;


    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }


    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    @Override
    public Class<KVDouble> getEntityClass() {
        return __ENTITY_CLASS;
    }


    @Override
    public String getDbName() {
        return __DB_NAME;
    }


    @Override
    public io.objectbox.internal.CursorFactory<KVDouble> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    @Override
    public Property<KVDouble>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<KVDouble> getIdProperty() {
        return __ID_PROPERTY;
    }


    @Override
    public IdGetter<KVDouble> getIdGetter() {
        return __ID_GETTER;
    }


    /**
     * Returns the entity's own id; used by KVDoubleCursor.getId.
     */
    static final class KVDoubleIdGetter implements IdGetter<KVDouble> {
        @Override
        public long getId(KVDouble object) {
            return object.getId();
        }
    }
}
