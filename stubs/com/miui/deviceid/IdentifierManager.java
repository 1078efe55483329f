// Stand-in for Xiaomi's device identifier API (com.miui.deviceid.IdentifierManager), which no
// registry serves: not supported here, so every identifier is null.
package com.miui.deviceid;

import android.content.Context;

public final class IdentifierManager {
    private IdentifierManager() {}

    public static boolean isSupported() { return false; }
    public static String getUDID(Context context) { return null; }
    public static String getOAID(Context context) { return null; }
    public static String getVAID(Context context) { return null; }
    public static String getAAID(Context context) { return null; }
}
