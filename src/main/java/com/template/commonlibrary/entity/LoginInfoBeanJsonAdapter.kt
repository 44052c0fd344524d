/*
 * Converts between JSON objects and LoginInfoBean with Moshi. fromJson reads the "token" and
 * "user" keys into locals, then builds a LoginInfoBean and copies in only the values that were
 * present. toJson writes both keys in a fixed order. The token is nullable and is tracked by a
 * presence flag, while the user must not be null when given and is handled by moshi's adapter for
 * UserInfoBean.
 */
package com.template.commonlibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

class LoginInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LoginInfoBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "user")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "token")
    private val userInfoBeanAdapter: JsonAdapter<UserInfoBean> =
            moshi.adapter(UserInfoBean::class.java, emptySet(), "user")

    /**
     * The capacity 35 is 21 characters of "GeneratedJsonAdapter(", 13 of "LoginInfoBean" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("LoginInfoBean").append(')')
        }

    override fun fromJson(reader: JsonReader): LoginInfoBean {
        reader.beginObject()
        // This flag separates an explicit "token": null, which sets the token to null, from an
        // absent key, which leaves whatever LoginInfoBean() starts with.
        var _flag_token: Boolean = false
        var _value_token: String? = null
        var _value_user: UserInfoBean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _value_token = nullableStringAdapter.fromJson(reader)
                    _flag_token = true
                }
                // A JSON null for user throws here rather than clearing the field; if a key
                // repeats, the later value overwrites the local.
                1 -> _value_user = userInfoBeanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        val _result = LoginInfoBean().apply {
            if (_flag_token) {
                this.token = _value_token
            }
        }
        return _result.apply {
                user = _value_user ?: _result.user
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.name("user")
        userInfoBeanAdapter.toJson(writer, value_.user)

        writer.endObject()
    }
}
