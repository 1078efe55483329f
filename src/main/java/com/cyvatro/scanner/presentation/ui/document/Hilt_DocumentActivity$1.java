/*
 * Context-available callback that the Hilt_DocumentActivity constructor registers. When the
 * activity's context becomes available, it runs the injection step at most once, guarded by the
 * activity's injected flag.
 */
package com.cyvatro.scanner.presentation.ui.document;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DocumentActivity$1 implements OnContextAvailableListener {
    public final Hilt_DocumentActivity activity;

    public Hilt_DocumentActivity$1(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_DocumentActivity activity = this.activity;
        // The flag stops a later context-available event from running injection a second time.
        if (!activity.injected) {
            activity.injected = true;
            DocumentActivity_GeneratedInjector injector = (DocumentActivity_GeneratedInjector) activity.generatedComponent();
            DocumentActivity documentActivity = (DocumentActivity) activity;
            // The injector interface declares no methods, so this call only fails if the component
            // is null.
            injector.getClass();
        }
    }
}
