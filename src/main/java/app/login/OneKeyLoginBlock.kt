package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request of state on the IO dispatcher and hands the answer to state.dispatcher (the
 * success handler) on resultDispatcher. A failure reaches the scope's CoroutineErrorHandler.
 */
class OneKeyLoginBlock(
    private val resultDispatcher: CoroutineDispatcher,
    private val state: CoroutineState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = state.state ?: return
        val result = withContext(Dispatchers.IO) { request.invoke() }
        withContext(resultDispatcher) { state.dispatcher?.invoke(result) }
    }
}
