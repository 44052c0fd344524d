/*
 * Holds one image address, read from JSON by Moshi's generated adapter.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MineImageBean {
    var imgUrl: String = ""
}
