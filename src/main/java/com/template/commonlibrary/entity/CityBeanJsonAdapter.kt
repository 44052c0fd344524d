/*
 * Reads and writes CityBean as a JSON object with three string keys, using one shared String
 * adapter. fromJson sets only the keys present onto a fresh CityBean, and toJson always writes all
 * three.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CityBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CityBean>() {
  /**
   * selectName returns positions 0 to 2 from this table, and they must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstLetter", "name", "pinyin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstLetter")

  /**
   * The capacity of 30 is 21 characters for the prefix, 8 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("CityBean").append(')') }

  override fun fromJson(reader: JsonReader): CityBean {
    var firstLetter: String? = null
    var name: String? = null
    var pinyin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws instead of keeping the default; unknown
        // keys are skipped in the -1 branch.
        0 -> firstLetter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstLetter", "firstLetter", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> pinyin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinyin", "pinyin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CityBean()
    firstLetter?.let { result.firstLetter = it }
    name?.let { result.name = it }
    pinyin?.let { result.pinyin = it }
    return result
  }

  /**
   * Keys are written in the same order as options. A null bean is rejected unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CityBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstLetter")
    stringAdapter.toJson(writer, value_.firstLetter)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("pinyin")
    stringAdapter.toJson(writer, value_.pinyin)
    writer.endObject()
  }
}
