/*
 * Holds one item of a home tab page's records list as mutable fields, all empty strings by default
 * except isSelected, which Moshi fills from JSON.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeTabPageItemBean {
    var jobTitle: String = ""
    var jobTag: String = ""
    var city: String = ""
    var joinRate: String = ""
    var companyType: String = ""
    var industryType: String = ""
    var logoUrl: String = ""
    var id: String = ""
    var createTime: String = ""
    var updateTime: String = ""
    var startDate: String = ""
    var endDate: String = ""
    var jobPost: String = ""
    var shortName: String = ""
    /**
     * Starts true, so an item whose JSON has no isSelected key is treated as selected.
     */
    var isSelected: Boolean = true
    var innerGraduateDate: String = ""
    var outGraduateDate: String = ""
    var richText: String = ""
    var announcementUrl: String = ""
    var releaseSource: String = ""
    var url: String = ""
}
