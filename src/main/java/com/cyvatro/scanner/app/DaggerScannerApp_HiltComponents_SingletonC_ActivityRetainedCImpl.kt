/*
 * Holds one activity's retained state: a single ActivityRetainedLifecycle and the route to new
 * activity components. The lifecycle comes from a SwitchingProvider wrapped in DoubleCheck, so the
 * first getActivityRetainedLifecycle call creates it and later calls return the same object.
 * activityComponentBuilder hands this component and the singleton to each new ActivityCBuilder.
 */
package com.cyvatro.scanner.app

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

internal class `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl` : `ScannerApp_HiltComponents$ActivityRetainedC` {
    val activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl` = this

    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    val provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`) : super() {
            this.singletonCImpl = singletonCImpl
            // Wrap the provider so the lifecycle is created only once
            this.provideActivityRetainedLifecycleProvider =
                DoubleCheck.provider<ActivityRetainedLifecycle>(SwitchingProvider<ActivityRetainedLifecycle>())
    }

    /**
     * A new builder per call, and every activity component built from it shares this retained
     * component.
     */
    override
            fun activityComponentBuilder(): ActivityComponentBuilder {
            val activityRetainedCImpl = this.activityRetainedCImpl
            val singletonCImpl = this.singletonCImpl
            return `DaggerScannerApp_HiltComponents_SingletonC$ActivityCBuilder`(singletonCImpl,
                    activityRetainedCImpl)
    }

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
        return provideActivityRetainedLifecycleProvider.get()
    }

    /**
     * get() calls the lifecycle factory method on every call, and the DoubleCheck wrapper in the
     * constructor is what keeps one instance per component.
     */
    class SwitchingProvider<T> : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
                .provideActivityRetainedLifecycle() as T
        }
    }
}
