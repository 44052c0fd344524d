/*
 * Reads and writes an ApplyStatusItemBean as a flat JSON object of nineteen string properties and
 * one integer, status. fromJson walks the object once, matching each name against a fixed option
 * list and storing the value in a local. It then builds the bean with its no-argument constructor
 * and copies over only the values that were found. None of the listed properties accepts null: a
 * JSON null for any of them aborts the read. toJson rejects a null bean and writes all twenty
 * names in the same order as the option list.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

class ApplyStatusItemBeanJsonAdapter internal constructor(
    moshi: Moshi
) : JsonAdapter<ApplyStatusItemBean>() {
    /**
     * selectName returns a name's position in this list, so each index in the when block below
     * must match it; appChannel is 0 and userId is 19, and inserting a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appChannel",
            "applyId", "applyModel", "area", "city", "company", "createTime", "creator",
            "id", "jobChannel", "jobId", "jobName", "scene", "slary", "startDate", "status",
            "storeChannel", "unit", "updateTime", "userId")

    /**
     * One String adapter serves all nineteen string properties, on both the read path and the
     * write path.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appChannel")

    /**
     * Kept separate from the String adapter because status is the only numeric property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(ApplyStatusItemBean)"

    public override fun fromJson(reader: JsonReader): ApplyStatusItemBean {
        return reader.run {
            beginObject()
            // Each local stays null until its key is read; because JSON nulls throw below, a null
            // left after the loop always means the key was absent.
            var appChannel: String? = null
            var applyId: String? = null
            var applyModel: String? = null
            var area: String? = null
            var city: String? = null
            var company: String? = null
            var createTime: String? = null
            var creator: String? = null
            var id: String? = null
            var jobChannel: String? = null
            var jobId: String? = null
            var jobName: String? = null
            var scene: String? = null
            var slary: String? = null
            var startDate: String? = null
            var status: Int? = null
            var storeChannel: String? = null
            var unit: String? = null
            var updateTime: String? = null
            var userId: String? = null
            // Keys may arrive in any order; if a key repeats, the later value overwrites the
            // earlier one.
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null throws a JsonDataException naming the property and the reader's
                    // path, so an explicit null is never stored.
                    0 -> appChannel = stringAdapter.fromJson(this) ?: throw unexpectedNull("appChannel",
                            "appChannel", this)
                    1 -> applyId = stringAdapter.fromJson(this) ?: throw unexpectedNull("applyId",
                            "applyId", this)
                    2 -> applyModel = stringAdapter.fromJson(this) ?: throw unexpectedNull("applyModel",
                            "applyModel", this)
                    3 -> area = stringAdapter.fromJson(this) ?: throw unexpectedNull("area", "area",
                            this)
                    4 -> city = stringAdapter.fromJson(this) ?: throw unexpectedNull("city", "city",
                            this)
                    5 -> company = stringAdapter.fromJson(this) ?: throw unexpectedNull("company",
                            "company", this)
                    6 -> createTime = stringAdapter.fromJson(this) ?: throw unexpectedNull("createTime",
                            "createTime", this)
                    7 -> creator = stringAdapter.fromJson(this) ?: throw unexpectedNull("creator",
                            "creator", this)
                    8 -> id = stringAdapter.fromJson(this) ?: throw unexpectedNull("id", "id", this)
                    9 -> jobChannel = stringAdapter.fromJson(this) ?: throw unexpectedNull("jobChannel",
                            "jobChannel", this)
                    10 -> jobId = stringAdapter.fromJson(this) ?: throw unexpectedNull("jobId", "jobId",
                            this)
                    11 -> jobName = stringAdapter.fromJson(this) ?: throw unexpectedNull("jobName",
                            "jobName", this)
                    12 -> scene = stringAdapter.fromJson(this) ?: throw unexpectedNull("scene", "scene",
                            this)
                    13 -> slary = stringAdapter.fromJson(this) ?: throw unexpectedNull("slary", "slary",
                            this)
                    14 -> startDate = stringAdapter.fromJson(this) ?: throw unexpectedNull("startDate",
                            "startDate", this)
                    // A status of 2 in the JSON lands here as the Int 2; a null value throws just
                    // like the string properties.
                    15 -> status = intAdapter.fromJson(this) ?: throw unexpectedNull("status", "status",
                            this)
                    16 -> storeChannel = stringAdapter.fromJson(this) ?: throw unexpectedNull("storeChannel",
                            "storeChannel", this)
                    17 -> unit = stringAdapter.fromJson(this) ?: throw unexpectedNull("unit", "unit", this)
                    18 -> updateTime = stringAdapter.fromJson(this) ?: throw unexpectedNull("updateTime",
                            "updateTime", this)
                    19 -> userId = stringAdapter.fromJson(this) ?: throw unexpectedNull("userId", "userId",
                            this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // skipValue discards the whole value, even a nested object or array, so
                        // unknown keys of any shape are passed over.
                        skipValue()
                    }
                }
            }
            // The closing brace is consumed before the bean is built, so a malformed object fails
            // before any bean exists.
            endObject()
            // The no-argument constructor supplies the fallback values for every key the JSON did
            // not contain.
            ApplyStatusItemBean().apply {
                // The elvis keeps the constructor's value when the key was absent: for
                // {"city":"X"} only city changes, and the other nineteen properties keep their
                // defaults.
                this.appChannel = appChannel?: this.appChannel
                this.applyId = applyId?: this.applyId
                this.applyModel = applyModel?: this.applyModel
                this.area = area?: this.area
                this.city = city?: this.city
                this.company = company?: this.company
                this.createTime = createTime?: this.createTime
                this.creator = creator?: this.creator
                this.id = id?: this.id
                this.jobChannel = jobChannel?: this.jobChannel
                this.jobId = jobId?: this.jobId
                this.jobName = jobName?: this.jobName
                this.scene = scene?: this.scene
                this.slary = slary?: this.slary
                this.startDate = startDate?: this.startDate
                // status falls back the same way, so an object without "status" keeps the
                // constructor's status.
                this.status = status?: this.status
                this.storeChannel = storeChannel?: this.storeChannel
                this.unit = unit?: this.unit
                this.updateTime = updateTime?: this.updateTime
                this.userId = userId?: this.userId
            }
        }
    }

    /**
     * The null check runs before beginObject, so nothing reaches the writer for a null bean.
     */
    public override fun toJson(writer: JsonWriter, value_: ApplyStatusItemBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // The order of names here is fixed and follows the option list; fromJson does not rely
            // on it, since it accepts keys in any order.
            beginObject()
            name("appChannel")
            stringAdapter.toJson(writer, value_.appChannel)
            name("applyId")
            stringAdapter.toJson(writer, value_.applyId)
            name("applyModel")
            stringAdapter.toJson(writer, value_.applyModel)
            name("area")
            stringAdapter.toJson(writer, value_.area)
            name("city")
            stringAdapter.toJson(writer, value_.city)
            name("company")
            stringAdapter.toJson(writer, value_.company)
            name("createTime")
            stringAdapter.toJson(writer, value_.createTime)
            name("creator")
            stringAdapter.toJson(writer, value_.creator)
            name("id")
            stringAdapter.toJson(writer, value_.id)
            name("jobChannel")
            stringAdapter.toJson(writer, value_.jobChannel)
            name("jobId")
            stringAdapter.toJson(writer, value_.jobId)
            name("jobName")
            stringAdapter.toJson(writer, value_.jobName)
            name("scene")
            stringAdapter.toJson(writer, value_.scene)
            name("slary")
            stringAdapter.toJson(writer, value_.slary)
            name("startDate")
            stringAdapter.toJson(writer, value_.startDate)
            // status goes through the Int adapter, so it is written as a JSON number rather than a
            // string.
            name("status")
            intAdapter.toJson(writer, value_.status)
            name("storeChannel")
            stringAdapter.toJson(writer, value_.storeChannel)
            name("unit")
            stringAdapter.toJson(writer, value_.unit)
            name("updateTime")
            stringAdapter.toJson(writer, value_.updateTime)
            name("userId")
            stringAdapter.toJson(writer, value_.userId)
            endObject()
        }
    }
}
