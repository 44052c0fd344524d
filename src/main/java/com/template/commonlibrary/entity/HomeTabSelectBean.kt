/*
 * Holds three lists (area names, integer settle types and TabType entries), each starting empty
 * and read through Moshi.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeTabSelectBean {
    /**地区列表*/
    var areas: MutableList<String> = mutableListOf()

    /**类型*/
    var settleTypes: MutableList<Int> = mutableListOf()

    /**列表*/
    var tabTypes: MutableList<TabType> = mutableListOf()
}
