/*
 * Adapts five static helpers to the androidx Consumer interface, pairing a target captured at
 * construction with the value passed to accept(). Three cases consume a Uri, one a
 * SurfaceRequest.Result and one a VideoSpec.Builder, and the target's expected type changes with
 * each case.
 */
package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class lI implements Consumer {
    // Selects which consumer body runs.
    public final int I;
    public final Object l;

    public lI(Object target, int i) {
        this.I = i;
        this.l = target;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        int i = this.I;
        Object target = this.l;
        // Selectors 0 and 1 both consume a Uri but expect different targets:
        // MediaStoreOutputOptions and ParcelFileDescriptor respectively.
        switch (i) {
            case 0:
                Recorder.RecordingRecord.Il((MediaStoreOutputOptions) target, (Uri) value);
                return;
            case 1:
                Recorder.RecordingRecord.I1I((ParcelFileDescriptor) target, (Uri) value);
                return;
            case 2:
                VideoEncoderSession.l((VideoEncoderSession) target, (SurfaceRequest.Result) value);
                return;
            case 3:
                Recorder.I((Recorder) target, (Uri) value);
                return;
            // Any value above 3 pairs a QualitySelector target with the VideoSpec.Builder being
            // accepted.
            default:
                Recorder.Builder.I((QualitySelector) target, (VideoSpec.Builder) value);
                return;
        }
    }
}
