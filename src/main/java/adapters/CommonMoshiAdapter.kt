package adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import kotlin.math.abs

/**
 * Untyped JSON values (Any, Map<String, Any?>): whole numbers are read as Long instead of Double,
 * so a code 2000 stays 2000 rather than 2000.0.
 */
class CommonMoshiAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): Any? = wholeNumbers(reader.readJsonValue())

    /**
     * Recurses into maps and lists, so nested values are converted too: 2000.0 becomes 2000L,
     * while 2.5 and 1e20 stay Double.
     */
    private fun wholeNumbers(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && abs(value) < MAX_EXACT) value.toLong() else value
        is Map<*, *> -> value.mapValues { wholeNumbers(it.value) }
        is List<*> -> value.map { wholeNumbers(it) }
        else -> value
    }

    private companion object {
        // Above 2^53 a Double no longer holds every whole number exactly.
        const val MAX_EXACT = 9007199254740992.0
    }
}
