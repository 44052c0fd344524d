/*
 * One application record as the server sends it, read by a Moshi-generated adapter. Keys missing
 * from the JSON keep their defaults: strings stay empty and status stays 0.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApplyStatusItemBean {
    var appChannel: String = ""
    var applyId: String = ""
    var applyModel: String = ""
    var area: String = ""
    var city: String = ""
    var company: String = ""
    var createTime: String = ""
    var creator: String = ""
    var id: String = ""
    var jobChannel: String = ""
    var jobId: String = ""
    var jobName: String = ""
    var scene: String = ""
    /**
     * The JSON key is the property name as spelled here, slary.
     */
    var slary: String = ""
    var startDate: String = ""
    var status: Int = 0
    var storeChannel: String = ""
    var unit: String = ""
    var updateTime: String = ""
    var userId: String = ""
}
