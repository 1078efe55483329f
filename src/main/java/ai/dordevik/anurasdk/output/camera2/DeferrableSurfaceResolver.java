/*
 * Bridges a DeferrableSurface into a CallbackToFutureAdapter future. When the adapter hands over
 * its completer, attachCompleter forwards the stored surface and that completer to one of two
 * DeferrableSurface helpers, picked by the mode.
 */
package ai.dordevik.anurasdk.output.camera2;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final DeferrableSurface surface;

    public DeferrableSurfaceResolver(DeferrableSurface deferrableSurface, int mode) {
        this.mode = mode;
        this.surface = deferrableSurface;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Mode 0 uses DeferrableSurface.I and any other mode uses DeferrableSurface.l; the
        // helper's return value goes back to the adapter unchanged.
        switch (this.mode) {
            case 0:
                return DeferrableSurface.I(this.surface, completer);
            default:
                return DeferrableSurface.l(this.surface, completer);
        }
    }
}
