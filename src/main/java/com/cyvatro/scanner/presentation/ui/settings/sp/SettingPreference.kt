/*
 * Opens a private "settings" SharedPreferences store on first use and writes two review-reward
 * keys into it. Every accessor goes through the same lazy value, so the application instance must
 * already be set when any member is first used.
 */
package com.cyvatro.scanner.presentation.ui.settings.sp

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.cyvatro.scanner.app.ScannerApp

object SettingPreference {

    /**
     * Deferred until first access, so ScannerApp.instance is not read when this object initialises.
     */
    val preferencesLazy = lazy {
        ScannerApp.instance.getSharedPreferences(
            "settings",
            Context.MODE_PRIVATE
        )
    }

    val preferences: SharedPreferences get() = preferencesLazy.value

    val sp: SharedPreferences get() = preferences

    fun setReviewRewardState(value: Int) {
        // The KTX edit block defaults to apply, so this write is stored asynchronously and nothing
        // is returned to the caller.
        preferences.edit {
            putInt("review_reward_state", value)
        }
    }

    fun hideReviewRewardSetting() {
        preferences.edit {
            putBoolean("show_review_reward_setting_item", false)
        }
    }
}
