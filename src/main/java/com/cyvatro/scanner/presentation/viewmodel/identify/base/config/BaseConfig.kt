/*
 * Gives subclasses a SharedPreferences-shaped store with thin typed getters and putters over it. A
 * subclass only says how to open its store, and the first read or write calls createPreferences to
 * do so. openPreferences prefers MMKV and initializes it when no root directory is set. When MMKV
 * cannot load, it falls back to a private SharedPreferences file of the same name.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.config

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.tencent.mmkv.MMKV

abstract class BaseConfig {

    private var store: SharedPreferences? = null

    abstract fun createPreferences(): SharedPreferences

    /**
     * Later calls reuse the cached store instead of calling createPreferences again.
     */
    fun getPreferences(): SharedPreferences {
        if (store == null) {
            store = createPreferences()
        }
        return store!!
    }

    val preferences: SharedPreferences
        @JvmName("preferencesRef") get() = getPreferences()

    fun preferences(): SharedPreferences = getPreferences()

    fun getString(name: String?, default: String?): String? {
        return getPreferences().getString(name, default)
    }

    /**
     * Get a boolean preference.
     */
    fun getBoolean(name: String?, default: Boolean): Boolean {
        return getPreferences().getBoolean(name, default)
    }

    /**
     * Put a string preference.
     */
    fun putString(name: String?, data: String?) {
        getPreferences().edit().putString(name, data)?.apply()
    }

    /**
     * Put a boolean preference.
     */
    fun putBoolean(name: String?, data: Boolean) {
        getPreferences().edit().putBoolean(name, data).apply()
    }

    fun getBoolean2(name: String?, default: Boolean): Boolean = getBoolean(name, default)

    fun putBoolean2(name: String?, data: Boolean) = putBoolean(name, data)

    fun putString2(name: String?, data: String?) = putString(name, data)

    companion object {

        fun openPreferences(
            context: Context, spName: String, isCommon: Boolean
        ): SharedPreferences {
            var sourceDir: String? = MMKV.getRootDir()
            if (TextUtils.isEmpty(sourceDir)) {
                try {
                    // If the native library fails to load, sourceDir stays empty, and that selects
                    // the SharedPreferences fallback below.
                    sourceDir = MMKV.initialize(context)
                } catch (e: UnsatisfiedLinkError) {// 捕获MMKV的UnsatisfiedLinkError异常
                }
            }
            return if (TextUtils.isEmpty(sourceDir)) {
                context.getSharedPreferences(spName, Context.MODE_PRIVATE)
            } else {
                val preferences = MMKV.mmkvWithID(spName)
                // The import is marked by a boolean stored under the store's own name, so it runs
                // on the first open only. For example, the first open of the identify config
                // copies the old file and sets the key of that name to true, and later opens skip
                // the copy.
                if (isCommon && !preferences.getBoolean(spName, false)) {
                    preferences.importFromSharedPreferences(context.getSharedPreferences(spName, Context.MODE_PRIVATE))
                    preferences.putBoolean(spName, true)
                }
                preferences
            }
        }
    }

}
