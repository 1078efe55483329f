// Stand-in for the xhroi openid SDK (device identifiers and encoding for the report SDK), which no
// registry serves: called members only. No OAID service exists here, so the OAID is empty.
package com.xhroi.openid.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class XHOpenIDSdk {
    private XHOpenIDSdk() {}

    /** Reports the OAID to the listener; without an OAID service it is "". */
    public static void getOaid(Application app, OnGetOaidListener listener) {
        if (listener != null) listener.onOaidReceived("");
    }

    /** Base64 (no wrap) of the UTF-8 text; "" for null or empty text. */
    public static String encode(String text) {
        if (text == null || text.isEmpty()) return "";
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static long getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getNetworkOperator2(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getNetworkOperator();
            return op == null ? "" : op;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
