/*
 * Keeps one default-network callback per listener in a map guarded by the object's lock, so a
 * listener is registered at most once and is unregistered through the same reference.
 */
package ai.dordevik.anurasdk.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/** Tells listeners when the default network comes or goes. */
object NetworkChangeNotifier {

    fun interface NetworkChangeListener {
        fun onNetworkChanged(isAvailable: Boolean)
    }

    private val callbacks = HashMap<NetworkChangeListener, ConnectivityManager.NetworkCallback>()

    @JvmStatic
    @Synchronized
    fun startListening(context: Context, listener: NetworkChangeListener?) {
        // A null listener, or one already registered, is ignored.
        if (listener == null || callbacks.containsKey(listener)) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = listener.onNetworkChanged(true)
            override fun onLost(network: Network) = listener.onNetworkChanged(false)
        }
        manager.registerDefaultNetworkCallback(callback)
        callbacks[listener] = callback
    }

    @JvmStatic
    @Synchronized
    fun stopListening(context: Context, listener: NetworkChangeListener?) {
        // An unknown listener is a no-op. The callback leaves the map even when no
        // ConnectivityManager is found, and an error from unregistering is swallowed.
        val callback = callbacks.remove(listener ?: return) ?: return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        runCatching { manager.unregisterNetworkCallback(callback) }
    }
}
