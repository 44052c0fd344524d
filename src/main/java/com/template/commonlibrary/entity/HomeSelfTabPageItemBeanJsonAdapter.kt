/*
 * Converts HomeSelfTabPageItemBean to and from a flat JSON object of fourteen string keys, using a
 * single String adapter from Moshi. fromJson walks the object once and matches each key against
 * the options table. It holds the values in nullable locals, then builds the bean with its no-arg
 * constructor and overwrites only the keys that were seen. toJson writes all fourteen keys in the
 * same alphabetical order as the table. The table and the adapter are built once per instance and
 * only read afterwards, so both directions share them.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeSelfTabPageItemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HomeSelfTabPageItemBean>() {
  /**
   * Keys are listed alphabetically, not in the bean's declaration order. selectName returns their
   * positions, so "attr" is 0 and "title" is 13, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attr", "city", "codeUrl",
      "company", "createTime", "deepLink", "id", "jobDesc", "jobLimit", "salary", "scene",
      "settleType", "status", "title")

  /**
   * This single adapter reads and writes every field, since all fourteen are Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attr")

  /**
   * The capacity of 45 is 21 characters for the prefix, 23 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("HomeSelfTabPageItemBean").append(')') }

  override fun fromJson(reader: JsonReader): HomeSelfTabPageItemBean {
    // A null local means the key was not seen; a JSON null never lands here, because it throws
    // first.
    var attr: String? = null
    var city: String? = null
    var codeUrl: String? = null
    var company: String? = null
    var createTime: String? = null
    var deepLink: String? = null
    var id: String? = null
    var jobDesc: String? = null
    var jobLimit: String? = null
    var salary: String? = null
    var scene: String? = null
    var settleType: String? = null
    var status: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"attr":null} fails with a JsonDataException for attr, while an object with
        // no attr key leaves the bean's empty default.
        0 -> attr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attr", "attr", reader)
        1 -> city = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("city", "city", reader)
        2 -> codeUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("codeUrl", "codeUrl", reader)
        3 -> company = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("company", "company", reader)
        4 -> createTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createTime", "createTime", reader)
        5 -> deepLink = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deepLink", "deepLink", reader)
        6 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        7 -> jobDesc = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("jobDesc", "jobDesc", reader)
        8 -> jobLimit = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("jobLimit", "jobLimit", reader)
        9 -> salary = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("salary", "salary", reader)
        10 -> scene = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scene", "scene", reader)
        11 -> settleType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("settleType", "settleType", reader)
        12 -> status = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        13 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is repeated in the input, its local has already been overwritten, so only the last
    // occurrence reaches the bean.
    val result = HomeSelfTabPageItemBean()
    attr?.let { result.attr = it }
    city?.let { result.city = it }
    codeUrl?.let { result.codeUrl = it }
    company?.let { result.company = it }
    createTime?.let { result.createTime = it }
    deepLink?.let { result.deepLink = it }
    id?.let { result.id = it }
    jobDesc?.let { result.jobDesc = it }
    jobLimit?.let { result.jobLimit = it }
    salary?.let { result.salary = it }
    scene?.let { result.scene = it }
    settleType?.let { result.settleType = it }
    status?.let { result.status = it }
    title?.let { result.title = it }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: HomeSelfTabPageItemBean?) {
    // A null bean is rejected before beginObject, so nothing is written for it; nullable values
    // need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including ones still empty, so running fromJson on this output sets
    // all fourteen fields.
    writer.beginObject()
    writer.name("attr")
    stringAdapter.toJson(writer, value_.attr)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("codeUrl")
    stringAdapter.toJson(writer, value_.codeUrl)
    writer.name("company")
    stringAdapter.toJson(writer, value_.company)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("jobDesc")
    stringAdapter.toJson(writer, value_.jobDesc)
    writer.name("jobLimit")
    stringAdapter.toJson(writer, value_.jobLimit)
    writer.name("salary")
    stringAdapter.toJson(writer, value_.salary)
    writer.name("scene")
    stringAdapter.toJson(writer, value_.scene)
    writer.name("settleType")
    stringAdapter.toJson(writer, value_.settleType)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
