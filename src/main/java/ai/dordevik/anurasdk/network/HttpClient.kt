/*
 * Sends REST calls through one shared OkHttp client. get, post, patch and delete wrap their
 * arguments in a PendingRequest, and send enqueues it, so every call returns at once and the
 * answer arrives later on an OkHttp thread. A failed request, whether a transport error or a
 * non-2xx status, is kept as previousRequest so redoPreviousRequest can replay it with another
 * token. A success leaves it untouched.
 */
package ai.dordevik.anurasdk.network

import ai.dordevik.anurasdk.utils.AnuLogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Sends the DeepAffex REST requests. Each request carries the action code of the call; its answer
 * goes to the request's own listener, or else to the shared [setListener] one, on an OkHttp thread.
 * Parameters travel as a JSON object and the token as a Bearer Authorization header.
 */
class HttpClient private constructor() {

    interface Listener {
        fun onResult(action: Int, response: String)

        /** [error] is the message of the API error body, [errorCode] its code. */
        fun onError(action: Int, error: String, errorCode: String, responseCode: Int) {}
    }

    /**
     * Holds everything needed to build the call again, which is what lets a failed request be
     * replayed.
     */
    private class PendingRequest(
        val action: Int,
        val method: String,
        val url: String,
        val params: Map<String, String>?,
        val listener: Listener?,
    )

    companion object {
        private const val TAG = "HttpClient"
        private val JSON = "application/json; charset=utf-8".toMediaType()

        @Volatile
        private var instance: HttpClient? = null

        /**
         * Double-checked locking: the volatile instance is read without a lock, and only a caller
         * that finds it null enters synchronized to create it.
         */
        @JvmStatic
        fun getInstance(): HttpClient =
            instance ?: synchronized(this) { instance ?: HttpClient().also { instance = it } }
    }

    /**
     * A connect timeout of 15 s or a read timeout of 30 s reaches onFailure as an IOException.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @Volatile
    private var listener: Listener? = null

    /**
     * Only the most recent failure is held, and a later failure replaces it.
     */
    @Volatile
    private var previousRequest: PendingRequest? = null

    @Volatile
    var tokenExpirySettings: TokenStore.TokenExpirySettings? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    @JvmOverloads
    fun get(action: Int, url: String, token: String?, listener: Listener? = null) =
        send(PendingRequest(action, "GET", url, null, listener), token)

    @JvmOverloads
    fun post(action: Int, url: String, params: Map<String, String>?, token: String?, listener: Listener? = null) =
        send(PendingRequest(action, "POST", url, params, listener), token)

    @JvmOverloads
    fun patch(action: Int, url: String, params: Map<String, String>?, token: String?, listener: Listener? = null) =
        send(PendingRequest(action, "PATCH", url, params, listener), token)

    /**
     * DELETE has no listener parameter, so its answer always goes to the shared listener.
     */
    @JvmOverloads
    fun delete(action: Int, url: String, token: String?, params: Map<String, String>? = null) =
        send(PendingRequest(action, "DELETE", url, params, null), token)

    /** Sends the last request that failed again, now with [token]. */
    fun redoPreviousRequest(token: String?) {
        val request = previousRequest ?: return
        // It is cleared before resending, so a second call without a new failure does nothing. If
        // the replay fails, send stores it again.
        previousRequest = null
        send(request, token)
    }

    private fun send(pending: PendingRequest, token: String?) {
        // Params become a JSON object of strings, so mapOf("Name" to "x") is sent as {"Name":"x"}.
        // Null params mean no body.
        val body = pending.params?.let { JSONObject(it).toString().toRequestBody(JSON) }
        val builder = Request.Builder().url(pending.url)
        // A null or empty token sends no Authorization header.
        if (!token.isNullOrEmpty()) builder.header("Authorization", "Bearer $token")
        // GET carries no body and DELETE may have none. POST and PATCH get an empty JSON-typed
        // body when there are no params, since OkHttp requires a body for those methods.
        when (pending.method) {
            "GET" -> builder.get()
            "DELETE" -> builder.delete(body)
            else -> builder.method(pending.method, body ?: ByteArray(0).toRequestBody(JSON))
        }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AnuLogUtil.e(TAG, "action ${pending.action} failed: ${e.message}")
                // Transport failures report the code "NETWORK_ERROR" and a response code of -1.
                previousRequest = pending
                (pending.listener ?: listener)?.onError(pending.action, e.message ?: "", "NETWORK_ERROR", -1)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response, and a missing body reads as an empty string.
                val text = response.use { it.body?.string() ?: "" }
                val target = pending.listener ?: listener
                if (response.isSuccessful) {
                    target?.onResult(pending.action, text)
                } else {
                    previousRequest = pending
                    // A non-2xx body such as {"Code":"X","Message":"Y"} reports Y as the error and
                    // X as the code. A body that isn't JSON is reported whole as the error text,
                    // with an empty code.
                    val error = runCatching { JSONObject(text) }.getOrNull()
                    target?.onError(
                        pending.action,
                        error?.optString("Message").orEmpty().ifEmpty { text },
                        error?.optString("Code").orEmpty(),
                        response.code
                    )
                }
            }
        })
    }
}
