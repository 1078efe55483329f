/*
 * Click handler for the blood pressure report's save buttons. A mode of 0 calls finishAfterSave,
 * and any other mode calls onSave. The clicked view is ignored.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity;

import android.view.View;

public final class BloodPressureSaveClickListener implements View.OnClickListener {

    public final int mode;

    public final BloodPressureReportActivity activity;

    public BloodPressureSaveClickListener(final BloodPressureReportActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View it) {
        final int mode = this.mode;
        final BloodPressureReportActivity activity = this.activity;
        // The mode is fixed when the listener is built, so the same class serves both buttons.
        switch (mode) {
            case 0: {
                activity.finishAfterSave();
                return;
            }
            default: {
                activity.onSave();
                return;
            }
        }
    }
}
