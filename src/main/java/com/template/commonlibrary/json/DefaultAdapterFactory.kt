/*
 * The factory is added to a Moshi builder. It answers only for unannotated uses of a class that
 * has @JsonClass(generateAdapter = true) but no Kotlin Metadata. Its adapter reflects over the
 * class's own instance fields once and caches one Moshi adapter per field in the same order. It
 * then matches JSON keys to fields by index.
 */
package com.template.commonlibrary.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Adapters for Java beans marked @JsonClass(generateAdapter = true), such as UserInfoBean: the
 * code generator only runs on Kotlin classes, so these are read and written field by field.
 */
object DefaultAdapterFactory {

    fun create(): JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, moshi ->
        val rawType = Types.getRawType(type)
        val generated = rawType.getAnnotation(JsonClass::class.java)?.generateAdapter == true
        // Kotlin classes carry @Metadata and fall through to null, leaving them to Moshi's other
        // adapters. A use that has annotations, such as a qualifier, also gets null.
        if (annotations.isEmpty() && generated && !rawType.isAnnotationPresent(Metadata::class.java)) {
            JavaBeanAdapter(rawType, moshi).nullSafe()
        } else {
            null
        }
    }

    private class JavaBeanAdapter(private val rawType: Class<*>, moshi: Moshi) : JsonAdapter<Any>() {
        /**
         * Only fields declared on the class itself are used; inherited fields are neither read nor
         * written.
         */
        private val fields: List<Field> = rawType.declaredFields
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
            .onEach { it.isAccessible = true }
        private val adapters: List<JsonAdapter<Any>> = fields.map { moshi.adapter(it.genericType) }
        private val options = JsonReader.Options.of(*fields.map { it.name }.toTypedArray())

        override fun fromJson(reader: JsonReader): Any {
            // This needs a no-argument constructor, and fields absent from the JSON keep whatever
            // value it sets.
            val bean = rawType.getDeclaredConstructor().newInstance()
            reader.beginObject()
            while (reader.hasNext()) {
                val index = reader.selectName(options)
                if (index == -1) {
                    reader.skipName()
                    reader.skipValue()
                } else {
                    fields[index].set(bean, adapters[index].fromJson(reader))
                }
            }
            reader.endObject()
            return bean
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            writer.beginObject()
            fields.forEachIndexed { index, field ->
                writer.name(field.name)
                adapters[index].toJson(writer, field.get(value))
            }
            writer.endObject()
        }
    }
}
