/*
 * Creates retained components for an activity: the caller sets a SavedStateHandleHolder, then
 * calls build(), which returns a new ActivityRetainedCImpl bound to the singleton component.
 */
package com.cyvatro.scanner.app

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Builder for the retained component. Set a SavedStateHandleHolder through
 * savedStateHandleHolder() before build(), which checks that it was set.
 */
internal class `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder` : ActivityRetainedComponentBuilder {
    /**
     * Nullable so the setter can take null, but build() still rejects a null value, so passing
     * null only moves the failure to build().
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`) {
            this.singletonCImpl = singletonCImpl
    }

    /**
     * Returns this so the setter and build() can be chained.
     */
    override
            fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder?):
            ActivityRetainedComponentBuilder {
            this.savedStateHandleHolder = savedStateHandleHolder
            return this
    }

    override fun build(): ActivityRetainedComponent {
        if (savedStateHandleHolder == null) {
            throw IllegalStateException(SavedStateHandleHolder::class.java.canonicalName + " must be set")
        }
        return `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`(singletonCImpl)
    }
}
