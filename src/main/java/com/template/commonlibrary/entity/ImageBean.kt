/*
 * Image entry with id and URL, both defaulting to empty strings.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageBean {
    var imgUrl: String = ""
    var id: String = ""

}
