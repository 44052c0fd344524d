/*
 * A city with its name, pinyin and first letter, read by Moshi.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CityBean {
    var firstLetter: String = ""
    var name: String = ""
    var pinyin: String = ""
}
