/*
 * One page of application records, read by Moshi, with paging position, totals and hasNext
 * alongside records.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApplyStatusPageBean {
    var current: Int = 0
    var currentSize: Int = 0
    var hasNext: Boolean = false
    var pageSize: Int = 0
    var records: MutableList<ApplyStatusItemBean> = mutableListOf()
    var totalPageNum: Int = 0
    var totalRecordNum: Int = 0
}
