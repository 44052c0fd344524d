/*
 * Reads and writes an ApplyCountBean as a JSON object with three optional string properties:
 * getNum, joinNum and total. fromJson keeps each property in a local value plus a flag saying it
 * was seen. It then copies only the seen ones onto a newly constructed bean, so keys missing from
 * the JSON leave the constructor's values alone. toJson always writes all three names in a fixed
 * order.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApplyCountBeanJsonAdapter internal constructor(
    moshi: Moshi
) : JsonAdapter<ApplyCountBean>() {
    /**
     * Each name's position in this list is its branch number in fromJson: getNum is 0, joinNum 1
     * and total 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("getNum", "joinNum", "total")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "getNum")

    override fun toString(): String = "GeneratedJsonAdapter(ApplyCountBean)"

    public override fun fromJson(reader: JsonReader): ApplyCountBean {
        return reader.run {
            beginObject()
            var getNum: String? = null
            // The flags tell an explicit null apart from an absent key: {"getNum":null} sets
            // getNum to null, while {} keeps the default.
            var getNumSet = false
            var joinNum: String? = null
            var joinNumSet = false
            var total: String? = null
            var totalSet = false
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        getNum = nullableStringAdapter.fromJson(this)
                        getNumSet = true
                    }
                    1 -> {
                        joinNum = nullableStringAdapter.fromJson(this)
                        joinNumSet = true
                    }
                    2 -> {
                        total = nullableStringAdapter.fromJson(this)
                        totalSet = true
                    }
                    -1 -> {
                        // selectName does not consume an unmatched name, so both the name and its
                        // value must be skipped to keep the reader aligned.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            ApplyCountBean().apply {
                if (getNumSet) {
                    this.getNum = getNum
                }
                if (joinNumSet) {
                    this.joinNum = joinNum
                }
                if (totalSet) {
                    this.total = total
                }
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ApplyCountBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("getNum")
            nullableStringAdapter.toJson(writer, value_.getNum)
            name("joinNum")
            nullableStringAdapter.toJson(writer, value_.joinNum)
            name("total")
            nullableStringAdapter.toJson(writer, value_.total)
            endObject()
        }
    }
}
