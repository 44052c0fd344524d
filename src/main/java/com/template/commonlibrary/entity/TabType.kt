/*
 * A named tab type with its list of string values, read by Moshi.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TabType {
    var typeName: String = ""
    var typeValues: MutableList<String> = mutableListOf()
}
