package debugging

import android.os.StrictMode

/**
 * Debug-build helpers, installed only when the app runs in debug mode.
 */
object DebugTools {

    class DebugMode

    /**
     * Turns on StrictMode's default checks, which log disk and network access on the main thread
     * and leaked resources.
     */
    fun install(mode: DebugMode) {
        // enableDefaults sets the thread policy only for the calling thread, so this must run on
        // the main thread.
        StrictMode.enableDefaults()
    }
}
