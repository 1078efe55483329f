package com.cyvatro.scanner.utils.helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts for document titles (formatTime, "yyyy-MM-dd HH:mm:ss" unless a pattern is given)
 * and for file names (getDefaultDate, formatTimestamp, formatFileStamp: no spaces or colons).
 * Each call builds its own formatter, as SimpleDateFormat is not thread-safe.
 */
object TimeUtils {

    @JvmStatic
    @JvmOverloads
    fun formatTime(time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun format(time: Long, pattern: String): String = formatTime(time, pattern)

    @JvmStatic
    fun getDefaultDate(time: Long): String = formatTime(time, "yyyyMMddHHmmss")

    @JvmStatic
    fun formatTimestamp(time: Long): String = formatTime(time, "yyyyMMdd_HHmmss")

    @JvmStatic
    fun formatFileStamp(time: Long): String = formatTime(time, "yyyyMMdd_HHmmss")
}
