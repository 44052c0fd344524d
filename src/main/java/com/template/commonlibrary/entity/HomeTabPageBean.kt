/*
 * Read by a Moshi-generated adapter: records holds the items, and the other fields give the page
 * position and totals.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

/**
 * One page of the home job list.
 */
@JsonClass(generateAdapter = true)
class HomeTabPageBean {
    var current: Int = 0
    var currentSize: Int = 0
    var hasNext: Boolean = false
    var pageSize: Int = 0
    var records: MutableList<HomeTabPageItemBean> = mutableListOf()
    var totalPageNum: Int = 0
    var totalRecordNum: Int = 0
}
