/*
 * Injects the range screen a single time, as soon as its context becomes available.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RangeActivity$1 implements OnContextAvailableListener {
    public final Hilt_RangeActivity activity;

    public Hilt_RangeActivity$1(RangeActivity rangeActivity) {
        activity = rangeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_RangeActivity activity = this.activity;
        // The first run sets the flag, so later calls skip the injection step.
        if (activity.injected == false) {
            activity.injected = true;
            // The generated component must implement RangeActivity_GeneratedInjector; otherwise
            // this cast throws ClassCastException.
            RangeActivity_GeneratedInjector injector = (RangeActivity_GeneratedInjector) activity.generatedComponent();
            RangeActivity rangeActivity = (RangeActivity) this.activity;
            // the injector has no members to inject
            injector.getClass();
        }
    }
}
