/*
 * Supplies CallbackToFutureAdapter resolver bodies for Recorder and VideoCapture, each a static
 * helper receiving the stored target, the completer and one extra argument. The target and extra
 * argument are stored untyped and cast when attachCompleter runs, which happens when the future is
 * created.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class II implements CallbackToFutureAdapter.Resolver {
    // Selects which resolver body runs.
    public final int I;
    public final Object I1;
    public final Object l;

    public II(Object target, Object arg, int i) {
        this.I = i;
        this.l = target;
        this.I1 = arg;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.I;
        Object arg = this.I1;
        Object target = this.l;
        // Selectors 0 and 1 pass the completer before the RecordingRecord, while the default
        // VideoCapture case passes the SessionConfig.Builder before the completer.
        switch (i) {
            case 0:
                return Recorder.Il1((Recorder) target, completer, (Recorder.RecordingRecord) arg);
            case 1:
                return Recorder.l1((Recorder) target, completer, (Recorder.RecordingRecord) arg);
            default:
                return VideoCapture.l1((VideoCapture) target, (SessionConfig.Builder) arg, completer);
        }
    }
}
