/*
 * Runs PlantActivity's Hilt injection step once, when the activity's context first becomes
 * available.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PlantActivity$1 implements OnContextAvailableListener {
    /**
     * The activity whose constructor registered this listener.
     */
    public final Hilt_PlantActivity activity;

    public Hilt_PlantActivity$1(PlantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context unused) {
        Hilt_PlantActivity activity = this.activity;
        // The injected flag lives on the activity, so a repeat context callback finds it set and
        // does nothing.
        if (!activity.injected) {
            activity.injected = true;
            // Nothing is injected into this activity; the component and the instance are only type-checked.
            PlantActivity_GeneratedInjector injector = (PlantActivity_GeneratedInjector) activity.generatedComponent();
            PlantActivity plantActivity = (PlantActivity) activity;
        }
    }
}
