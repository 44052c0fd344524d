/*
 * Converts HomeTabPageBean, a paged result, to and from JSON objects with Moshi. It uses an Int
 * adapter, a Boolean adapter and a MutableList adapter for the records, all fetched once when the
 * adapter is built. fromJson collects keys in any order into local nullable holders, then copies
 * only the keys that were present onto a bean from the no-arg constructor. toJson writes all seven
 * fields in the options order. Unknown keys are skipped, and a JSON null is rejected for every
 * field.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeTabPageBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeTabPageBean>() {
    /**
     * Each name's position is the branch number in fromJson, e.g. "records" is 4, so the list and
     * the when must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current","currentSize","hasNext","pageSize","records","totalPageNum","totalRecordNum")

    /**
     * One int adapter serves current, currentSize, pageSize, totalPageNum and totalRecordNum.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "current")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasNext")

    /**
     * Built from the parameterized type MutableList<HomeTabPageItemBean>, so each element of the
     * records array is read as a HomeTabPageItemBean.
     */
    private val mutableListOfHomeTabPageItemBeanAdapter: JsonAdapter<MutableList<HomeTabPageItemBean>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, HomeTabPageItemBean::class.java), emptySet(), "records")

    override fun toString(): String = "GeneratedJsonAdapter(HomeTabPageBean)"

    override fun fromJson(reader: JsonReader): HomeTabPageBean {


        // None of these fields may be null, so a null holder only means its key was not read; no
        // separate set flags are needed.
        var current: Int? = null
        var currentSize: Int? = null
        var hasNext: Boolean? = null
        var pageSize: Int? = null
        var records: MutableList<HomeTabPageItemBean>? = null
        var totalPageNum: Int? = null
        var totalRecordNum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
                }
                1 -> {
                    currentSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentSize", "currentSize", reader)
                }
                2 -> {
                    hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext", "hasNext", reader)
                }
                3 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                }
                4 -> {
                    // A JSON null for records throws, while an empty array gives an empty list.
                    records = mutableListOfHomeTabPageItemBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records", "records", reader)
                }
                5 -> {
                    totalPageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPageNum", "totalPageNum", reader)
                }
                6 -> {
                    totalRecordNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRecordNum", "totalRecordNum", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards both the unknown name and its value so the next hasNext starts at
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys keep whatever the HomeTabPageBean constructor set, e.g. a body with only
        // "current":2 changes current alone.
        return HomeTabPageBean().apply {

            this.current = current ?: this.current
            this.currentSize = currentSize ?: this.currentSize
            this.hasNext = hasNext ?: this.hasNext
            this.pageSize = pageSize ?: this.pageSize
            this.records = records ?: this.records
            this.totalPageNum = totalPageNum ?: this.totalPageNum
            this.totalRecordNum = totalRecordNum ?: this.totalRecordNum
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeTabPageBean?) {
        if (value_ == null) {
            // A null page cannot be written, so callers that need null must wrap the adapter with
            // nullSafe().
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
        // The records list is written element by element through the same list adapter used for
        // reading.
        mutableListOfHomeTabPageItemBeanAdapter.toJson(writer, value_.records)
        writer.name("totalPageNum")
        intAdapter.toJson(writer, value_.totalPageNum)
        writer.name("totalRecordNum")
        intAdapter.toJson(writer, value_.totalRecordNum)
        writer.endObject()
    }
}
