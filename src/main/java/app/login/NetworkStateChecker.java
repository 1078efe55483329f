/*
 * At construction, records whether the active network reports internet capability, starting from
 * false, then passes itself to NetworkCallbackRegistrar. A lazy value built by
 * NetworkLazyInitializer.INSTANCE is kept in lazyInstance.
 */
package app.login;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;

import com.callaren.phonelogin.PhoneLoginHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NetworkStateChecker {

    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NetworkLazyInitializer.INSTANCE);
    public boolean networkAvailable;

    public NetworkStateChecker() {
        networkAvailable = false;

        Context context = PhoneLoginHelper.application;
        Object connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);

        // 先检查网络能力
        if (connectivityManager != null) {
            ConnectivityManager manager = (ConnectivityManager) connectivityManager;
            Network activeNetwork = manager.getActiveNetwork();
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
            // Null capabilities, or a network without NET_CAPABILITY_INTERNET, leave
            // networkAvailable false. INTERNET means the network claims internet access, not that
            // access was verified.
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                networkAvailable = true;
            }
        }

        new NetworkCallbackRegistrar(this);
    }
}
