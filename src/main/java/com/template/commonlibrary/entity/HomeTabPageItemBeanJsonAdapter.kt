/*
 * Maps JSON objects to HomeTabPageItemBean and back using Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and reads the value through the shared
 * string or boolean adapter into a local. Only after the whole object is consumed does it copy
 * those locals onto a fresh bean. toJson writes all twenty-one properties in a fixed order through
 * the same two adapters. The options order, the when branch indices and the local variables must
 * stay in step whenever a field is added or renamed.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HomeTabPageItemBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeTabPageItemBean>() {
  /**
   * selectName returns the position of a matched key in this list, so index 0 is announcementUrl,
   * 8 is isSelected and 20 is url; the numbers in fromJson's when branches depend on this exact
   * order.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("announcementUrl",
      "city",
      "companyType",
      "createTime",
      "endDate",
      "id",
      "industryType",
      "innerGraduateDate",
      "isSelected",
      "jobPost",
      "jobTag",
      "jobTitle",
      "joinRate",
      "logoUrl",
      "outGraduateDate",
      "releaseSource",
      "richText",
      "shortName",
      "startDate",
      "updateTime",
      "url")

  /**
   * One string adapter serves all twenty string properties in both directions, not just
   * announcementUrl.
   */
  private val stringAdapter: JsonAdapter<String> = 
      moshi.adapter<String>(String::class.java, emptySet(), "announcementUrl")

  /**
   * Used only for isSelected, the one non-string property, at option index 8.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = 
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSelected")

  /**
   * The capacity 41 equals the length of the text built here: 21 characters for the prefix, 19 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HomeTabPageItemBean").append(')') }

  /**
   * Expects the reader to be positioned at the start of a JSON object and consumes it completely,
   * including its closing brace.
   */
  override fun fromJson(reader: JsonReader): HomeTabPageItemBean {
    // A null local means the key has not appeared yet; a key present with an explicit JSON null
    // never leaves it null, because every branch throws instead.
    var announcementUrl: String? = null
    var city: String? = null
    var companyType: String? = null
    var createTime: String? = null
    var endDate: String? = null
    var id: String? = null
    var industryType: String? = null
    var innerGraduateDate: String? = null
    var isSelected: Boolean? = null
    var jobPost: String? = null
    var jobTag: String? = null
    var jobTitle: String? = null
    var joinRate: String? = null
    var logoUrl: String? = null
    var outGraduateDate: String? = null
    var releaseSource: String? = null
    var richText: String? = null
    var shortName: String? = null
    var startDate: String? = null
    var updateTime: String? = null
    var url: String? = null
    reader.beginObject()
    // If a key appears twice, each occurrence overwrites the local, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis throw turns a JSON null into a data exception naming the property and the
        // reader path, rather than storing null.
        0 -> announcementUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("announcementUrl", "announcementUrl", reader)
        1 -> city = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("city", "city", reader)
        2 -> companyType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("companyType", "companyType", reader)
        3 -> createTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createTime", "createTime", reader)
        4 -> endDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endDate", "endDate", reader)
        5 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        6 -> industryType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("industryType", "industryType", reader)
        7 -> innerGraduateDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("innerGraduateDate", "innerGraduateDate", reader)
        // Index 8 is the only branch that reads a JSON boolean rather than a string.
        8 -> isSelected = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
        9 -> jobPost = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("jobPost", "jobPost", reader)
        10 -> jobTag = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("jobTag", "jobTag", reader)
        11 -> jobTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("jobTitle", "jobTitle", reader)
        12 -> joinRate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("joinRate", "joinRate", reader)
        13 -> logoUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
        14 -> outGraduateDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("outGraduateDate", "outGraduateDate", reader)
        15 -> releaseSource = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("releaseSource", "releaseSource", reader)
        16 -> richText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("richText", "richText", reader)
        17 -> shortName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shortName", "shortName", reader)
        18 -> startDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startDate", "startDate", reader)
        19 -> updateTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateTime", "updateTime", reader)
        20 -> url = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // structured fields are tolerated too.
          reader.skipValue()
        }
      }
    }
    // The bean is built only after this point, so a parse error anywhere leaves no partly filled
    // bean behind.
    reader.endObject()
    // Each property takes the parsed value if its key was present and otherwise keeps what the
    // no-argument constructor assigned; for example, JSON containing only city leaves the other
    // twenty properties at their constructor values.
    return HomeTabPageItemBean().apply {
      this.announcementUrl = announcementUrl ?: this.announcementUrl
      this.city = city ?: this.city
      this.companyType = companyType ?: this.companyType
      this.createTime = createTime ?: this.createTime
      this.endDate = endDate ?: this.endDate
      this.id = id ?: this.id
      this.industryType = industryType ?: this.industryType
      this.innerGraduateDate = innerGraduateDate ?: this.innerGraduateDate
      this.isSelected = isSelected ?: this.isSelected
      this.jobPost = jobPost ?: this.jobPost
      this.jobTag = jobTag ?: this.jobTag
      this.jobTitle = jobTitle ?: this.jobTitle
      this.joinRate = joinRate ?: this.joinRate
      this.logoUrl = logoUrl ?: this.logoUrl
      this.outGraduateDate = outGraduateDate ?: this.outGraduateDate
      this.releaseSource = releaseSource ?: this.releaseSource
      this.richText = richText ?: this.richText
      this.shortName = shortName ?: this.shortName
      this.startDate = startDate ?: this.startDate
      this.updateTime = updateTime ?: this.updateTime
      this.url = url ?: this.url
    }
  }

  /**
   * Requires a non-null bean; the exception message points callers to nullSafe() for nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: HomeTabPageItemBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on every call, in the same order as the options table, so the
    // output has twenty-one keys.
    writer.beginObject()
    writer.name("announcementUrl")
    stringAdapter.toJson(writer, value_.announcementUrl)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("companyType")
    stringAdapter.toJson(writer, value_.companyType)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("industryType")
    stringAdapter.toJson(writer, value_.industryType)
    writer.name("innerGraduateDate")
    stringAdapter.toJson(writer, value_.innerGraduateDate)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("jobPost")
    stringAdapter.toJson(writer, value_.jobPost)
    writer.name("jobTag")
    stringAdapter.toJson(writer, value_.jobTag)
    writer.name("jobTitle")
    stringAdapter.toJson(writer, value_.jobTitle)
    writer.name("joinRate")
    stringAdapter.toJson(writer, value_.joinRate)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("outGraduateDate")
    stringAdapter.toJson(writer, value_.outGraduateDate)
    writer.name("releaseSource")
    stringAdapter.toJson(writer, value_.releaseSource)
    writer.name("richText")
    stringAdapter.toJson(writer, value_.richText)
    writer.name("shortName")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
