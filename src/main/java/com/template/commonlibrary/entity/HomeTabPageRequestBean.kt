/*
 * Paging request; reset() restores page 1 with 10 records per page.
 */
package com.template.commonlibrary.entity

data class HomeTabPageRequestBean(
    var currentPage: Int = 1,//	当前页	否
    var pageSize: Int = 10,//	每页记录数	否
){
    fun reset() {
        currentPage = 1
        pageSize = 10
    }
}
