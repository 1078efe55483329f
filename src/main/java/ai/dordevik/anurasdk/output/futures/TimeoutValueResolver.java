/*
 * Forwards five captured arguments and the CallbackToFutureAdapter completer to Futures.I when the
 * adapter calls attachCompleter, and returns that helper's result unchanged. The resolver keeps no
 * mutable state of its own.
 */
package ai.dordevik.anurasdk.output.futures;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class TimeoutValueResolver implements CallbackToFutureAdapter.Resolver {
    public final boolean cancelIfPending;
    public final ScheduledExecutorService executor;
    public final ListenableFuture future;
    public final long timeoutMillis;
    public final Object value;

    /**
     * The parameter order differs from the call: the long comes first here but last in Futures.I,
     * and the future comes last here but first there. Keep both lists matched by position whenever
     * either one changes.
     */
    public TimeoutValueResolver(long timeoutMillis, ScheduledExecutorService scheduledExecutorService, Object obj, boolean cancelIfPending, ListenableFuture listenableFuture) {
        this.future = listenableFuture;
        this.executor = scheduledExecutorService;
        this.value = obj;
        this.cancelIfPending = cancelIfPending;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.I(this.future, this.executor, this.value, this.cancelIfPending, this.timeoutMillis, completer);
    }
}
