package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

/**
 * Close listener that passes both stored proxies and the closed image to one of two
 * ImageProcessingUtil handlers.
 */
public final class ImageCloseRelay implements ForwardingImageProxy.OnImageCloseListener {

    // Chooses which close handler runs in onImageClose.
    public final int selector;

    public final ImageProxy imageProxy;

    public final ImageProxy otherImageProxy;

    public ImageCloseRelay(ImageProxy imageProxy, ImageProxy otherImageProxy, int selector) {
        this.selector = selector;
        this.imageProxy = imageProxy;
        this.otherImageProxy = otherImageProxy;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy closedImage) {
        int selector = this.selector;
        ImageProxy otherImageProxy = this.otherImageProxy;
        ImageProxy imageProxy = this.imageProxy;
        // Both selectors are ImageProcessingUtil's own lambdas (rotateYUV, convertYUVToRGB), which
        // close the other proxy when both are present.
        switch (selector) {
            case 0:
                // Both branches receive the same three arguments in the same order. Only the
                // handler chosen depends on selector.
                if (imageProxy != null && otherImageProxy != null) otherImageProxy.close();
                return;
            default:
                if (imageProxy != null && otherImageProxy != null) otherImageProxy.close();
                return;
        }
    }
}
