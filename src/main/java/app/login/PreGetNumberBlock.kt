package app.login

import com.callaren.phonelogin.PhoneLoginManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Prefetches the phone number for the next one-key login (timeout in seconds); afterwards the
 * prefetch counts as done.
 */
class PreGetNumberBlock(
    private val timeoutSeconds: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PhoneLoginManager.authHelper?.accelerateLoginPage(timeoutSeconds * 1000, null)
        PhoneLoginManager.preGotNumState = 2
    }
}
