package com.cyvatro.scanner.presentation.viewmodel.identify.base.config

import android.content.SharedPreferences
import com.cyvatro.kitcommon.manager.KitCommManager

/**
 * 所有语言配置
 */
class AllLanguageSp : BaseConfig() {

    override fun createPreferences(): SharedPreferences {
        // Passing false means existing SharedPreferences data is never imported into MMKV.
        return openPreferences(KitCommManager.getContext(), "ai_wnsmw_AllLanguageSp", false)
    }

    companion object {
        /**
         * One shared instance, created under a lock on first access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AllLanguageSp()
        }
    }

}
