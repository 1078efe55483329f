/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that forwards each
 * uncaught throwable to the onError callback of its CoroutineState. If no callback is set, the
 * throwable is ignored.
 */
package app.login;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CoroutineState owner;

    public CoroutineErrorHandler(CoroutineState coroutineState) {
        super(CoroutineExceptionHandler.Key);
        this.owner = coroutineState;
        return;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        OneKeyLoginFailureHandler h = owner.onError;
        if (h != null) {
            h.invoke(throwable);
        }
    }
}
