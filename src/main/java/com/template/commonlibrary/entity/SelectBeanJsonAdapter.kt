/*
 * Converts between SelectBean and a JSON object with the keys isSelected, itemList, postName,
 * resource and tag. fromJson gathers each key into a nullable local, then starts from a fresh
 * SelectBean and overwrites only the fields that were present, so missing keys keep the class
 * defaults. toJson writes all five keys. itemList holds further SelectBean objects, so nested
 * lists are read and written through moshi's adapter for that element type.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SelectBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SelectBean>() {
    /**
     * The index that selectName returns is the key's position here: 0 isSelected, 1 itemList, 2
     * postName, 3 resource, 4 tag. The when branches below must match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSelected", "itemList", "postName", "resource", "tag")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isSelected")
    private val mutableListOfSelectBeanAdapter: JsonAdapter<MutableList<SelectBean>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SelectBean::class.java), emptySet(),
            "itemList")
    /**
     * One String adapter serves both postName and tag.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "postName")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "resource")

    /**
     * The capacity 32 is 21 characters of "GeneratedJsonAdapter(", 10 of "SelectBean" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SelectBean").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectBean {
        reader.beginObject()
        var _value_isSelected: Boolean? = null
        var _value_itemList: MutableList<SelectBean>? = null
        var _value_postName: String? = null
        var _value_resource: Int? = null
        var _value_tag: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _value_isSelected = booleanAdapter.fromJson(reader) ?: throw
                        unexpectedNull("isSelected", "isSelected", reader)
                1 -> _value_itemList = mutableListOfSelectBeanAdapter.fromJson(reader) ?: throw
                        unexpectedNull("itemList", "itemList", reader)
                2 -> _value_postName = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("postName", "postName", reader)
                3 -> _value_resource = intAdapter.fromJson(reader) ?: throw
                        unexpectedNull("resource", "resource", reader)
                4 -> _value_tag = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tag", "tag",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = SelectBean()
        // For example, {"tag":"a"} gives tag "a" with isSelected false, postName "", resource -1
        // and an empty itemList. A null value for any key throws above instead.
        return _result.apply {
                isSelected = _value_isSelected ?: _result.isSelected
                itemList = _value_itemList ?: _result.itemList
                postName = _value_postName ?: _result.postName
                resource = _value_resource ?: _result.resource
                tag = _value_tag ?: _result.tag
        }
    }

    override fun toJson(writer: JsonWriter, value_: SelectBean?) {
        if (value_ == null) {
            // This adapter rejects a null bean; wrapping it with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("itemList")
        mutableListOfSelectBeanAdapter.toJson(writer, value_.itemList)
        writer.name("postName")
        stringAdapter.toJson(writer, value_.postName)
        writer.name("resource")
        intAdapter.toJson(writer, value_.resource)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }
}
