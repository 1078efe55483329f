package ai.dordevik.anuracream.utils

import android.app.Activity
import android.view.WindowManager

/** Screen brightness of the measurement screens, which light the face with the display. */
object DisplayUtil {

    /** Sets the window of [activity] to full brightness. */
    @JvmStatic
    fun maximizeScreenBrightness(activity: Activity) {
        val window = activity.window ?: return
        window.attributes = window.attributes.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }
    }

    /** Gives the brightness of [activity]'s window back to the system setting. */
    @JvmStatic
    fun resumeScreenBrightness(activity: Activity) {
        val window = activity.window ?: return
        window.attributes = window.attributes.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }
}
