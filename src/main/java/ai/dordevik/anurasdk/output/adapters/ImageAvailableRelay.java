/*
 * Logs and closes the image the reader has ready, so that image is not left held.
 */
package ai.dordevik.anurasdk.output.adapters;

import android.util.Log;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Stateless listener (ImageCapture's own): every image that becomes available is discarded.
 */
public final class ImageAvailableRelay implements ImageReaderProxy.OnImageAvailableListener {
    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Try-with-resources closes the image on exit; if acquireLatestImage returns null, close
        // is skipped and the log shows null.
        try (ImageProxy image = imageReaderProxy.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
        } catch (IllegalStateException e) {
            // Failing to acquire is logged here, so this exception does not propagate out of the
            // callback.
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
