/*
 * Property delegate that keeps one value under a fixed key in the shared SharedPreferences. Reads
 * always take the getString path with an empty-string fallback, while writes pick the typed put
 * method from the value's runtime type.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.helper

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SharedPreferencesHelper<T>(private val name: String) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = sp.run {
        // 默认值为空字符串
        val default: Any = ""
        when (default) {
            is Long -> getLong(name, default)
            else -> getString(name, "")!!
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(sp.edit()) {
            // Null or any type outside these five throws before apply runs, so nothing is written.
            when (value) {
                is Long -> putLong(name, value)
                is Int -> putInt(name, value)
                is String -> putString(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            }.apply()
        }
    }

    companion object {
        /**
         * This must be assigned before any delegated property is used, or the lateinit access
         * throws.
         */
        lateinit var sp: SharedPreferences
    }
}
