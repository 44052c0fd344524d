/*
 * Maps TabType to and from a JSON object with a "typeName" string and a "typeValues" string list.
 * fromJson keeps what it reads in locals and applies them to a new TabType only where the key was
 * present, so absent keys keep the defaults of TabType(). toJson writes both keys in that order.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TabTypeJsonAdapter(moshi: Moshi) : JsonAdapter<TabType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("typeName", "typeValues")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "typeName")
    /**
     * This is built with Types.newParameterizedType so that moshi resolves an adapter for String
     * elements rather than a raw list.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "typeValues")

    /**
     * The capacity 29 is 21 characters of "GeneratedJsonAdapter(", 7 of "TabType" and 1 for ')'.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("TabType").append(')')
        }

    override fun fromJson(reader: JsonReader): TabType {
        reader.beginObject()
        var _value_typeName: String? = null
        var _value_typeValues: MutableList<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _value_typeName = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("typeName", "typeName", reader)
                // A JSON null for either key throws. An empty array is accepted and replaces the
                // default list.
                1 -> _value_typeValues = mutableListOfStringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("typeValues", "typeValues", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        val _result = TabType()
        return _result.apply {
                typeName = _value_typeName ?: _result.typeName
                typeValues = _value_typeValues ?: _result.typeValues
        }
    }

    override fun toJson(writer: JsonWriter, type: TabType?) {
        if (type == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typeName")
        stringAdapter.toJson(writer, type.typeName)

        writer.name("typeValues")
        mutableListOfStringAdapter.toJson(writer, type.typeValues)

        writer.endObject()
    }
}
