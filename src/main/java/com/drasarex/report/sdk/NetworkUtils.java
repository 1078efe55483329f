/*
 * Two independent VPN checks. hasVpnTransport asks ConnectivityManager whether the active network
 * carries the VPN transport, and returns false when any step yields null or throws.
 * hasTunnelInterface scans the interfaces that are up for names starting with tun, utun, ppp or
 * pptp.
 */
package com.drasarex.report.sdk;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public abstract class NetworkUtils {
    public static boolean hasVpnTransport(Application app) {
        try {
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            if (cm == null) return false;
            Network network = cm.getActiveNetwork();
            if (network == null) return false;
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
            if (networkCapabilities == null) return false;
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only SocketException is caught; with no interfaces or no match the result is false.
     */
    public static boolean hasTunnelInterface() {
        try {
            final Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            if (enumeration == null) return false;

            final ArrayList<NetworkInterface> interfaces = Collections.list(enumeration);
            for (int i = 0, size = interfaces.size(); i < size; i++) {
                final NetworkInterface networkInterface = interfaces.get(i);
                // Interfaces that are down are ignored, so an inactive tunnel does not count.
                if (!networkInterface.isUp()) continue;
                final String name = networkInterface.getName();
                if (name == null || name.isEmpty()) continue;
                if (name.startsWith("tun")
                        || name.startsWith("utun")
                        || name.startsWith("ppp")
                        || name.startsWith("pptp")
                ) {
                    return true;
                }
            }
        } catch (SocketException ignored) {
        }
        return false;
    }
}
