/*
 * Registers one default-network callback for each instance. The callback writes availability into
 * the given checker: onAvailable sets it to true and onLost sets it to false.
 */
package app.login

import android.net.ConnectivityManager
import android.net.Network
import androidx.core.content.ContextCompat
import com.callaren.phonelogin.PhoneLoginHelper

/** Keeps checker.networkAvailable in step with the default network. */
class NetworkCallbackRegistrar(private val checker: NetworkStateChecker) {
    init {
        // When the manager is null, nothing is registered and nothing is logged.
        val manager = ContextCompat.getSystemService(PhoneLoginHelper.application, ConnectivityManager::class.java)
        // Registering can throw, for example SecurityException when ACCESS_NETWORK_STATE is
        // missing. The failure is only logged, and the checker keeps its current value.
        try {
            manager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    checker.networkAvailable = true
                }

                override fun onLost(network: Network) {
                    checker.networkAvailable = false
                }
            })
        } catch (e: Exception) {
            LogUtil.e("NetworkCallbackRegistrar", "register failed: ${e.message}")
        }
    }
}
