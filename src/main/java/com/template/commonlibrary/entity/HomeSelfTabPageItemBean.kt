/*
 * Holds fourteen non-null String properties that start empty, so a bare instance is complete. The
 * annotation makes Moshi handle the class through HomeSelfTabPageItemBeanJsonAdapter.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeSelfTabPageItemBean {
    var title: String = ""
    var jobDesc: String = ""
    var settleType: String = ""
    var salary: String = ""
    var status: String = ""
    var jobLimit: String = ""
    var deepLink: String = ""
    var scene: String = ""
    var city: String = ""
    var id: String = ""
    var attr: String = ""
    var company: String = ""
    var createTime: String = ""
    var codeUrl: String = ""
}
