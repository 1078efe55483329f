/*
 * Builds the activity-level component. A caller passes an Activity through activity(), then calls
 * build(), which returns a new ActivityCImpl sharing the singleton and retained components given
 * to the constructor. activity() returns the same builder so the calls can chain, and build()
 * throws IllegalStateException if activity() was never called.
 */
package com.cyvatro.scanner.app

import android.app.Activity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder

internal class `DaggerScannerApp_HiltComponents_SingletonC$ActivityCBuilder` : ActivityComponentBuilder {
    /**
     * Stays null until activity() runs, and build() refuses to proceed while it is null.
     */
    var activity: Activity? = null

    val singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`

    val activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`

    constructor(singletonCImpl: `DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl`,
            activityRetainedCImpl: `DaggerScannerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`) {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
    }

    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    override fun build(): ActivityComponent {
        // The activity is checked here, but the new component is built without it.
        if (activity == null) {
            throw IllegalStateException(Activity::class.java.canonicalName + " must be set")
        }
        return `DaggerScannerApp_HiltComponents_SingletonC$ActivityCImpl`(singletonCImpl, activityRetainedCImpl)
    }
}
