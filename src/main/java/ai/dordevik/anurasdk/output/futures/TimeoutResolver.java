/*
 * Hands a stored future, a scheduled executor and a long delay, together with the adapter's
 * completer, to Futures.II once CallbackToFutureAdapter supplies that completer, and returns the
 * helper's result.
 */
package ai.dordevik.anurasdk.output.futures;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class TimeoutResolver implements CallbackToFutureAdapter.Resolver {
    public final ScheduledExecutorService executor;
    public final ListenableFuture future;
    public final long delayMillis;

    /**
     * The constructor takes the delay first while Futures.II takes it third, so keep the two
     * argument lists matched by position when changing either signature.
     */
    public TimeoutResolver(long delayMillis, ScheduledExecutorService scheduledExecutorService, ListenableFuture listenableFuture) {
        this.future = listenableFuture;
        this.executor = scheduledExecutorService;
        this.delayMillis = delayMillis;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.II(this.future, this.executor, this.delayMillis, completer);
    }
}
