package com.cyvatro.pay.manager

import android.content.Context
import com.cyvatro.pay.sp.BaseSharedPrefs
import com.cyvatro.pay.sp.FreeUseCountSp

/**
 * Counts the free uses of paid features (prefs AppFreeUseCountSp, key key_free_count_num), which
 * PayHelper.checkFreeUseOrPay limits to 3 for non-VIP users.
 */
object FreeUseManager {
    private const val KEY_FREE_COUNT = "key_free_count_num"

    @JvmStatic
    fun getFreeUseCount(): Int {
        val prefs = FreeUseCountSp.instance
        if (prefs.preferences == null) {
            prefs.preferences = BaseSharedPrefs.application.getSharedPreferences("AppFreeUseCountSp", Context.MODE_PRIVATE)
        }
        return prefs.preferences!!.getInt(KEY_FREE_COUNT, 0)
    }

    /** Records one free use. */
    @JvmStatic
    fun recordFreeUse() {
        val count = getFreeUseCount()
        FreeUseCountSp.instance.preferences!!.edit().putInt(KEY_FREE_COUNT, count + 1).apply()
    }

    /** Same as recordFreeUse. */
    @JvmStatic
    fun recordUse() {
        recordFreeUse()
    }
}
