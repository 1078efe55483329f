package com.cyvatro.scanner.app

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Retained component. It owns one ActivityRetainedLifecycle, and every activity builder it returns
 * points back to this instance.
 */
internal class `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl` : `ScannerApp_HiltComponents$ActivityRetainedC`() {
    val activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl` = this

    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    val provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`) {
            this.singletonCImpl = singletonCImpl
            var provider: Provider<ActivityRetainedLifecycle> = SwitchingProvider()
            val uninitialized = DoubleCheck.I1
            // Wrap the provider so the lifecycle is created only once
            if (provider !is DoubleCheck<*>) {
                // Always reached, because provider was just created as a SwitchingProvider and is
                // never a DoubleCheck.
                val check = DoubleCheck<ActivityRetainedLifecycle>()
                check.l = DoubleCheck.I1
                check.I = provider
                provider = check
            }
            this.provideActivityRetainedLifecycleProvider = provider
    }

    override
            fun activityComponentBuilder(): ActivityComponentBuilder {
            val activityRetainedCImpl = this.activityRetainedCImpl
            val singletonCImpl = this.singletonCImpl
            return `DaggerScannerApp_HiltComponents_SingletonC$ActivityCBuilder`(singletonCImpl,
                    activityRetainedCImpl)
    }

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
        // Repeated calls return the instance held by the wrapping provider, not a new
        // RetainedLifecycleImpl each time.
        return provideActivityRetainedLifecycleProvider.get()
    }

    /**
     * Only ever created with T as ActivityRetainedLifecycle, which is what makes the unchecked
     * cast in get() hold.
     */
    class SwitchingProvider<T> : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return RetainedLifecycleImpl() as T
        }
    }
}
