/*
 * Links a stored ListenableFuture to a CallbackToFutureAdapter completer. attachCompleter passes
 * both to Futures.l1 in mode 0 and to Futures.I1 in any other mode, then returns the helper's
 * result to the adapter.
 */
package ai.dordevik.anurasdk.output.futures;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final ListenableFuture future;

    public FutureResolver(ListenableFuture listenableFuture, int mode) {
        this.mode = mode;
        this.future = listenableFuture;
    }

    /**
     * CallbackToFutureAdapter.getFuture calls this once, synchronously, while it creates the
     * future.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.mode) {
            case 0:
                return Futures.l1(this.future, completer);
            default:
                return Futures.I1(this.future, completer);
        }
    }
}
