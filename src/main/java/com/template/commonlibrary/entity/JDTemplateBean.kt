/*
 * Template entry with title, file name and an Int image defaulting to -1.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JDTemplateBean {
    var image: Int = -1
    var title: String = ""
    var fileName: String = ""
}
