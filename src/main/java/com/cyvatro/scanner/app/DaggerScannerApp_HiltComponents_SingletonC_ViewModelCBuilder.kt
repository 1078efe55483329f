/*
 * Builds view-model components for one retained component. A caller sets a SavedStateHandle and a
 * ViewModelLifecycle, then calls build(), which returns a new ViewModelCImpl. Both values start
 * null, and build() checks them in order, so a missing handle is reported before a missing
 * lifecycle. Each setter returns the builder so the calls can chain.
 */
package com.cyvatro.scanner.app

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

internal class `DaggerScannerApp_HiltComponents_SingletonC$ViewModelCBuilder` : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    /**
     * Passed through to the built component along with the singleton.
     */
    val activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`,
            activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`) {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
    }

    override
            fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
            this.savedStateHandle = handle
            return this
    }

    override fun build(): ViewModelComponent {
        // For example, setting only the lifecycle still fails here, and the message names
        // SavedStateHandle.
        if (savedStateHandle == null) {
            throw IllegalStateException(SavedStateHandle::class.java.canonicalName + " must be set")
        }
        if (viewModelLifecycle == null) {
            throw IllegalStateException(ViewModelLifecycle::class.java.canonicalName + " must be set")
        }
        return `DaggerScannerApp_HiltComponents_SingletonC$ViewModelCImpl`(singletonCImpl,
                activityRetainedCImpl)
    }

    override
            /**
             * Null is accepted here, but build() then fails its check.
             */
            fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle?):
            ViewModelComponentBuilder {
            this.viewModelLifecycle = viewModelLifecycle
            return this
    }
}
