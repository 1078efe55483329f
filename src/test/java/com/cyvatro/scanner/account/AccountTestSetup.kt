package com.cyvatro.scanner.account

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.cyvatro.pay.utils.NetworkUtil
import com.tools.pay.PaySdk
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Puts this test's network on line (internet capability) or leaves it off line (Robolectric's
 * default). NetworkUtil keeps the first ConnectivityManager it sees, which would be an earlier
 * test's, so it is made to take this test's one.
 */
internal fun setNetwork(online: Boolean) {
    NetworkUtil::class.java.getDeclaredField("connectivityManager").apply { isAccessible = true }.set(NetworkUtil, null)
    if (!online) return
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/**
 * The app starts its SDKs once per process (AppSDKInitializer is a singleton), so the pay
 * stand-in would keep the first test's application and its stored account and read messages:
 * start it again on this test's application.
 */
internal fun restartPayStandIn() {
    PaySdk.init(RuntimeEnvironment.getApplication(), PaySdk.config!!)
}
