/*
 * Serializes UpdateBean as a JSON object with the int keys checkState and version and the string
 * keys content, name and url. fromJson reads keys in any order into nullable locals, ignores
 * unknown ones, and then copies only the present ones onto a new UpdateBean. toJson writes all
 * five keys in the listed order. Two shared adapters do the value work, one for ints and one for
 * strings.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UpdateBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBean>() {
    /**
     * selectName maps checkState to 0, content to 1, name to 2, url to 3 and version to 4,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkState", "content", "name", "url", "version")

    /**
     * This adapter is shared by checkState and version; the stringAdapter below serves content,
     * name and url.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "checkState")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "content")

    /**
     * The capacity 32 is 21 characters of "GeneratedJsonAdapter(", 10 of "UpdateBean" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("UpdateBean").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateBean {
        reader.beginObject()
        var _value_checkState: Int? = null
        var _value_content: String? = null
        var _value_name: String? = null
        var _value_url: String? = null
        var _value_version: Int? = null
        // If a key appears twice, the later value overwrites the local, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _value_checkState = intAdapter.fromJson(reader) ?: throw
                        unexpectedNull("checkState", "checkState", reader)
                1 -> _value_content = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("content", "content", reader)
                2 -> _value_name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                3 -> _value_url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url",
                        "url", reader)
                4 -> _value_version = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        val _result = UpdateBean()
        // For example, {"version":3} sets only version to 3; checkState, content, name and url
        // keep what UpdateBean() gave them.
        return _result.apply {
                checkState = _value_checkState ?: _result.checkState
                content = _value_content ?: _result.content
                name = _value_name ?: _result.name
                url = _value_url ?: _result.url
                version = _value_version ?: _result.version
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkState")
        intAdapter.toJson(writer, value_.checkState)

        writer.name("content")
        stringAdapter.toJson(writer, value_.content)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("version")
        intAdapter.toJson(writer, value_.version)

        writer.endObject()
    }
}
