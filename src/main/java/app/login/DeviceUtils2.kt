/*
 * Detects a tablet by "tablet" in the model string; any exception yields false.
 */
package app.login

import android.content.Context

fun Context.isTablet(): Boolean = try {
    DeviceModelProvider.getModel(this).contains("tablet")
} catch (e: Exception) {
    false
}

object DeviceUtils2 {
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.isTablet()
}
