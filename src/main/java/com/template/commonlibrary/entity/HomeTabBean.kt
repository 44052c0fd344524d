/*
 * Holds one home tab label entry as mutable fields with empty or zero defaults, which
 * HomeTabBeanJsonAdapter fills from JSON and writes back.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

/**
 * 首页tab标签
 */
@JsonClass(generateAdapter = true)
class HomeTabBean {
    var dictSort = 0
    var id = 0
    var createTime: String = ""
    var updateTime: String = ""
    var dictLabel: String = ""
    var dictValue: String = ""
    var dictValue1: String = ""
    var dictValue2: String = ""
    var dictType: String = ""
    var address: String? = ""
}
