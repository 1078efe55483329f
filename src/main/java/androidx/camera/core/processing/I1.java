/*
 * Packages a deferred operation on a single SettableSurface as a Runnable that can be posted to an
 * executor; the selector and surface are fixed at construction, and each call to run() performs
 * exactly one action.
 */
package androidx.camera.core.processing;

public final class I1 implements Runnable {
    // Selects which surface operation runs.
    public final int I;
    public final SurfaceEdge.SettableSurface l;

    public I1(SurfaceEdge.SettableSurface settableSurface, int i) {
        this.I = i;
        this.l = settableSurface;
    }

    @Override
    public final void run() {
        int i = this.I;
        SurfaceEdge.SettableSurface settableSurface = this.l;
        // Selectors 0 and 1 both close the surface, 2 decrements its use count, and every other
        // value goes to the static helper on SurfaceEdge.SettableSurface.
        switch (i) {
            case 0:
                settableSurface.close();
                return;
            case 1:
                settableSurface.close();
                return;
            case 2:
                settableSurface.decrementUseCount();
                return;
            default:
                SurfaceEdge.SettableSurface.II(settableSurface);
                return;
        }
    }
}
