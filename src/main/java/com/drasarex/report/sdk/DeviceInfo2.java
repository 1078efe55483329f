/*
 * Static holder for device and app facts used by the reporting code, with cached fields filled on
 * first use. getDataNetworkType reads the mobile data network type only when READ_PHONE_STATE is
 * granted. getAppBuildChannel reads the app.build.channel manifest meta-data entry and caches it.
 */
package com.drasarex.report.sdk;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public abstract class DeviceInfo2 {
    public static Boolean cachedFlag = null;
    public static String cachedAppKey = null;
    public static String appBuildChannel = "";

    public static final ConcurrentHashMap eventCache = new ConcurrentHashMap<>();

    public static long lastCheckedAt = -1L;
    /**
     * Stays null until ReportCore.reportEvent compares the first-install and last-update times,
     * and remains null if that lookup fails.
     */
    public static Boolean upgradeUser = null;

    /** Device values with the time they were read (TimedValue), e.g. "net". */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    /** First install time; -1 before the lookup, 0 when it failed. */
    public static long firstInstallTime = -1L;

    /** Whether the system is HarmonyOS; null before the check. */
    public static Boolean harmonyOs = null;

    /** HarmonyOS platform version ("" when unknown); null before the lookup. */
    public static String harmonyOsVersion = null;

    public static int getDataNetworkType(final Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                try {
                    final String permission = Manifest.permission.READ_PHONE_STATE;
                    int res = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
                    // 0 is PERMISSION_GRANTED; without the permission this returns 0, the same
                    // value TelephonyManager uses for an unknown type.
                    if (res != 0) return 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return 0;
                }
                return tm.getDataNetworkType();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getAppBuildChannel(Application application) {
        // An empty value means either not looked up yet or no meta-data bundle, and in both cases
        // the lookup repeats on the next call.
        if (TextUtils.isEmpty(appBuildChannel)) {
            try {
                BaseBundle bundle = application.getPackageManager()
                        .getApplicationInfo(
                                application.getPackageName(),
                                PackageManager.GET_META_DATA
                        ).metaData;
                if (bundle != null) {
                    // The fallback "unknown" is cached too, so a missing key is looked up only
                    // once.
                    appBuildChannel = bundle.getString("app.build.channel", "unknown");
                    SdkLogger.log("appBuildChannel = " + appBuildChannel);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                appBuildChannel = "unknown";
            }
        }
        return appBuildChannel;
    }
}
