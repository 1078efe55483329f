/*
 * Subclasses supply only the file name; every read and write goes through one lazily opened
 * SharedPreferences, so the application must be set by the first access, not by construction.
 */
package com.base.subscribe.sp

import android.content.Context
import android.content.SharedPreferences
import app.subscribe.sub.AppHolder

/**
 * SharedPreferences file named by getSPName, opened on first use with the module's application
 * (set by SubInitManager.init).
 */
abstract class BaseSharePrefs {
    abstract fun getSPName(): String

    private val prefs: SharedPreferences by lazy {
        // If this throws, Kotlin's lazy keeps no value, so the next access tries to open the file
        // again.
        val app = AppHolder.application ?: throw IllegalStateException("SubInitManager.init has not run")
        app.getSharedPreferences(getSPName(), Context.MODE_PRIVATE)
    }

    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String) {
        // apply writes to disk in the background, but the next read in this process already sees
        // the new value.
        prefs.edit().putString(key, value).apply()
    }

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
