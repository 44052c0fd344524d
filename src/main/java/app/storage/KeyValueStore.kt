package app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store: strings and booleans kept in the app's SharedPreferences. init must
 * run with the application context at start, before the first read or write.
 */
object KeyValueStore {
    /**
     * This is lateinit, so any get or put before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // The file is named after the package, and MODE_PRIVATE keeps it to this app.
        prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @JvmOverloads
    fun getString(key: String, default: String = ""): String {
        // The elvis covers a stored null, so callers always get a non-null string.
        return prefs.getString(key, default) ?: default
    }

    fun putString(key: String, value: String) {
        // apply() writes to disk in the background, but later reads see the new value at once.
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return prefs.getBoolean(key, default)
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
