/*
 * Ties a posted Runnable to its coroutine HandlerContext, so disposing the handle removes the task
 * from that context's Handler queue.
 */
package ai.dordevik.anurasdk.output.handler;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final Runnable task;
    public final HandlerContext handlerContext;

    public HandlerDisposable(HandlerContext handlerContext, Runnable task) {
        this.handlerContext = handlerContext;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // removeCallbacks drops pending posts of this exact Runnable. If the Runnable has already
        // run, this does nothing.
        handlerContext.handler.removeCallbacks(task);
    }
}
