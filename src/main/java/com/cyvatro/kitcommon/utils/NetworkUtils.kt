package com.cyvatro.kitcommon.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkUtils {
    companion object {

        /**
         * True when the active network has internet capability. A null context or a missing
         * service counts as no network.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        @JvmStatic
        fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)
    }
}
