/*
 * Passes each touch on a view to a GestureDetector and always returns true, so the view consumes
 * the whole gesture. The int given to the constructor picks the mode, and mode 0 adds a click on
 * top of the detector handling.
 */
package ai.dordevik.anurasdk.output.camerapreview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int mode;
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector gestureDetector, int n) {
        this.mode = n;
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                this.detector.onTouchEvent(motionEvent);
                // Mode 0 also calls performClick, but only when the
                // finger is released.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    view.performClick();
                }
                return true;
            }
        }
        // Any mode other than 0 only feeds the detector and never triggers the view's click.
        this.detector.onTouchEvent(motionEvent);
        return true;
    }
}
