package com.base.subscribe.manager

import com.base.subscribe.sp.BaseSharePrefs

/**
 * Start times of the products' limited-time offers, by countdown tag.
 */
object ProductDownTimeManager : BaseSharePrefs() {
    override fun getSPName(): String = "sub_product_down_time"

    fun resetStartTime(tag: String) {
        remove(tag)
    }

    /** Keeps the first start time of a tag. */
    fun saveStartTime(tag: String, time: Long) {
        if (getStartTime(tag) == -1L) putLong(tag, time)
    }

    /** -1 when no start time was saved. */
    fun getStartTime(tag: String): Long = getLong(tag, -1L)

    /** Whether the offer that started under tag has run for hours or more. */
    fun isTimeEnd(tag: String, hours: Int): Boolean {
        val start = getStartTime(tag)
        if (start == -1L) return false
        return System.currentTimeMillis() - start >= hours * 3_600_000L
    }
}
