/*
 * Holds one lazily and thread-safely created instance that looks up the system ConnectivityManager
 * through KitCommManager's context, so that context must be set before instance is first read.
 */
package com.cyvatro.kitcommon.manager

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

class NetworkStateManager {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }

    /**
     * Null when the service cannot be obtained, so the init block reaches it only through a safe
     * call.
     */
    val connectivityManager: ConnectivityManager? = ContextCompat.getSystemService(KitCommManager.getContext(), ConnectivityManager::class.java)

    init {
        connectivityManager?.let {
            val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)
            networkCapabilities?.let {nc ->
                nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }
    }

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
        }



    }


}
