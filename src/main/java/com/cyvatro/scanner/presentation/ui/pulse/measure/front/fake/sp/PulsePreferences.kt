/*
 * Opens one private SharedPreferences file through the application instance on first use and
 * offers readers on it. It also exposes a shared editor and a Gson-based reader for the last
 * measured pulse, which is stored as JSON. The preferences, editor and Gson instance are each
 * created only on first access.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.data.database.entity.PulseFace

object PulsePreferences {

    private val sharedPreferencesLazy = lazy {
        // Runs on the first getSharedPreferences call, so ScannerApp.instance must be set by then.
        ScannerApp.instance.getSharedPreferences("custom_sp", Context.MODE_PRIVATE)
    }

    /** Editor of the same preferences: callers chain put...().apply() on its value. */
    val pulseLazy = lazy<SharedPreferences.Editor> {
        getSharedPreferences().edit()
    }

    private val gsonLazy = lazy<Gson> {
        Gson()
    }

    fun getIntPreference(key: String, def: Int) : Int {
        return getSharedPreferences().getInt(key, def)
    }

    fun getSharedPreferences(): SharedPreferences {
        return sharedPreferencesLazy.value
    }

    fun getLastMeasuredPulse(): PulseFace? {
        var pulseFace: PulseFace? = null
        try {
            // A missing key yields null without parsing. Malformed JSON throws, the exception is
            // caught and printed below, and null is returned.
            pulseFace = getSharedPreferences().getString("key_last_measured_pulse", null)?.let { gsonLazy.value.fromJson(it, PulseFace::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pulseFace
    }

}
