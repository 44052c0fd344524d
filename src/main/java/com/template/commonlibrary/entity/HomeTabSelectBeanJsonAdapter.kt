/*
 * Converts HomeTabSelectBean to and from a JSON object holding three lists, using one Moshi list
 * adapter per element type. fromJson reads matching keys into locals, skips unknown keys, and then
 * copies the locals onto a new bean. toJson writes all three lists in a fixed order.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HomeTabSelectBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeTabSelectBean>() {
  /**
   * selectName maps areas to 0, settleTypes to 1 and tabTypes to 2, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areas", "settleTypes", "tabTypes")

  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter<MutableList<String>>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "areas")

  /**
   * The element type is the boxed Integer class because a generic list cannot hold the primitive
   * int type.
   */
  private val mutableListOfIntAdapter: JsonAdapter<MutableList<Int>> =
      moshi.adapter<MutableList<Int>>(Types.newParameterizedType(MutableList::class.java,
      Integer::class.java), emptySet(), "settleTypes")

  private val mutableListOfTabTypeAdapter: JsonAdapter<MutableList<TabType>> =
      moshi.adapter<MutableList<TabType>>(Types.newParameterizedType(MutableList::class.java,
      TabType::class.java), emptySet(), "tabTypes")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HomeTabSelectBean").append(')') }

  override fun fromJson(reader: JsonReader): HomeTabSelectBean {
    var areas: MutableList<String>? = null
    var settleTypes: MutableList<Int>? = null
    var tabTypes: MutableList<TabType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three lists throws instead of replacing the bean's list.
        0 -> areas = mutableListOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("areas", "areas", reader)
        1 -> settleTypes = mutableListOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("settleTypes", "settleTypes", reader)
        2 -> tabTypes = mutableListOfTabTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tabTypes", "tabTypes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key keeps the empty list the bean creates itself, so the result never has a null
    // list; for example, {"areas":["a"]} yields empty settleTypes and tabTypes.
    return HomeTabSelectBean().apply {
      this.areas = areas ?: this.areas
      this.settleTypes = settleTypes ?: this.settleTypes
      this.tabTypes = tabTypes ?: this.tabTypes
    }
  }

  /**
   * Throws on a null bean; otherwise writes all three keys even when a list is empty.
   */
  override fun toJson(writer: JsonWriter, value_: HomeTabSelectBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areas")
    mutableListOfStringAdapter.toJson(writer, value_.areas)
    writer.name("settleTypes")
    mutableListOfIntAdapter.toJson(writer, value_.settleTypes)
    writer.name("tabTypes")
    mutableListOfTabTypeAdapter.toJson(writer, value_.tabTypes)
    writer.endObject()
  }
}
