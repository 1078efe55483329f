/*
 * Formats epoch milliseconds with a new SimpleDateFormat per call, using the default locale and
 * time zone; invalid patterns throw.
 */
package com.cyvatro.kitcommon.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    fun formatDate(time: Long, pattern: String): String {
        val date = Date(time)
        val dateFormat =
            SimpleDateFormat(pattern, Locale.getDefault())
        return dateFormat.format(date)
    }

}
