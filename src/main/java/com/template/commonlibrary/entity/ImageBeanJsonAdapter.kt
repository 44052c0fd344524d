/*
 * Reads and writes ImageBean as a JSON object with keys id and imgUrl, using one String adapter
 * for both. A missing key falls back to the bean's empty-string default, and an explicit null
 * throws.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ImageBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imgUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 31 is 21 characters of prefix, 9 of the name and the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ImageBean").append(')') }

  override fun fromJson(reader: JsonReader): ImageBean {
    var id: String? = null
    var imgUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> imgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUrl",
            "imgUrl", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"imgUrl":"a.png","x":1} skips x and yields id "" and imgUrl "a.png".
    return ImageBean().apply {
      this.id = id ?:this.id
      this.imgUrl = imgUrl ?:this.imgUrl
    }
  }

  /**
   * Both keys are written on every call, id first.
   */
  override fun toJson(writer: JsonWriter, value_: ImageBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imgUrl")
    stringAdapter.toJson(writer, value_.imgUrl)
    writer.endObject()
  }
}
