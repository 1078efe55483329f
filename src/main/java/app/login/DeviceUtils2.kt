package app.login

import android.content.Context

fun Context.isTablet(): Boolean = try {
    // Case-sensitive match; any exception from the lookup means not a tablet.
    DeviceModelProvider.getModel(this).contains("tablet")
} catch (e: Exception) {
    false
}
