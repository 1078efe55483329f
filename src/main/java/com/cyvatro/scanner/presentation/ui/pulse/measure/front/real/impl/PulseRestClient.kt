package com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.impl

import ai.dordevik.anurasdk.network.DeepFXClient
import ai.dordevik.anurasdk.network.RestClient
import ai.dordevik.anurasdk.network.TokenStore
import android.os.Build
import com.cyvatro.kitcommon.log.LogHelper
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * App side of the DFX REST client. It is the shared RestClient's token store (the device token
 * the app server hands out) and its listener: each answer goes to the request waiting for its
 * action code. The token is also given to the DFX web-socket client.
 */
class PulseRestClient private constructor() : RestClient.Listener, TokenStore {

    @Volatile
    private var deviceToken: String = ""

    @Volatile
    private var deviceRefreshToken: String = ""

    private val pending = ConcurrentHashMap<Int, (String?) -> Unit>()

    override val tokenUsed: TokenStore.TokenType = TokenStore.TokenType.Device

    /** DFX API token; "" until loaded. */
    override val token: String
        get() = deviceToken

    override val refreshToken: String
        get() = deviceRefreshToken

    override val license: String = ""

    override val deviceName: String = Build.MODEL ?: ""

    override val versionName: String = Build.VERSION.RELEASE ?: ""

    override val tokenExpirySettings: TokenStore.TokenExpirySettings? = null

    /** Makes this object the token store and the listener of the shared RestClient. */
    fun replaceObject() {
        val client = RestClient.getInstance()
        client.setTokenStore(this)
        client.setListener(this)
    }

    fun updateToken(token: String, refreshToken: String = deviceRefreshToken) {
        deviceToken = token
        deviceRefreshToken = refreshToken
        DeepFXClient.getInstance().setTokenAuthorisation(token)
    }

    override fun extractTokensAndSave(response: String, tokenType: TokenStore.TokenType) {
        try {
            val json = JSONObject(response)
            val newToken = json.optString("Token", "")
            if (newToken.isNotEmpty()) {
                updateToken(newToken, json.optString("RefreshToken", deviceRefreshToken))
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, "extractTokensAndSave: ${e.message}")
        }
    }

    override fun clearTokens(tokenType: TokenStore.TokenType) {
        deviceToken = ""
        deviceRefreshToken = ""
    }

    /**
     * Waits for the answer to [action]: [callback] gets the response. Errors are not reported to
     * this listener, so the caller bounds its wait. A later request for the same action replaces
     * the earlier one.
     */
    fun awaitResult(action: Int, callback: (response: String?) -> Unit) {
        pending[action] = callback
    }

    fun cancelWait(action: Int) {
        pending.remove(action)
    }

    override fun onResult(action: Int, response: String) {
        LogHelper.d(TAG, "onResult action=$action")
        pending.remove(action)?.invoke(response)
    }

    companion object {
        private const val TAG = "PulseRestClient"

        @Volatile
        private var instance: PulseRestClient? = null

        @JvmStatic
        fun obtainInstance(): PulseRestClient =
            instance ?: synchronized(this) { instance ?: PulseRestClient().also { instance = it } }
    }
}
