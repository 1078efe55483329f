/*
 * Wraps a single object and a selector as a Runnable. Selector 0 passes the object, cast to
 * ImageAnalysisNonBlockingAnalyzer, to a static method on CacheAnalyzingImageProxy. Every other
 * value casts the object to SurfaceRequest instead.
 */
package androidx.camera.core;

public final class l1 implements Runnable {

    public final int I;
    public final Object l;

    public l1(Object obj, int i) {
        this.I = i;
        this.l = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.I;
        Object obj = this.l;
        switch (i) {
            case 0:
                ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy.l((ImageAnalysisNonBlockingAnalyzer) obj);
                return;
            default:
                SurfaceRequest.II((SurfaceRequest) obj);
                return;
        }
    }
}
