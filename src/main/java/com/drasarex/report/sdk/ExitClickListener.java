/*
 * On click, finishes every activity the tracker holds, clears ExitGuard.exiting and ends the
 * process.
 */
package com.drasarex.report.sdk;

import android.view.View;

/**退出点击监听器*/
public final class ExitClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ActivityTracker cb = ReportCore.lifecycleCallbacks;
        if (cb != null) {
            cb.finishAllActivities();
        }
        // Cleared before System.exit, which does not return.
        ExitGuard.exiting = false;
        System.exit(0);
    }
}
