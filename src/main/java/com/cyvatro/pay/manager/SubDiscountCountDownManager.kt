package com.cyvatro.pay.manager

import android.content.Context
import com.cyvatro.pay.base.PayLocalConfig

/**
 * The paywall's limited-time discount countdown, shared by the paywall and the welfare dialog.
 * The remaining time is saved with the moment it was saved, so it keeps running while no page
 * shows it; a finished countdown stays at 0.
 */
object SubDiscountCountDownManager {
    /** Length of a new countdown: 30 minutes. */
    private const val DEFAULT_MILLIS = 30 * 60 * 1000L
    private const val PREFS = "ai_wnsmw_sp_sub_discount"
    private const val KEY_REMAINING = "key_remaining"
    private const val KEY_SAVED_AT = "key_saved_at"
    private const val KEY_STOPPED = "key_stopped"

    private var remainingMillis = DEFAULT_MILLIS
    private var savedAt = -1L
    private var stopped = false
    private var loaded = false

    private fun prefs() = PayLocalConfig.application?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun load() {
        if (loaded) return
        val prefs = prefs() ?: return
        loaded = true
        remainingMillis = prefs.getLong(KEY_REMAINING, DEFAULT_MILLIS)
        savedAt = prefs.getLong(KEY_SAVED_AT, -1L)
        stopped = prefs.getBoolean(KEY_STOPPED, false)
    }

    private fun save() {
        prefs()?.edit()
            ?.putLong(KEY_REMAINING, remainingMillis)
            ?.putLong(KEY_SAVED_AT, savedAt)
            ?.putBoolean(KEY_STOPPED, stopped)
            ?.apply()
    }

    /** The time left now; a countdown that was never started reports its full length. */
    @Synchronized
    fun getRemainingMillis(): Long {
        load()
        if (stopped) return 0L
        if (savedAt < 0) return remainingMillis
        return (remainingMillis - (System.currentTimeMillis() - savedAt)).coerceAtLeast(0L)
    }

    /** Saves the time left; it keeps counting down from now. */
    @Synchronized
    fun startCountDown(remaining: Long) {
        load()
        remainingMillis = remaining.coerceAtLeast(0L)
        savedAt = System.currentTimeMillis()
        stopped = remainingMillis == 0L
        save()
    }

    /** The countdown ran out. */
    @Synchronized
    fun stopCountDown() {
        load()
        remainingMillis = 0L
        stopped = true
        save()
    }
}
