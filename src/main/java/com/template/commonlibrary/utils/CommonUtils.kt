/*
 * Helpers for debug output, click handling and HTTP request bodies. formatJson and formatXml
 * pretty-print text and, instead of throwing, fall back to the input or a fixed message.
 * setDebouncedClickListeners puts a ClickFilter check in front of each view's click. The two
 * RequestBody builders serialise with the shared JsonUtils.moshi instance and label the body as
 * UTF-8 JSON.
 */
package com.template.commonlibrary.utils

import android.text.TextUtils
import android.view.View
import com.squareup.moshi.Types
import com.template.commonlibrary.json.JsonUtils
import java.io.StringReader
import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The parser is chosen by the first character after trimming: '{' uses JSONObject and '[' uses
 * JSONArray, and both are re-emitted with 4-space indentation, so {"a":1} comes back with "a" on
 * its own line indented four spaces. Text with any other first character is returned trimmed and
 * otherwise unchanged.
 */
fun String.formatJson(): String {

    // A String receiver cannot be null, so only the empty string is caught here; blank input such
    // as "   " passes this check and comes back trimmed to empty.
    if (TextUtils.isEmpty(this)) {
        return "Empty/Null json content"
    }
    var message: String = this
    try {
        message = message.trim { it <= ' ' }

        message = when {
            message.startsWith("{") -> {
                JSONObject(message).toString(4)
            }

            message.startsWith("[") -> {
                JSONArray(message).toString(4)
            }

            else -> {
                message
            }
        }
    } catch (e: JSONException) {
        // 不是合法 JSON 时保留去掉首尾空白后的内容
    } catch (e: OutOfMemoryError) {
        message = "Output omitted because of Object size"
    }
    return message
}

/**
 * Null entries in views are skipped, and a click reaches onClick only when
 * ClickFilter.instance.isFastClick() returns false.
 */
fun setDebouncedClickListeners(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener { v ->
            if (v != null && !ClickFilter.instance.isFastClick()) {
                onClick(v)
            }
        }
    }
}

/**
 * T is the static type at the call site, so an instance held in a supertype variable is serialised
 * with the supertype's adapter.
 */
inline fun <reified T : Any> T.toJsonRequestBody(): RequestBody {
    val jsonString = JsonUtils.moshi.adapter(T::class.java).toJson(this)
    return jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * Map 转 JSON RequestBody
 * @return okhttp3.RequestBody
 */
fun Map<String, Any?>.mapToJsonRequestBody(): RequestBody {
    // With Any as the value type, Moshi serialises each value by its runtime type, so a map such
    // as mapOf("id" to 1, "tags" to listOf("a")) encodes the nested list as a JSON array.
    val type = Types.newParameterizedType(
        MutableMap::class.java,
        String::class.java,
        Any::class.java
    )
    val json = JsonUtils.moshi.adapter<Map<String, Any?>>(type)
        .toJson(this)
    return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * 自动排版XML
 */
fun formatXml(xml: String?): String? {

    // Both null and "" return this marker text instead of being parsed.
    if (TextUtils.isEmpty(xml)) {
        return "Empty/Null xml content"
    }

    var formatted: String?
    try {
        val xmlInput = StreamSource(StringReader(xml))
        val xmlOutput = StreamResult(StringWriter())
        val transformerFactory = TransformerFactory.newInstance()
        val transformer = transformerFactory.newTransformer()
        transformer.setOutputProperty(OutputKeys.INDENT, "yes")
        // 缩进宽度
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
        transformer.transform(xmlInput, xmlOutput)
        // Only the first '>' gets a line break, and in transformer output that is normally the end
        // of the XML declaration, so <?xml ...?><a> becomes the declaration followed by <a> on the
        // next line.
        formatted = ">".toRegex().replaceFirst(xmlOutput.writer.toString(), ">\n")
    } catch (e: TransformerException) {
        // Malformed XML comes back as the original string, unchanged.
        formatted = xml
    }
    return formatted
}
