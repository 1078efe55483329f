package com.cyvatro.scanner.presentation.ui.goodrating.ui.bottomsheet

import androidx.core.content.edit
import com.cyvatro.scanner.presentation.ui.settings.sp.SettingPreference

/**
 * Small string store of the good-rating flow, kept in the settings preferences.
 */
object SPUtils {
    const val KEY_GOOD_RATING_LAST_OPEN_DATE = "key_good_rating_last_open_date"

    fun save(key: String, value: String) {
        SettingPreference.sp.edit { putString(key, value) }
    }

    fun getString(key: String, default: String? = null): String? =
        SettingPreference.sp.getString(key, default)
}
