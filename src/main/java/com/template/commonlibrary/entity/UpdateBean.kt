/*
 * The update-check answer read by Moshi: state, version number, name, content text and url.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateBean {
    var checkState: Int = 0
    var content: String = ""
    var name: String = ""
    var url: String = ""
    var version: Int = 0
}
