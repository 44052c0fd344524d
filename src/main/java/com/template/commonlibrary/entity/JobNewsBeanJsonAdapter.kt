/*
 * Serializes JobNewsBean to and from a JSON object with keys desc, detail, image, source and
 * title. The four String fields share one adapter, and image uses a primitive Int adapter.
 * fromJson stores each recognized value in a local and skips unknown keys. Only after endObject
 * does it copy the locals onto a new bean, so unset keys keep the empty-string or -1 defaults.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JobNewsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<JobNewsBean>() {
  /**
   * Alphabetical order fixes the indices 0 to 4 that the when branches rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("desc", "detail", "image",
      "source", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "desc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "image")

  /**
   * 33 covers the 21-character prefix, the 11-character name and the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JobNewsBean").append(')') }

  override fun fromJson(reader: JsonReader): JobNewsBean {
    var desc: String? = null
    var detail: String? = null
    var image: Int? = null
    var source: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, and a duplicate key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
            reader)

        1 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "detail", reader)

        2 -> image = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)

        3 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)

        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JobNewsBean().apply {
      this.desc = desc ?:this.desc
      this.detail = detail ?:this.detail
      this.image = image ?:this.image
      this.source = source ?:this.source
      this.title = title ?:this.title
    }
  }

  /**
   * A null value_ is rejected, so callers that need null output must use nullSafe(). The keys come
   * out alphabetically, matching options.
   */
  override fun toJson(writer: JsonWriter, value_: JobNewsBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("image")
    intAdapter.toJson(writer, value_.image)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
