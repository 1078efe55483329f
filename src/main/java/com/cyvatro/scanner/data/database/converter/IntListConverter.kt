/*
 * Room type converter that stores an integer list in one text column as comma-joined numbers and
 * splits that text back into a list on read.
 */
package com.cyvatro.scanner.data.database.converter

import androidx.room.TypeConverter

class IntListConverter {

    // 字符串转换成 List<Int>
    @TypeConverter
    fun parseIntList(string: String?): List<Int> {
        return if (!string.isNullOrEmpty()) {
            // Pieces that do not parse are dropped, so "72,,x,80" reads back as [72, 80].
            string.split(",").mapNotNull { it.toIntOrNull() }
        } else {
            emptyList()
        }
    }

    // List<Int> 转换成字符串: [72, 75, 80] is stored as "72,75,80"
    @TypeConverter
    fun fromIntList(list: List<Int>?): String = list?.joinToString(",") ?: ""
}
