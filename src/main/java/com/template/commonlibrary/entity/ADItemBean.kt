package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

/**
 * An ad slot in a list; placeId names the ad placement.
 */
@JsonClass(generateAdapter = true)
class ADItemBean {
    /**
     * Stays empty when the server sends no placeId.
     */
    var placeId: String = ""
}
