package com.media.picker.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Status bar set-up of the picker screens: white bar with dark icons.
 */
object AppBarUtil {

    @Suppress("DEPRECATION")
    fun initAppBar(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
