/*
 * Builds fragment components. A caller sets the Fragment with fragment() and calls build(), which
 * returns a new FragmentCImpl tied to the singleton and to the activity component that created
 * this builder. build() throws IllegalStateException when no fragment was set.
 */
package com.cyvatro.scanner.app

import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder

internal class `DaggerScannerApp_HiltComponents_SingletonC$FragmentCBuilder` : FragmentComponentBuilder {
    var fragment: Fragment? = null

    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    /**
     * The owning activity component, which FragmentCImpl asks for the view-model factory.
     */
    val activityCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityCImpl`

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`,
            activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
            activityCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityCImpl`) {
            this.singletonCImpl = singletonCImpl
            this.activityCImpl = activityCImpl
    }

    override
            fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
    }

    override fun build(): FragmentComponent {
        // The fragment is checked, but the new FragmentCImpl is built without it.
        if (fragment == null) {
            throw IllegalStateException(Fragment::class.java.canonicalName + " must be set")
        }
        return `DaggerScannerApp_HiltComponents_SingletonC$FragmentCImpl`(singletonCImpl, activityCImpl)
    }
}
