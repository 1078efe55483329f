/*
 * Reads string resources through getApplication(), so the application context must be set before
 * any call. Every public method here ends in getString, which picks the plain or the formatting
 * lookup.
 */
package com.cyvatro.kitcommon.utils

import androidx.annotation.StringRes

/**
 * String resources of the application context (KitCommManager.mApplication must be set).
 */
object ResourceUtil {

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        val res = getApplication().resources
        // With no arguments the plain lookup is used, so the resource text is returned as stored
        // and any % in it is not treated as a format sign.
        return if (formatArgs.isEmpty()) res.getString(resId) else res.getString(resId, *formatArgs)
    }

    @JvmStatic
    fun formatString(@StringRes resId: Int, vararg formatArgs: Any?): String = getString(resId, *formatArgs)

    @JvmStatic
    fun getFormatString(@StringRes resId: Int, vararg formatArgs: Any?): String = getString(resId, *formatArgs)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String = getString(resId, *formatArgs)

    @JvmStatic
    fun res2String(@StringRes resId: Int): String = getString(resId)
}
