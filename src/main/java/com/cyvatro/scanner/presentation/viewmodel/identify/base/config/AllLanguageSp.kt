/*
 * Holds the all-language settings in a store of their own, opened without the one-time import. The
 * synchronized lazy builds one process-wide instance on first access, whether that access comes
 * from Kotlin or Java.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.config

import android.content.SharedPreferences
import com.cyvatro.kitcommon.manager.KitCommManager

/**
 * 所有语言配置
 */
class AllLanguageSp : BaseConfig() {

    override fun createPreferences(): SharedPreferences {
        return openPreferences(KitCommManager.getContext(), "ai_wnsmw_AllLanguageSp", false)
    }

    companion object {
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AllLanguageSp()
        }

        val instance: AllLanguageSp
            @JvmName("instanceRef") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): AllLanguageSp = lazyInstance.value
    }

}
