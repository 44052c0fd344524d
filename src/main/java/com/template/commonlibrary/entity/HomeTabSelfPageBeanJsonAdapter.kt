/*
 * Converts HomeTabSelfPageBean, a page of HomeSelfTabPageItemBean records plus paging counters, to
 * and from JSON with Moshi. fromJson first holds each known key in a nullable local, then copies
 * the locals onto a newly constructed bean. So an absent key keeps the constructor default, while
 * an explicit JSON null throws. toJson writes all seven keys every time, in a fixed order, and one
 * Int adapter serves all five Int fields.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeTabSelfPageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HomeTabSelfPageBean>() {
  /**
   * Names are in alphabetical order, and selectName returns the index into this list that the when
   * branches below match on, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current", "currentSize",
      "hasNext", "pageSize", "records", "totalPageNum", "totalRecordNum")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "current")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNext")

  /**
   * Types.newParameterizedType builds the MutableList<HomeSelfTabPageItemBean> type so Moshi can
   * resolve an adapter that also handles the list elements.
   */
  private val mutableListOfHomeSelfTabPageItemBeanAdapter:
      JsonAdapter<MutableList<HomeSelfTabPageItemBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      HomeSelfTabPageItemBean::class.java), emptySet(), "records")

  /**
   * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 of the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HomeTabSelfPageBean").append(')') }

  override fun fromJson(reader: JsonReader): HomeTabSelfPageBean {
    var current: Int? = null
    var currentSize: Int? = null
    var hasNext: Boolean? = null
    var pageSize: Int? = null
    var records: MutableList<HomeSelfTabPageItemBean>? = null
    var totalPageNum: Int? = null
    var totalRecordNum: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read each time it appears, and the last value wins.
      when (reader.selectName(options)) {
        0 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
            "current", reader)

        1 -> currentSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentSize",
            "currentSize", reader)

        2 -> hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext",
            "hasNext", reader)

        3 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)

        4 -> records = mutableListOfHomeSelfTabPageItemBeanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("records", "records", reader)

        5 -> totalPageNum = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalPageNum", "totalPageNum", reader)

        6 -> totalRecordNum = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalRecordNum", "totalRecordNum", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"current":2}, only current is set here; the other six fields keep whatever the
    // no-arg constructor gave them.
    return HomeTabSelfPageBean().apply {
      this.current = current ?:this.current
      this.currentSize = currentSize ?:this.currentSize
      this.hasNext = hasNext ?:this.hasNext
      this.pageSize = pageSize ?:this.pageSize
      this.records = records ?:this.records
      this.totalPageNum = totalPageNum ?:this.totalPageNum
      this.totalRecordNum = totalRecordNum ?:this.totalRecordNum
    }
  }

  /**
   * Every field is written, defaults included, so reading the output back through fromJson sets
   * all seven fields.
   */
  override fun toJson(writer: JsonWriter, value_: HomeTabSelfPageBean?) {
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
    mutableListOfHomeSelfTabPageItemBeanAdapter.toJson(writer, value_.records)
    writer.name("totalPageNum")
    intAdapter.toJson(writer, value_.totalPageNum)
    writer.name("totalRecordNum")
    intAdapter.toJson(writer, value_.totalRecordNum)
    writer.endObject()
  }
}
