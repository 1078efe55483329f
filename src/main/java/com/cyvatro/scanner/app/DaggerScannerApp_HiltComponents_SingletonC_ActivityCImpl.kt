package com.cyvatro.scanner.app

import android.content.Context
import com.google.common.collect.ImmutableMap
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.LazyClassKeyMap

/**
 * Activity-scoped component. It keeps the singleton and retained components it was built from and
 * passes them on to the fragment and view-model builders it creates.
 */
internal class `DaggerScannerApp_HiltComponents_SingletonC$ActivityCImpl` : `ScannerApp_HiltComponents$ActivityC`() {
    val activityCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityCImpl` = this

    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    val activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`,
            activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`) {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
    }

    override
            fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            val b: Boolean = true
            val map = ImmutableMap.l(b, b, b, b)
            val keyMap = LazyClassKeyMap(map)
            val activityRetainedCImpl = this.activityRetainedCImpl
            val singletonCImpl = this.singletonCImpl
            // A new view-model builder is made on every call, tied to the retained component
            // rather than to this activity.
            val builder = `DaggerScannerApp_HiltComponents_SingletonC$ViewModelCBuilder`(singletonCImpl,
                    activityRetainedCImpl)
            return DefaultViewModelFactories.InternalFactoryFactory(keyMap, builder)
    }

    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
        // activityCImpl is this instance, so fragment components built here get their view-model
        // factory from this activity.
        return `DaggerScannerApp_HiltComponents_SingletonC$FragmentCBuilder`(singletonCImpl,
                activityRetainedCImpl, activityCImpl)
    }

    override fun inject(activity: MediaPickerActivity) {
        // getAIIdentifyConfig returns a new AIIdentifyConfig on every call, so each activity gets
        // its own instance.
        activity.identifyConfig = singletonCImpl.getAIIdentifyConfig()
    }

    override fun inject(activity: DebugActivity) {
        // A null application context stops injection with NullPointerException before debugConfig
        // is set.
        val context: Context? = singletonCImpl.applicationContextModule.I
        if (context == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        activity.debugConfig = DebugConfig(context)
    }
}
