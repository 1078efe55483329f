/*
 * Supplies the four view models to the Hilt factory. The constructor creates one SwitchingProvider
 * per view model, each tagged with an id from 0 to 3, and getHiltViewModelMap keys those providers
 * by class name. When a provider's get() runs, its id picks which view model to construct, taking
 * the shared NetworkApi from the singleton component where one is needed. The assisted map is
 * empty, so no view model goes through an assisted factory.
 */
package com.cyvatro.scanner.app

import com.google.common.collect.ImmutableMap
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.NetworkApi
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.ClassifyViewModel
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropImageVM
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantViewModel
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.vm.MediaPickerViewModel
import androidx.lifecycle.ViewModel
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.ClassifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropImageVM_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.vm.MediaPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider

internal class `DaggerScannerApp_HiltComponents_SingletonC$ViewModelCImpl` : `ScannerApp_HiltComponents$ViewModelC` {
    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    /**
     * None of these providers is wrapped in DoubleCheck, so each get() constructs a new view
     * model.
     */
    val classifyViewModelProvider: Provider<ClassifyViewModel>

    val cropImageVMProvider: Provider<CropImageVM>

    val mediaPickerViewModelProvider: Provider<MediaPickerViewModel>

    val plantViewModelProvider: Provider<PlantViewModel>

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`,
            activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`) : super() {
            this.singletonCImpl = singletonCImpl
        // The id picks the branch in SwitchingProvider.get(): 0 is ClassifyViewModel, 1 is
        // CropImageVM, 2 is MediaPickerViewModel and 3 is PlantViewModel. Changing an id here
        // without changing the when below would hand out the wrong class, and the unchecked cast
        // would fail only where the caller uses the result.
        this.classifyViewModelProvider = SwitchingProvider(singletonCImpl, this, 0)
        this.cropImageVMProvider = SwitchingProvider(singletonCImpl, this, 1)
        this.mediaPickerViewModelProvider = SwitchingProvider(singletonCImpl, this, 2)
        this.plantViewModelProvider = SwitchingProvider(singletonCImpl, this, 3)
    }

    @Suppress("UNCHECKED_CAST")
    override
            fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
            // The four providers are keyed by their view-model class names, and a new map and
            // LazyClassKeyMap are built on every call.
            return LazyClassKeyMap.of(
                ImmutableMap.of<String, javax.inject.Provider<ViewModel>>(
                    ClassifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    classifyViewModelProvider as javax.inject.Provider<ViewModel>,
                    CropImageVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    cropImageVMProvider as javax.inject.Provider<ViewModel>,
                    MediaPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    mediaPickerViewModelProvider as javax.inject.Provider<ViewModel>,
                    PlantViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    plantViewModelProvider as javax.inject.Provider<ViewModel>
                )
            )
    }

    /**
     * Empty, so no view model is created through an assisted factory.
     */
    override
            fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
            return ImmutableMap.of()
    }

    class SwitchingProvider<T> : Provider<T> {
        val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

        val viewModelCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ViewModelCImpl`

        /**
         * Selects the view model in get(), and only 0 to 3 are handled.
         */
        val id: Int

        constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`,
                viewModelCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ViewModelCImpl`,
                id: Int) {
            this.singletonCImpl = singletonCImpl
            this.viewModelCImpl = viewModelCImpl
            this.id = id
        }

        @Suppress("UNCHECKED_CAST")
        override
                fun get(): T {
            val viewModelCImpl = this.viewModelCImpl
            val singletonCImpl = this.singletonCImpl
            // For example, the PlantViewModel provider has id 3, so get() takes the NetworkApi
            // from the singleton's DoubleCheck provider and passes it to the constructor. Any
            // other id throws an AssertionError carrying the id.
            when (id) {
                0 -> {
                    val api: NetworkApi = singletonCImpl.provideNetworkApiProvider.get()
                    val model = ClassifyViewModel(api)
                    viewModelCImpl.singletonCImpl.aiIdentifyConfig()
                    return model as T
                }
                1 -> {
                    // This is the same NetworkApi instance that ids 0 and 3 receive, since the
                    // singleton provider returns one object. The config is a new one for each view
                    // model.
                    val api: NetworkApi = singletonCImpl.provideNetworkApiProvider.get()
                    val vm = CropImageVM(api)
                    vm.identifyConfig = viewModelCImpl.singletonCImpl.aiIdentifyConfig()
                    return vm as T
                }
                2 ->
                    return MediaPickerViewModel() as T
                3 ->
                    return PlantViewModel(singletonCImpl.provideNetworkApiProvider.get()) as T
                else ->
                    throw AssertionError(id)
            }
        }
    }
}
