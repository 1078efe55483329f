package com.cyvatro.scanner.presentation.viewmodel.identify.base.config

import android.content.Context
import android.content.SharedPreferences
import com.cyvatro.scanner.utils.helper.cp.OkContext

class AIIdentifyConfig : BaseConfig {

    constructor(context: Context) : super()

    constructor() : super()

    override fun createPreferences(): SharedPreferences {
        // Passing true makes openPreferences copy this file's SharedPreferences data into MMKV the
        // first time it is opened.
        return openPreferences(OkContext.get().context, "ai_wnsmw_sp_identify_config", true)
    }

    interface AIIdentifyConfigEntryPoint {
        fun aiIdentifyConfig(): AIIdentifyConfig
    }

    companion object {
        private var instance: AIIdentifyConfig? = null

        // 用于提供单例访问点的静态方法
        fun getInstance(context: Context): AIIdentifyConfig? {
            if (instance == null) {
                synchronized(this) {
                    // A second check under the lock stops a thread that waited on the lock from
                    // creating another instance.
                    if (instance == null) {
                        instance = AIIdentifyConfig(context)
                    }
                }
            }
            return instance
        }

    }

    fun getToken(): String? {
        // Returns null when no token has been stored.
        return getString("ai_wnsmw_key_token", null)
    }

}
