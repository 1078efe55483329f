package com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.impl

import ai.dordevik.anurasdk.network.DeepFXClient
import ai.dordevik.anurasdk.network.RestClient
import com.cyvatro.kitcommon.log.LogHelper
import java.util.concurrent.ConcurrentHashMap

/**
 * App side of the DFX REST client. RestClient reports every answer to one listener; this object
 * is that listener, and it hands each answer to the request waiting for its action code. It also
 * keeps the DFX token and gives it to the web-socket client.
 */
class PulseRestClient private constructor() : RestClient.Listener {

    /** DFX API token handed out by the app server; "" until loaded. */
    @Volatile
    var token: String = ""
        private set

    private val pending = ConcurrentHashMap<Int, (String?) -> Unit>()

    /** Installs this object as the listener of the shared RestClient, replacing any other. */
    fun replaceObject() {
        RestClient.getInstance().setListener(this)
    }

    fun updateToken(token: String) {
        this.token = token
        DeepFXClient.getInstance().setTokenAuthorisation(token)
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
