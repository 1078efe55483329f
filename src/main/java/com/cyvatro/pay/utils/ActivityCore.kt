package com.cyvatro.pay.utils

import android.app.Activity

object ActivityCore {
    /**
     * Whether the activity's theme is translucent, floating or swipe-to-dismiss (the windows
     * Android 8.0 refuses a fixed orientation for).
     */
    @JvmStatic
    fun isTranslucentOrFloating(activity: Activity): Boolean {
        val attrs = intArrayOf(
            android.R.attr.windowIsTranslucent,
            android.R.attr.windowIsFloating,
            android.R.attr.windowSwipeToDismiss,
        )
        val a = activity.obtainStyledAttributes(attrs)
        return try {
            a.getBoolean(0, false) || a.getBoolean(1, false) || a.getBoolean(2, false)
        } finally {
            a.recycle()
        }
    }
}
