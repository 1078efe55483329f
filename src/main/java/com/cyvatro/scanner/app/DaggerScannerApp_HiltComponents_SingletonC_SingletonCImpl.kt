/*
 * Root component for the whole app: it holds the ApplicationContextModule and a single lazily
 * created NetworkApi, and creates retained-component builders. aiIdentifyConfig builds a new
 * AIIdentifyConfig from the application context on every call, and the activity, fragment and
 * view-model components use it for injection. ViewModelCImpl's providers read the NetworkApi
 * provider, so every view model that takes the API shares one instance.
 */
package com.cyvatro.scanner.app

import android.content.Context
import com.google.common.collect.ImmutableSet
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.network.NetworkService
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.NetworkApi
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

internal class `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl` : `ScannerApp_HiltComponents$SingletonC` {
    /**
     * Self reference handed to each retained-component builder.
     */
    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl` = this

    val applicationContextModule: ApplicationContextModule

    /**
     * DoubleCheck-wrapped, so the first get() builds the API and later calls, from any thread,
     * return that same instance.
     */
    val provideNetworkApiProvider: Provider<NetworkApi>

    constructor(applicationContextModule: ApplicationContextModule) : super() {
            this.applicationContextModule = applicationContextModule
            // Passing this lets get() read the application context only when the API is first
            // requested, not while this constructor runs.
            // Wrap the provider so the API is created only once
            this.provideNetworkApiProvider = DoubleCheck.provider<NetworkApi>(SwitchingProvider<NetworkApi>(this))
    }

    override fun aiIdentifyConfig(): AIIdentifyConfig {
        return AIIdentifyConfig(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
    }

    override
            fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
            return `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder`(singletonCImpl)
    }

    /**
     * Returns an empty set, so no binding contributes a value here.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    class SwitchingProvider<T> : Provider<T> {
        val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

        constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`) {
            this.singletonCImpl = singletonCImpl
        }

        /**
         * Builds the Retrofit client from the application context and creates the NetworkApi from
         * it. A null create() result ends in NullPointerException.
         */
        @Suppress("UNCHECKED_CAST")
        override
                fun get(): T {
            val context: Context =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            // Declared nullable so the null check below can run on the create() result.
            val api: NetworkApi? = NetworkService.createRetrofit(context).create(NetworkApi::class.java)
            if (api == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            return api as T
        }
    }
}
