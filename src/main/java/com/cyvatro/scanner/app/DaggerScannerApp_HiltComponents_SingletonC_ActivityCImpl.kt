/*
 * Serves one activity's dependencies: it injects fields into MediaPickerActivity and
 * DebugActivity, hands out fragment component builders, and supplies the view-model factory.
 * getHiltInternalFactoryFactory pairs the class keys from getViewModelKeys with a new
 * ViewModelCBuilder, so the factory can build a ViewModelCImpl when a view model is requested. The
 * singleton and retained components come from the constructor and are shared with every builder
 * this class creates.
 */
package com.cyvatro.scanner.app

import android.content.Context
import com.google.common.collect.ImmutableMap
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.ClassifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropImageVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.vm.MediaPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.LazyClassKeyMap

internal class `DaggerScannerApp_HiltComponents_SingletonC$ActivityCImpl` : `ScannerApp_HiltComponents$ActivityC` {
    /**
     * Self reference, passed to each FragmentCBuilder so fragment components can reach this
     * activity component's view-model factory.
     */
    val activityCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityCImpl` = this

    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    val activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`,
            activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`) : super() {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
    }

    /**
     * Each call makes a new ViewModelCBuilder and a new factory, and nothing is cached here.
     * FragmentCImpl forwards to this method, so fragments of this activity see the same key set as
     * the activity.
     */
    override
            fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            val activityRetainedCImpl = this.activityRetainedCImpl
            val singletonCImpl = this.singletonCImpl
            val builder = `DaggerScannerApp_HiltComponents_SingletonC$ViewModelCBuilder`(singletonCImpl,
                    activityRetainedCImpl)
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), builder)
    }

    /** Class-name keys of the @HiltViewModel view models, which the Hilt factory creates. */
    fun getViewModelKeys(): Map<Class<*>, Boolean> {
        // LazyClassKeyMap keys entries by class-name strings, so the view-model classes are
        // matched by name at lookup rather than loaded here. Every value is true, marking the
        // class as present, and the same four names key the provider map in ViewModelCImpl.
        return LazyClassKeyMap.of(
            ImmutableMap.of<String, Boolean>(
                ClassifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true,
                CropImageVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true,
                MediaPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true,
                PlantViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true
            )
        )
    }

    /**
     * Each call returns a new builder tied to this activity component, and the caller must set a
     * Fragment before build().
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
        return `DaggerScannerApp_HiltComponents_SingletonC$FragmentCBuilder`(singletonCImpl,
                activityRetainedCImpl, activityCImpl)
    }

    override fun inject(activity: MediaPickerActivity) {
        // aiIdentifyConfig returns a new AIIdentifyConfig on every call, so each activity gets
        // its own instance.
        activity.identifyConfig = singletonCImpl.aiIdentifyConfig()
    }

    override fun inject(activity: DebugActivity) {
        // DebugConfig is built from the application context held by the singleton component's
        // module, not from the activity, and a new DebugConfig is made on each injection.
        val context: Context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        activity.debugConfig = DebugConfig(context)
    }
}
