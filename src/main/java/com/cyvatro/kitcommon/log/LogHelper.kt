/*
 * Every level helper goes through the private print, which filters by logLevel, fills in a null
 * tag or message and writes to logcat; if Log throws a RuntimeException it falls back to standard
 * output.
 */
package com.cyvatro.kitcommon.log

import android.util.Log

/**
 * App-wide logcat wrapper. Messages below [logLevel] are dropped; the default lets everything
 * through. Callers use several names for the same levels (log/d/debug, i/I/I1/info/logInfo).
 */
object LogHelper {

    /**
     * Compared with the android.util.Log priorities: setting Log.INFO drops log, d and debug but
     * keeps the info forms and e.
     */
    @JvmField
    var logLevel: Int = Log.VERBOSE

    private fun print(priority: Int, tag: String?, msg: String?, tr: Throwable? = null) {
        if (priority < logLevel) return
        val text = msg ?: "null"
        val t = tag ?: "LogHelper"
        try {
            // Only DEBUG, INFO and ERROR are mapped; any other priority is written at verbose
            // level, without the throwable.
            when (priority) {
                Log.DEBUG -> if (tr == null) Log.d(t, text) else Log.d(t, text, tr)
                Log.INFO -> if (tr == null) Log.i(t, text) else Log.i(t, text, tr)
                Log.ERROR -> if (tr == null) Log.e(t, text) else Log.e(t, text, tr)
                else -> Log.v(t, text)
            }
        } catch (e: RuntimeException) {
            // android.util.Log is a stub on a plain JVM
            println("$t: $text")
        }
    }

    @JvmStatic
    fun log(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(tag: String?, msg: String?) = print(Log.INFO, tag, msg)

    @JvmStatic
    fun I(tag: String?, msg: String?) = print(Log.INFO, tag, msg)

    @JvmStatic
    fun I1(tag: String?, msg: String?) = print(Log.INFO, tag, msg)

    @JvmStatic
    fun info(tag: String?, msg: String?) = print(Log.INFO, tag, msg)

    @JvmStatic
    fun logInfo(tag: String?, msg: String?) = print(Log.INFO, tag, msg)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, tr: Throwable? = null) = print(Log.ERROR, tag, msg, tr)
}
