/*
 * Builds the common report parameters, either appended to a URL query string or returned as a map.
 * Screen and device fields are computed once into a shared unmodifiable map, and each builder
 * copies it before adding per-call values. Network, VPN and adb checks are cached in
 * DeviceInfo2.cache for 60 seconds, while install time, installer, the OS probe, accessibility
 * state and the encoded codes are kept in static fields after first use.
 */
package com.drasarex.report.sdk;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.xhroi.openid.sdk.XHOpenIDSdk;
import com.xhroi.openid.sdk.OpenIdCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 上报URL构建器
 * 构建带公共参数的上报URL和参数表
 */
public abstract class ReportUrlBuilder {

    /**
     * Encoded policy text and extra info, kept once non-empty; a later change to those inputs is
     * not re-encoded.
     */
    public static String cachedACode;
    public static String cachedOCode;

    /**
     * Double-checked lazy init; volatile lets other threads see the fully built map once it is
     * set, without locking.
     */
    public static volatile Map<String, Object> commonParams;

    /**
     * Screen size is read on the first call, so a later rotation or resize does not change w and
     * h.
     */
    public static Map<String, Object> getDeviceParams(Application app) {
        if (commonParams == null) {
            synchronized (ReportUrlBuilder.class) {
                if (commonParams == null) {
                    DisplayMetrics displayMetrics = app.getResources().getDisplayMetrics();
                    Map<String, Object> params = new HashMap<>();
                    params.put("w", String.valueOf(displayMetrics.widthPixels));
                    params.put("h", String.valueOf(displayMetrics.heightPixels));
                    params.put("model", Build.MODEL);
                    params.put("manu", Build.MANUFACTURER);
                    params.put("brand", Build.BRAND);
                    params.put("sysv", String.valueOf(Build.VERSION.SDK_INT));
                    params.put("local", Locale.getDefault().getCountry());
                    commonParams = Collections.unmodifiableMap(params);
                }
            }
        }
        return commonParams;
    }

    public static String buildReportUrl(Application app, String r) {
        // Appends & when the URL already has a query and ? otherwise; the trailing & that the loop
        // leaves is removed at the end.
        StringBuilder sb = new StringBuilder(r);
        if (r.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        // Copy, so per-call values never touch the shared commonParams map.
        HashMap<String, Object> params = new HashMap<>(getDeviceParams(app));

        params.put("opcode", ReportCore.getPrivacyProvider().getAgreementText());
        long l = System.currentTimeMillis();
        // 设备状态缓存60秒
        ConcurrentHashMap cache = DeviceInfo2.cache;
        TimedValue v = (TimedValue) cache.get("net");
        // Reuses the cached network type while it is under 60 s old: a read at 0 ms is reused at
        // 59999 ms, and at 60000 ms the network type is queried again.
        if (v != null && l - v.timestamp < 60000L) {
            params.put("net", v.value);
        } else {
            Integer netType = DeviceInfo2.getDataNetworkType(app);
            cache.put("net", new TimedValue(netType, l));
            params.put("net", netType);
        }
        params.put("sdkna", "4.1.6");
        params.put("appv", XHOpenIDSdk.getVersionCode(app));
        params.put("appvn", XHOpenIDSdk.getVersionName(app));
        params.put("app", app.getPackageName());
        // Encodes on first use; if the result is empty it is encoded again on the next call.
        if (TextUtils.isEmpty(cachedACode)) {
            cachedACode = XHOpenIDSdk.encode(ReportCore.getPrivacyProvider().getPolicyText());
        }
        params.put("a_code", cachedACode);
        String extraInfo = ReportCore.extraInfo;
        String oCode = "";
        // Empty extra info sends an empty o_code and leaves the cache alone.
        if (!TextUtils.isEmpty(extraInfo)) {
            if (TextUtils.isEmpty(cachedOCode)) {
                cachedOCode = XHOpenIDSdk.encode(extraInfo);
            }
            oCode = cachedOCode;
        }
        params.put("o_code", oCode);

        params.put("tk", ReportCore.getAppKey());
        params.put("plat", "android");
        params.put("channel", DeviceInfo2.getAppBuildChannel(app));

        long firstInstallTime = DeviceInfo2.firstInstallTime;
        // -1 or lower means not yet read; a lookup failure stores 0 so the lookup is not repeated.
        if (firstInstallTime <= -1L) {
            try {
                DeviceInfo2.firstInstallTime = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
                SdkLogger.log("getFirstInstallTime firstInstallTime = " + DeviceInfo2.firstInstallTime);
            } catch (PackageManager.NameNotFoundException e) {
                DeviceInfo2.firstInstallTime = 0L;
            }
            firstInstallTime = DeviceInfo2.firstInstallTime;
        }
        params.put("fis", firstInstallTime);

        String installer = OpenIdCache.installerPackage;
        // null means not yet queried; a failure or null answer is stored as an empty string, so
        // later calls skip the lookup.
        if (installer == null) {
            try {
                OpenIdCache.installerPackage = app.getPackageManager().getInstallerPackageName(app.getPackageName());
            } catch (Exception e) {
                // 获取失败时按空值处理
            }
            if (OpenIdCache.installerPackage == null) {
                OpenIdCache.installerPackage = "";
            }
            installer = OpenIdCache.installerPackage;
        }
        params.put("installer", installer);

        params.put("ts", System.currentTimeMillis());
        // The OS probe runs once by reflection; any Throwable, including a missing class, records
        // false.
        if (DeviceInfo2.harmonyOs == null) {
            try {
                Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
                Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
                DeviceInfo2.harmonyOs = brand != null && "Harmony".equalsIgnoreCase(brand.toString());
            } catch (Throwable e) {
                DeviceInfo2.harmonyOs = Boolean.FALSE;
            }
        }
        // harmony_os_vc is added only when the probe is true; it is read once from a system
        // property and kept as empty on any failure.
        if (DeviceInfo2.harmonyOs) {
            if (DeviceInfo2.harmonyOsVersion == null) {
                String harmonyVersion;
                try {
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    harmonyVersion = (String) systemProperties.getDeclaredMethod("get", String.class)
                            .invoke(systemProperties, "hw_sc.build.platform.version");
                    if (TextUtils.isEmpty(harmonyVersion)) {
                        harmonyVersion = "";
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    harmonyVersion = "";
                }
                DeviceInfo2.harmonyOsVersion = harmonyVersion;
            }
            params.put("harmony_os_vc", DeviceInfo2.harmonyOsVersion);
        }

        var initConfig = ConfigStore.getInitConfig();
        // Config values fill cid, ad_cpid, ad_aid and ad_cid only when non-empty; the config's
        // channel goes under cid, while channel above comes from the build channel.
        if (initConfig != null) {
            String ldChannel = initConfig.channel;
            if (!TextUtils.isEmpty(ldChannel)) {
                params.put("cid", ldChannel);
            }
            String adCpid = initConfig.cpid;
            if (!TextUtils.isEmpty(adCpid)) {
                params.put("ad_cpid", adCpid);
            }
            String adAid = initConfig.aid;
            if (!TextUtils.isEmpty(adAid)) {
                params.put("ad_aid", adAid);
            }
            String adCid = initConfig.cid;
            if (!TextUtils.isEmpty(adCid)) {
                params.put("ad_cid", adCid);
            }
        }

        if (ReportCore.initialized && !TextUtils.isEmpty(null)) {
            params.put("accessToken", null);
        }

        params.put("root", RootDetector.isRooted());
        l = System.currentTimeMillis();
        v = (TimedValue) cache.get("vpn");
        // Same 60-second cache pattern as net, applied separately to vpn, vpn2 and adb, each with
        // its own timestamp.
        if (v != null && l - v.timestamp < 60000L) {
            params.put("vpn", v.value);
        } else {
            Boolean vpn = NetworkUtils.hasVpnTransport(ReportCore.app);
            cache.put("vpn", new TimedValue(vpn, l));
            params.put("vpn", vpn);
        }

        l = System.currentTimeMillis();
        v = (TimedValue) cache.get("vpn2");
        if (v != null && l - v.timestamp < 60000L) {
            params.put("vpn2", v.value);
        } else {
            Boolean vpn2 = NetworkUtils.hasTunnelInterface();
            cache.put("vpn2", new TimedValue(vpn2, l));
            params.put("vpn2", vpn2);
        }

        l = System.currentTimeMillis();
        v = (TimedValue) cache.get("adb");
        if (v != null && l - v.timestamp < 60000L) {
            params.put("adb", v.value);
        } else {
            Boolean adb = ReportCore.isAdbEnabled();
            cache.put("adb", new TimedValue(adb, l));
            params.put("adb", adb);
        }

        Application app2 = ReportCore.app;
        // Checked once per process, so a later change in enabled accessibility services is not
        // picked up.
        Boolean cachedAccessibility = AccessibilityUtil.accessibilityCache;
        boolean accessibility;
        if (cachedAccessibility != null) {
            accessibility = cachedAccessibility;
        } else {
            accessibility = !AccessibilityUtil.getEnabledServices(app2).isEmpty();
            AccessibilityUtil.accessibilityCache = accessibility;
        }
        params.put("a11y", accessibility);
        if (!TextUtils.isEmpty(null)) {
            params.put("userId", null);
        }
        // 加入jchannel
        String jchannel = ReportCore.config != null ? ReportCore.config.jchannel : "";
        if (!TextUtils.isEmpty(jchannel)) {
            params.put("jchannel", jchannel);
        }
        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
        // Only String values are URI-encoded, while numbers and booleans are appended through
        // toString and keys are not encoded. HashMap iteration means the parameter order is not
        // fixed.
        for (Map.Entry<String, Object> entry : entrySet) {
            sb.append(entry.getKey());
            sb.append("=");
            Object value = entry.getValue();
            if (value instanceof String) {
                value = Uri.encode((String) value);
            }
            sb.append(value);
            sb.append("&");
        }
        // Drops the trailing &; the map is never empty here, so at least one & exists.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }




    /**
     * 构建备用参数
     */
    public static HashMap<String, Object> buildAlternateParams(Application app) {
        // Differs from buildReportUrl: it returns a map, renames local to locale, sends net and ts
        // as strings, sends the app key as both token and tk, and uses plat a. It leaves out
        // install time, installer, OS probe, config ids, root, VPN, adb and accessibility fields.
        HashMap<String, Object> params = new HashMap<>(getDeviceParams(app));

        // Moves the country code from key local to key locale.
        params.put("locale", params.remove("local"));
        params.put("opcode", ReportCore.getPrivacyProvider().getAgreementText());
        long l = System.currentTimeMillis();
        ConcurrentHashMap cache = DeviceInfo2.cache;
        TimedValue v = (TimedValue) cache.get("net");
        Object net;
        if (v != null && l - v.timestamp < 60000L) {
            net = v.value;
        } else {
            Integer netType = DeviceInfo2.getDataNetworkType(app);
            cache.put("net", new TimedValue(netType, l));
            net = netType;
        }
        // net is sent as its text form here.
        params.put("net", String.valueOf(net));
        params.put("sdkna", "4.1.6");
        params.put("appv", XHOpenIDSdk.getVersionCode(app));
        params.put("appvn", XHOpenIDSdk.getVersionName(app));
        params.put("app", app.getPackageName());
        if (TextUtils.isEmpty(cachedACode)) {
            cachedACode = XHOpenIDSdk.encode(ReportCore.getPrivacyProvider().getPolicyText());
        }
        params.put("a_code", cachedACode);
        String extraInfo = ReportCore.extraInfo;
        String oCode = "";
        if (!TextUtils.isEmpty(extraInfo)) {
            if (TextUtils.isEmpty(cachedOCode)) {
                cachedOCode = XHOpenIDSdk.encode(extraInfo);
            }
            oCode = cachedOCode;
        }
        params.put("o_code", oCode);

        String appKey = ReportCore.getAppKey();
        params.put("token", appKey);
        params.put("tk", appKey);
        params.put("plat", "a");

        params.put("channel", DeviceInfo2.getAppBuildChannel(app));
        params.put("ts", String.valueOf(System.currentTimeMillis()));


        if (!TextUtils.isEmpty(null)) {
            params.put("userId", null);
        }
        // 加入jchannel
        String jchannel = ReportCore.config != null ? ReportCore.config.jchannel : "";
        if (!TextUtils.isEmpty(jchannel)) {
            params.put("jchannel", jchannel);
        }
        return params;
    }
}
