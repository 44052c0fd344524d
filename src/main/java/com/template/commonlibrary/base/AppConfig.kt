/*
 * Holds process-wide settings in mutable singleton fields that start empty or false. BaseActivity
 * reads isDebug and isLoggedIn, and WXEntryActivity reads wechatAppId.
 */
package com.template.commonlibrary.base

object AppConfig {

    var isDebug = false

    var isLoggedIn = false

    var applicationId: String = ""

    var deviceId: String = ""

    var channel: String = ""

    var shortName: String = ""

    var appLabel: String = ""

    var wechatAppId: String = ""

    var wechatSecret: String = ""

    var privacyUrl: String = ""

    var serverUrl: String = ""

    var imageUrl:String = ""

    var umengAppKey: String = ""

}
