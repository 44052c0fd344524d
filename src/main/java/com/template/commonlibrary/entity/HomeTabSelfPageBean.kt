/*
 * Holds one page of HomeSelfTabPageItemBean records with paging counters; counters start at 0,
 * hasNext at true, and records empty.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeTabSelfPageBean {
    var current: Int = 0
    var currentSize: Int = 0
    var pageSize: Int = 0
    var totalPageNum: Int = 0
    var totalRecordNum: Int = 0
    var hasNext: Boolean = true

    var records: MutableList<HomeSelfTabPageItemBean> = mutableListOf()
}
