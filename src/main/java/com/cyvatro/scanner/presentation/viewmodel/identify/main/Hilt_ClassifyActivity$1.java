/*
 * A context-available listener that runs the activity's one-time injection step through its
 * generated component.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ClassifyActivity$1 implements OnContextAvailableListener {
    public final Hilt_ClassifyActivity activity;

    public Hilt_ClassifyActivity$1(ClassifyActivity classifyActivity) {
        activity = classifyActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ClassifyActivity activity = this.activity;
        // The injected flag keeps this step to one run per activity instance.
        if (!activity.injected) {
            this.activity.injected = true;
            // The cast requires the generated component to implement the injector type; if it does
            // not, ClassCastException is thrown.
            ClassifyActivity_GeneratedInjector componentManager = (ClassifyActivity_GeneratedInjector) activity.generatedComponent();
            ClassifyActivity classifyActivity = (ClassifyActivity) activity;
            // the injector has no members to inject
            componentManager.getClass();
        }
    }
}
