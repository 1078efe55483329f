/*
 * Runs when the activity's context becomes available and marks the RecognizeObjActivity as
 * injected, fetching its generated component only on the first call. The activity's constructor
 * registers it.
 */
package com.cyvatro.scanner.presentation.ui.camera;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RecognizeObjActivity$1 implements OnContextAvailableListener {
    public final Hilt_RecognizeObjActivity activity;

    public Hilt_RecognizeObjActivity$1(RecognizeObjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes any later context callback do nothing.
        if (!activity.injected) {
            activity.injected = true;
            // The generated injector declares no members, so there is nothing further to inject
            RecognizeObjActivity_GeneratedInjector injector = (RecognizeObjActivity_GeneratedInjector) activity.generatedComponent();
        }
    }
}
