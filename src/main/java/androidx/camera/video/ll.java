/*
 * Adapts two three-argument helpers to the Consumer interface, supplying a target and an extra
 * object fixed at construction alongside the value passed to accept().
 */
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class ll implements Consumer {
    // Selects which consumer body runs.
    public final int I;
    public final Object Il;
    public final Object l;

    public ll(Object target, Object extra, int i) {
        this.I = i;
        this.l = target;
        this.Il = extra;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        int i = this.I;
        Object extra = this.Il;
        Object target = this.l;
        // Selector 0 expects MediaStoreOutputOptions, a Context and a Uri; any other selector
        // expects a Recorder, a CallbackToFutureAdapter.Completer and a Throwable as the accepted
        // value.
        switch (i) {
            case 0:
                Recorder.RecordingRecord.I1((MediaStoreOutputOptions) target, (Context) extra, (Uri) value);
                return;
            default:
                Recorder.II1((Recorder) target, (CallbackToFutureAdapter.Completer) extra, (Throwable) value);
                return;
        }
    }
}
