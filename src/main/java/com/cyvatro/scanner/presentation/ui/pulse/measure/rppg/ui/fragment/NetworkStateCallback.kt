package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import ai.dordevik.anurasdk.output.measurelisteners.RppgNetworkRunnable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkStateCallback(
        private val f: RppgFrontCameraMeasureFragment,
    ) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            f.networkAvailable = true
            // Callbacks may arrive off the main thread, so UI work is posted. A null activity
            // skips it. networkAvailable updates even while measuring.
            // RppgNetworkRunnable type 0 handles a network that became available.
            if (!f.measuring) f.activity?.runOnUiThread(RppgNetworkRunnable(f, 0))
        }

        override fun onLost(network: Network) {
            f.networkAvailable = false
            if (!f.measuring) f.activity?.runOnUiThread(RppgNetworkRunnable(f, 1))
        }

        override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
            val hasInternet = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            // Only Wi-Fi or cellular counts, and the flag check stops a post on every repeated
            // capability change.
            if (hasInternet && !f.networkAvailable) {
                f.networkAvailable = true
                if (!f.measuring) f.activity?.runOnUiThread(RppgNetworkRunnable(f, 0))
            }
        }
    }
