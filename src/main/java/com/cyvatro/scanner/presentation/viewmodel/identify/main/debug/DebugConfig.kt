/*
 * Debug settings store built on BaseConfig, opening the "ai_wnsmw_sp_identify_config" preferences
 * file through openPreferences with the hosting activity's context.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.debug

import android.content.Context
import android.content.SharedPreferences
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.BaseConfig
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The ActivityContext qualifier makes Hilt supply the activity that requests this config.
 */
class DebugConfig @Inject constructor(@ActivityContext private val context: Context) : BaseConfig() {

    override fun createPreferences(): SharedPreferences {
        return openPreferences(context, "ai_wnsmw_sp_identify_config", true)
    }
}
