/*
 * Maps JDTemplateBean to and from a JSON object with keys fileName, image and title. One String
 * adapter handles the two text fields and a primitive Int adapter handles image. fromJson collects
 * the values first and applies them to a new bean at the end, so the keys can arrive in any order.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JDTemplateBeanJsonAdapter(moshi: Moshi) : JsonAdapter<JDTemplateBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fileName", "image", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "image")

  /**
   * 36 is the exact length of the resulting text: 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("JDTemplateBean").append(')') }

  override fun fromJson(reader: JsonReader): JDTemplateBean {
    var fileName: String? = null
    var image: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "fileName", reader)

        // A JSON null here throws rather than leaving image at -1; only an absent key keeps -1.
        1 -> image = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"title":"A"} the result has title "A", fileName "" and image -1.
    return JDTemplateBean().apply {
      this.fileName = fileName ?:this.fileName
      this.image = image ?:this.image
      this.title = title ?:this.title
    }
  }

  /**
   * image is written as a number even when it still holds the -1 default.
   */
  override fun toJson(writer: JsonWriter, value_: JDTemplateBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("image")
    intAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
