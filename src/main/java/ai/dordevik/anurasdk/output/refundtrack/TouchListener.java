/*
 * Reports a refund complaint click event each time a touch ends, and never consumes the touch.
 */
package ai.dordevik.anurasdk.output.refundtrack;

import android.view.MotionEvent;
import android.view.View;

import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter;

public final class TouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Report on ACTION_UP
        if (event.getAction() == 1) {
            BaseReporter.reportEvent("event_refund_complaint_click", null);
        }

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs after the report.
        return false;
    }
}
