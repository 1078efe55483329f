/*
 * Implements the image-close listener for two kinds of owner. On close, it casts the stored owner
 * according to the selector and passes the owner and the closed ImageProxy to a static method on
 * that owner's class.
 */
package androidx.camera.core;

public final class Il implements ForwardingImageProxy.OnImageCloseListener {

    public final int I;
    public final Object l;

    public Il(Object obj, int i) {
        this.I = i;
        this.l = obj;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy imageProxy) {
        int i = this.I;
        Object obj = this.l;
        // Selector 0 expects a CacheAnalyzingImageProxy owner; any other value expects a
        // SafeCloseImageReaderProxy.
        switch (i) {
            case 0:
                ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy.I((ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy) obj, imageProxy);
                return;
            default:
                SafeCloseImageReaderProxy.l((SafeCloseImageReaderProxy) obj, imageProxy);
                return;
        }
    }
}
