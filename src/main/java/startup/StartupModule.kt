package startup

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Starts the shared utilities that other code reads through the application.
 */
object StartupModule {
    fun init(context: Context) {
        // Utils.init needs an Application; the cast throws ClassCastException if the application
        // context is not one.
        Utils.init(context.applicationContext as Application)
    }
}
