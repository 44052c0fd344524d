/*
 * The login answer: a nullable session token and the user's profile bean.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginInfoBean {
    var token: String? = ""
    var user: UserInfoBean = UserInfoBean()
}
