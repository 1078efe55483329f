/*
 * A listener that, once the activity's context exists, runs its single injection step through the
 * generated component.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HomeActivity$1 implements OnContextAvailableListener {
    public final Hilt_HomeActivity activity;

    public Hilt_HomeActivity$1(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_HomeActivity activity = this.activity;
        // Checking and setting injected before any other work means a repeat call does nothing.
        if (activity.injected == false) {
            activity.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // HomeActivity_GeneratedInjector.
            HomeActivity_GeneratedInjector injector = (HomeActivity_GeneratedInjector) activity.generatedComponent();
            HomeActivity homeActivity = (HomeActivity) this.activity;
            // the injector has no members to inject
            injector.getClass();
        }
    }
}
