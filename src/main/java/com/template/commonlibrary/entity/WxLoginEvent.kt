package com.template.commonlibrary.entity

/**
 * Posted after WeChat authorisation; code is exchanged by the login call.
 */
data class WxLoginEvent(var code: String)
