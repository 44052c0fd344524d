/*
 * Reads and writes an ADItemBean as a JSON object holding a single "placeId" string, using Moshi's
 * String adapter for the value. The bean is built only after the whole object has been consumed,
 * so when the key is absent the values set by ADItemBean() survive.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class ADItemBeanJsonAdapter internal constructor(
    moshi: Moshi
) : JsonAdapter<ADItemBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("placeId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "placeId")

    override fun toString(): String = "GeneratedJsonAdapter(ADItemBean)"

    public override fun fromJson(reader: JsonReader): ADItemBean {
        return reader.run {
            beginObject()
            var placeId: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for placeId throws a JsonDataException naming the property and
                    // the reader's path, instead of storing null.
                    0 -> placeId = stringAdapter.fromJson(this) ?: throw unexpectedNull("placeId",
                            "placeId", this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            ADItemBean().apply {
                // If "placeId" never appeared, the local is still null, so the value set by the
                // constructor is kept.
                this.placeId = placeId?: this.placeId
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ADItemBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("placeId")
            stringAdapter.toJson(writer, value_.placeId)
            endObject()
        }
    }
}
