/*
 * The factory answers only for ApiResponse<T>, and it builds its adapter from the adapter the same
 * Moshi gives for T. Reading takes code, msg and data in any key order, skips any other keys, then
 * picks the ApiResponse variant. Writing emits the same three keys.
 */
package com.template.commonlibrary.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads the server's envelope {code, msg, data} into ApiResponse<T>; code 2000 means success.
 */
class HttpMoshiAdapter : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A raw ApiResponse with no type argument also gets null, so Moshi moves on to its other
        // factories.
        if (type !is ParameterizedType || type.rawType != ApiResponse::class.java) return null
        return ApiResponseAdapter(moshi.adapter(type.actualTypeArguments[0]))
    }

    private class ApiResponseAdapter(
        private val dataAdapter: JsonAdapter<Any>
    ) : JsonAdapter<ApiResponse<Any>>() {

        override fun fromJson(reader: JsonReader): ApiResponse<Any> {
            // Without a code key, the answer reads as an Error whatever data holds.
            var code = -1
            var msg = ""
            var data: Any? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(OPTIONS)) {
                    0 -> code = reader.nextInt()
                    // msg may be any JSON value. A number 5 becomes "5.0", since readJsonValue
                    // gives a Double, and a JSON null becomes an empty string.
                    1 -> msg = reader.readJsonValue()?.toString() ?: ""
                    2 -> data = dataAdapter.fromJson(reader)
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return when {
                code != SUCCESS_CODE -> ApiResponse.Error(msg)
                data == null -> ApiResponse.Empty
                else -> ApiResponse.Success(data)
            }
        }

        override fun toJson(writer: JsonWriter, value: ApiResponse<Any>?) {
            writer.beginObject()
            // Empty and a null value are both written as code 2000 with an empty msg.
            writer.name("code").value(if (value is ApiResponse.Error) ERROR_CODE else SUCCESS_CODE)
            writer.name("msg").value((value as? ApiResponse.Error)?.message ?: "")
            writer.name("data")
            dataAdapter.toJson(writer, (value as? ApiResponse.Success)?.data)
            writer.endObject()
        }
    }

    private companion object {
        const val SUCCESS_CODE = 2000
        const val ERROR_CODE = -1
        val OPTIONS: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")
    }
}
