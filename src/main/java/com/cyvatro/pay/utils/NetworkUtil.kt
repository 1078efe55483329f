/*
 * Reports whether the active network has internet capability. The ConnectivityManager from the
 * first non-null context is kept in a shared field and reused on later calls.
 */
package com.cyvatro.pay.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Returns false for a null context, when there is no active network, or when no capabilities
     * are available. Otherwise the INTERNET capability flag decides the result.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        var result = false
        if (context != null) {
            if (connectivityManager == null) {
                connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
            connectivityManager?.let {
                val network = it.activeNetwork
                if (network != null) {
                    val capabilities = it.getNetworkCapabilities(network)
                    if (capabilities != null) {
                        result = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    }
                }
            }
        }
        return result
    }
}
