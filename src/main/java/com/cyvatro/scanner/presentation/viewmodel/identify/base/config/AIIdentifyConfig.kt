/*
 * Gives typed access to the identify settings store, reading the report key and the token as
 * nullable strings. The store is opened through BaseConfig with the common flag set, so an older
 * file-backed store of the same name is copied into MMKV once. Instances come either from the
 * companion singleton or, through the Hilt entry point, from the singleton component.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.config

import android.content.Context
import android.content.SharedPreferences
import com.cyvatro.scanner.utils.helper.cp.OkContext
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class AIIdentifyConfig : BaseConfig {

    constructor(context: Context) : super()

    constructor() : super()

    override fun createPreferences(): SharedPreferences {
        return openPreferences(OkContext.get().context, "ai_wnsmw_sp_identify_config", true)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AIIdentifyConfigEntryPoint {
        fun aiIdentifyConfig(): AIIdentifyConfig

        fun getConfig(): AIIdentifyConfig = aiIdentifyConfig()
    }

    companion object {
        private var instance: AIIdentifyConfig? = null

        // 用于提供单例访问点的静态方法
        @JvmStatic
        fun getInstance(context: Context): AIIdentifyConfig? {
            // The object is created on the first call only, and later calls return that same
            // object whatever context they pass.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AIIdentifyConfig(context)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun getConfig(context: Context): AIIdentifyConfig? = getInstance(context)

    }

    /** Analytics app key handed to the reporters at start; null when none is stored. */
    fun getReportKey(): String? = getString("ai_wnsmw_key_report_key", null)

    fun getToken(): String? {
        return getString("ai_wnsmw_key_token", null)
    }

}
