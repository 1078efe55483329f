package app.subscribe.sub

import android.view.Window
import androidx.core.view.WindowCompat

object WindowHelper {
    /**
     * light = true draws dark status-bar icons for a light background.
     */
    fun setStatusBarLight(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
