/*
 * Forwards each media-scanner completion to a static helper on Recorder.RecordingRecord, passing
 * the resulting Uri before the scanned path.
 */
package androidx.camera.video;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class I11 implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        Recorder.RecordingRecord.I(uri, path);
    }
}
