package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Stateless listener. Every image-available callback from the reader goes straight to
 * ImageCapture.l.
 */
public final class ImageAvailableRelay implements ImageReaderProxy.OnImageAvailableListener {
    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageCapture.l(imageReaderProxy);
    }
}
