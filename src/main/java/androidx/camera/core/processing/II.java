/*
 * Supplies the resolver body for a CallbackToFutureAdapter future, handing the stored target and
 * the completer to a static helper whose return value becomes the future's debug tag.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class II implements CallbackToFutureAdapter.Resolver {
    // Selects which resolver body runs.
    public final int I;
    public final Object l;

    public II(Object target, int i) {
        this.I = i;
        this.l = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.I;
        Object target = this.l;
        // Selector 0 requires the target to be a SurfaceEdge.SettableSurface; any other value
        // casts it to SurfaceOutputImpl, so a mismatched pair throws ClassCastException when the
        // future is created.
        switch (i) {
            case 0:
                return SurfaceEdge.SettableSurface.Il((SurfaceEdge.SettableSurface) target, completer);
            default:
                return SurfaceOutputImpl.I((SurfaceOutputImpl) target, completer);
        }
    }
}
