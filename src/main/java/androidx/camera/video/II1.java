/*
 * Defers one of three three-argument static calls into Recorder or VideoCapture as a Runnable. The
 * constructor takes the three objects in order and stores them in l1, l and Il, and run() casts
 * them and passes them to the chosen helper in that same order.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class II1 implements Runnable {
    // Selects which task body runs.
    public final int I;
    public final Object l1;
    public final Object l;
    public final Object Il;

    public II1(Object first, Object second, Object third, int i) {
        this.I = i;
        this.l1 = first;
        this.l = second;
        this.Il = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        Object third = this.Il;
        Object second = this.l;
        Object first = this.l1;
        // Selectors 0 and 1 both take a SurfaceRequest and a Timebase, differing only in whether
        // the first object is a SetupVideoTask or the Recorder itself; any other selector treats
        // the first object as an AtomicBoolean for VideoCapture.
        switch (i) {
            case 0:
                Recorder.SetupVideoTask.I((Recorder.SetupVideoTask) first, (SurfaceRequest) second, (Timebase) third);
                return;
            case 1:
                Recorder.Il((Recorder) first, (SurfaceRequest) second, (Timebase) third);
                return;
            default:
                VideoCapture.Il((AtomicBoolean) first, (SessionConfig.Builder) second, (CameraCaptureCallback) third);
                return;
        }
    }
}
