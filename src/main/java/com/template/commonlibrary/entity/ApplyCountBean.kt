/*
 * A Moshi-generated adapter reads three nullable count strings, each empty by default.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApplyCountBean {
    var getNum: String? = ""
    var joinNum: String? = ""
    var total: String? = ""
}
