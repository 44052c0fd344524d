/*
 * Converts HomeTabBean to and from JSON objects with Moshi, handing each field to a String,
 * nullable String or Int adapter fetched once when the adapter is built. fromJson reads keys in
 * any order into local nullable holders, matching names by their index in the options table. It
 * then builds a new HomeTabBean and copies over only the fields that appeared, so missing keys
 * keep the class defaults. toJson writes every field back in the same alphabetical order. Unknown
 * keys are skipped, and a JSON null is rejected for every field but address.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeTabBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeTabBean>() {
    /**
     * The position of each name here is the number matched in fromJson's when branches, e.g.
     * "dictSort" is 3 and "id" is 8, so adding or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "createTime",
        "dictLabel",
        "dictSort",
        "dictType",
        "dictValue",
        "dictValue1",
        "dictValue2",
        "id",
        "updateTime"
    )

    /**
     * Used only for address, the one field that may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    /**
     * Shared by the seven non-null String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "createTime")

    /**
     * Primitive int adapter shared by dictSort and id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "dictSort")


    override fun toString(): String = "GeneratedJsonAdapter(HomeTabBean)"

    override fun fromJson(reader: JsonReader): HomeTabBean {



        // Each holder stays null until its key is read, so for the non-null fields null means
        // "absent".
        var address: String? = null
        // Needed because null is a legal address: {"address":null} sets the field to null, while
        // omitting the key leaves it as "".
        var address_set = false
        var createTime: String? = null
        var dictLabel: String? = null
        var dictSort: Int? = null
        var dictType: String? = null
        var dictValue: String? = null
        var dictValue1: String? = null
        var dictValue2: String? = null
        var id: Int? = null
        var updateTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    address_set = true
                }
                1 -> {
                    // A JSON null for a non-null field fails with the exception from
                    // Util.unexpectedNull, which names the field.
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                }
                2 -> {
                    dictLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictLabel", "dictLabel", reader)
                }
                3 -> {
                    // If a key repeats, each branch overwrites its holder, so the last value wins.
                    dictSort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictSort", "dictSort", reader)
                }
                4 -> {
                    dictType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictType", "dictType", reader)
                }
                5 -> {
                    dictValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictValue", "dictValue", reader)
                }
                6 -> {
                    dictValue1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictValue1", "dictValue1", reader)
                }
                7 -> {
                    dictValue2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictValue2", "dictValue2", reader)
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                9 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime", "updateTime", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key together with its whole value, nested objects
                    // included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from the no-arg constructor applies the defaults first, and each elvis keeps
        // them when a key was absent: {"id":5} gives id 5, dictSort 0 and empty strings.
        return HomeTabBean().apply {
            if (address_set) {
                this.address = address
            }
            this.createTime = createTime ?: this.createTime
            this.dictLabel = dictLabel ?: this.dictLabel
            this.dictSort = dictSort ?: this.dictSort
            this.dictType = dictType ?: this.dictType
            this.dictValue = dictValue ?: this.dictValue
            this.dictValue1 = dictValue1 ?: this.dictValue1
            this.dictValue2 = dictValue2 ?: this.dictValue2
            this.id = id ?: this.id
            this.updateTime = updateTime ?: this.updateTime
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeTabBean?) {
        if (value_ == null) {
            // A null bean cannot be written, so callers that need null must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table.
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dictLabel")
        stringAdapter.toJson(writer, value_.dictLabel)
        writer.name("dictSort")
        intAdapter.toJson(writer, value_.dictSort)
        writer.name("dictType")
        stringAdapter.toJson(writer, value_.dictType)
        writer.name("dictValue")
        stringAdapter.toJson(writer, value_.dictValue)
        writer.name("dictValue1")
        stringAdapter.toJson(writer, value_.dictValue1)
        writer.name("dictValue2")
        stringAdapter.toJson(writer, value_.dictValue2)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }
}
