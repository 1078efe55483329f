/*
 * Injects fields into four fragment types and forwards view-model factory requests to the activity
 * component it belongs to. Three of the fragments receive an AIIdentifyConfig from the singleton
 * component. Each aiIdentifyConfig call builds a new config from the application context, so no
 * two fragments share one.
 */
package com.cyvatro.scanner.app

import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.RangingResultFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeMenuFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

internal class `DaggerScannerApp_HiltComponents_SingletonC$FragmentCImpl` : `ScannerApp_HiltComponents$FragmentC` {
    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    val activityCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityCImpl`

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`,
            activityCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityCImpl`) : super() {
            this.singletonCImpl = singletonCImpl
            this.activityCImpl = activityCImpl
    }

    override
            fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            // Delegating means fragment view models resolve through the activity's key set and a
            // fresh ViewModelCBuilder on each call.
            return activityCImpl.getHiltInternalFactoryFactory()
    }

    override fun injectRangingResultFragment(fragment: RangingResultFragment) {
        fragment.identifyConfig = singletonCImpl.aiIdentifyConfig()
    }

    override fun injectPictureTakeFragment(fragment: PictureTakeFragment) {
        fragment.identifyConfig = singletonCImpl.aiIdentifyConfig()
    }

    override fun injectPictureRangingFragment(fragment: PictureRangingFragment) {
        fragment.identifyConfig = singletonCImpl.aiIdentifyConfig()
    }

    override fun inject(fragment: HomeMenuFragment) {
        singletonCImpl.aiIdentifyConfig()
    }
}
