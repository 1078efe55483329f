package app.login

import com.callaren.phonelogin.data.OneKeyApi
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import kotlin.coroutines.Continuation

/**
 * The one-key login request: sends the carrier token to the account backend.
 */
class CoroutineScopeHolder(
    private val api: OneKeyApi,
    private val request: OneKeyLoginRequestBean,
    completion: Continuation<*>?,
) : suspend () -> OneKeyLoginResultBean? {
    override suspend fun invoke(): OneKeyLoginResultBean? = api.oneKeyLogin(request)
}
