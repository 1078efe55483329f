/*
 * Wraps one of two static helpers as an androidx Consumer, chosen by the selector given at
 * construction.
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

public final class I1I implements Consumer {
    // Selects which consumer body runs.
    public final int I;

    public I1I(int i) {
        this.I = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        // Selector 0 casts the value to a Uri; any other selector expects a VideoSpec.Builder, and
        // a value of the wrong type throws ClassCastException.
        switch (this.I) {
            case 0:
                Recorder.RecordingRecord.l((Uri) value);
                return;
            default:
                Recorder.IIl((VideoSpec.Builder) value);
                return;
        }
    }
}
