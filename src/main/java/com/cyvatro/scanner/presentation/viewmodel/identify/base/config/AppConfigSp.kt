/*
 * Holds app settings in a separate store, opened without the one-time import. The synchronized
 * lazy creates a single instance on first use, which is reached as instance or as getInstance().
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.config

import android.content.SharedPreferences
import com.cyvatro.kitcommon.manager.KitCommManager

/**
 * app配置
 */
class AppConfigSp : BaseConfig() {

    override fun createPreferences(): SharedPreferences {
        return openPreferences(KitCommManager.getContext(), "ai_wnsmw_AppConfigSp", false)
    }

    companion object {
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppConfigSp()
        }

        val instance: AppConfigSp
            @JvmName("instanceRef") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): AppConfigSp = lazyInstance.value
    }

}
