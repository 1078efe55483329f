/*
 * Adapts two CameraX callback-to-future bodies to one CallbackToFutureAdapter.Resolver.
 * attachCompleter hands the stored target, the stored argument and the supplied completer to a
 * static method picked by selector: selector 0 goes to CameraX.I1 with a CameraX and a Context,
 * and any other value goes to SurfaceRequest.lI with a SurfaceRequest and an AtomicReference.
 */
package ai.dordevik.anurasdk.output.adapters;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CameraCompleterTask implements CallbackToFutureAdapter.Resolver {

    // Chooses which resolver body runs in attachCompleter.
    public final int selector;

    public final Object target;

    public final Object argument;

    public CameraCompleterTask(Object target, Object argument, int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int selector = this.selector;
        Object argument = this.argument;
        Object target = this.target;
        // The casts run only here, so a target or argument of the wrong type for its selector
        // throws ClassCastException when the future is built, not at construction.
        switch (selector) {
            case 0:
                return CameraX.I1((CameraX) target, (Context) argument, completer);
            default:
                return SurfaceRequest.lI((SurfaceRequest) target, (AtomicReference) argument, completer);
        }
    }
}
