/*
 * A process-wide singleton whose callback flips isAvailable as the default network comes and goes.
 * The holder itself never registers the callback.
 */
package app.subscribe.sub

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Tracks whether a default network is up; registered by SubInitManager.init.
 */
class NetworkMonitorHolder private constructor() {
    /**
     * Marked volatile because callback writes and reads can happen on different threads. It starts
     * as true, so it reads as online before any callback.
     */
    @Volatile
    var isAvailable: Boolean = true
        private set

    /**
     * Looked up on every read, and null while AppHolder.application is unset.
     */
    val connectivityManager: ConnectivityManager?
        get() = AppHolder.application?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    val networkCallback: ConnectivityManager.NetworkCallback? = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            isAvailable = true
        }

        override fun onLost(network: Network) {
            isAvailable = false
        }
    }

    companion object {
        /**
         * lazy creates exactly one instance, with synchronized first access.
         */
        private val holder by lazy { NetworkMonitorHolder() }

        @JvmStatic
        fun getInstance(): NetworkMonitorHolder = holder
    }
}
