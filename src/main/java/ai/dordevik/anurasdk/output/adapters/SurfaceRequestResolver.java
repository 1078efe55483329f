/*
 * Resolver that lets CallbackToFutureAdapter build a future around one of three SurfaceRequest
 * static bodies, each receiving the stored AtomicReference, the stored string and the completer.
 * Selector 0 picks SurfaceRequest.l, 1 picks ll, and every other value, for example 2 or -1, picks
 * I1.
 */
package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {

    // Chooses which resolver body runs in attachCompleter.
    public final int selector;

    public final AtomicReference atomicReference;

    public final String str;

    public SurfaceRequestResolver(AtomicReference atomicReference, String str, int selector) {
        this.selector = selector;
        this.atomicReference = atomicReference;
        this.str = str;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int selector = this.selector;
        String str = this.str;
        AtomicReference atomicReference = this.atomicReference;
        // The chosen method's result is returned unchanged; CallbackToFutureAdapter uses that
        // object only to label the future in its toString.
        switch (selector) {
            case 0:
                return SurfaceRequest.l(atomicReference, str, completer);
            case 1:
                return SurfaceRequest.ll(atomicReference, str, completer);
            default:
                return SurfaceRequest.I1(atomicReference, str, completer);
        }
    }
}
