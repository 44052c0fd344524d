/*
 * News item with four text fields and an Int image that defaults to -1.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JobNewsBean {
    var title: String = ""
    var desc: String = ""
    var source: String = ""
    var image: Int = -1
    var detail: String = ""
}
