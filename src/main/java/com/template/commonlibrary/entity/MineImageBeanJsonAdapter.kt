/*
 * Reads and writes MineImageBean as a JSON object with a single "imgUrl" string, using moshi's
 * String adapter for the value.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MineImageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MineImageBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imgUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imgUrl")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("MineImageBean").append(')')
        }

    override fun fromJson(reader: JsonReader): MineImageBean {
        reader.beginObject()
        var _value_imgUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for imgUrl throws rather than clearing the field.
                0 -> _value_imgUrl = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("imgUrl", "imgUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        val _result = MineImageBean()
        return _result.apply {
                // When imgUrl was absent, the field is reassigned its own value, so the default
                // from MineImageBean() stays.
                imgUrl = _value_imgUrl ?: _result.imgUrl
        }
    }

    override fun toJson(writer: JsonWriter, value_: MineImageBean?) {
        if (value_ == null) {
            // Callers whose bean may be null must wrap this adapter in nullSafe(), which handles
            // the null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)

        writer.endObject()
    }
}
