package app.login

import android.content.Context

/**
 * The device characteristics (system property ro.build.characteristics, e.g. "default" or
 * "tablet,nosdcard"); "" when unreadable.
 */
object DeviceModelProvider {
    @JvmStatic
    fun getModel(context: Context): String = try {
        val clazz = Class.forName("android.os.SystemProperties")
        clazz.getMethod("get", String::class.java, String::class.java)
            .invoke(null, "ro.build.characteristics", "") as String
    } catch (e: Exception) {
        ""
    }
}
