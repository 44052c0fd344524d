/*
 * Converts ApplyStatusPageBean to and from a JSON object with seven keys, one of which holds a
 * list of ApplyStatusItemBean. fromJson gathers values into nullable locals in whatever order the
 * keys arrive, then copies only the keys it saw onto a bean made by the no-arg constructor. toJson
 * always writes all seven keys. The options table and the nested adapters are built once per
 * instance and used by both directions.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApplyStatusPageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyStatusPageBean>() {
  /**
   * selectName returns a key's position in this table, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current", "currentSize",
      "hasNext", "pageSize", "records", "totalPageNum", "totalRecordNum")

  /**
   * This one adapter serves all five Int fields; "current" is just the first field that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "current")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasNext")

  /**
   * The adapter is requested for List<ApplyStatusItemBean>, so each element is read and written by
   * Moshi's adapter for ApplyStatusItemBean.
   */
  private val mutableListOfApplyStatusItemBeanAdapter:
      JsonAdapter<MutableList<ApplyStatusItemBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApplyStatusItemBean::class.java),
      emptySet(), "records")

  /**
   * The capacity of 41 is 21 characters for the prefix, 19 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApplyStatusPageBean").append(')') }

  override fun fromJson(reader: JsonReader): ApplyStatusPageBean {
    var current: Int? = null
    var currentSize: Int? = null
    var hasNext: Boolean? = null
    var pageSize: Int? = null
    var records: MutableList<ApplyStatusItemBean>? = null
    var totalPageNum: Int? = null
    var totalRecordNum: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws a JsonDataException that names the field, so only an absent key keeps
        // the bean's default. A key repeated in one object is read again, and the last value wins.
        0 -> current = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("current", "current", reader)
        1 -> currentSize = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentSize", "currentSize", reader)
        2 -> hasNext = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasNext", "hasNext", reader)
        3 -> pageSize = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageSize", "pageSize", reader)
        4 -> records = mutableListOfApplyStatusItemBeanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("records", "records", reader)
        5 -> totalPageNum = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalPageNum", "totalPageNum", reader)
        6 -> totalRecordNum = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalRecordNum", "totalRecordNum", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the input {"current":2}, only current is assigned, and the other six fields keep
    // whatever the constructor set.
    val result = ApplyStatusPageBean()
    current?.let { result.current = it }
    currentSize?.let { result.currentSize = it }
    hasNext?.let { result.hasNext = it }
    pageSize?.let { result.pageSize = it }
    records?.let { result.records = it }
    totalPageNum?.let { result.totalPageNum = it }
    totalRecordNum?.let { result.totalRecordNum = it }
    return result
  }

  /**
   * A null bean is rejected before anything is written, so nullable values need the nullSafe()
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ApplyStatusPageBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    intAdapter.toJson(writer, value_.current)
    writer.name("currentSize")
    intAdapter.toJson(writer, value_.currentSize)
    writer.name("hasNext")
    booleanAdapter.toJson(writer, value_.hasNext)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("records")
    mutableListOfApplyStatusItemBeanAdapter.toJson(writer, value_.records)
    writer.name("totalPageNum")
    intAdapter.toJson(writer, value_.totalPageNum)
    writer.name("totalRecordNum")
    intAdapter.toJson(writer, value_.totalRecordNum)
    writer.endObject()
  }
}
