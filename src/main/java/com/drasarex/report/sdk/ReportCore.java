/*
 * Shared static state and entry points for the reporting SDK: the config, the Application, the io
 * thread pool and the main-thread handler. onInitialized marks the SDK ready, replays an xh_start
 * that ActivityTracker deferred, flushes queued work, and schedules the config loaders and an
 * activation request. reportEvent sends each event name at most once while its prefs flag is set,
 * and it filters events for upgrade users. onEventFired chains follow-up events or starts AppLog.
 * The URL getters resolve each endpoint from the config, then system properties, then defaults.
 */
package com.drasarex.report.sdk;


import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.xhroi.openid.sdk.XHOpenIDSdk;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import device.io.DeviceIdProvider;

public abstract class ReportCore {
    public static final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static XHReportConfig config;
    public static Application app;
    public static String extraInfo = "";
    /**
     * Set by onInitialized; ActivityTracker checks it to decide whether to report xh_start now or
     * defer it.
     */
    public static boolean initialized;
    public static boolean debugMode = false;
    public static ActivityTracker lifecycleCallbacks;

    public static boolean isLogEnabled() {
        XHReportConfig cfg = config;
        return cfg != null && cfg.logEnabled;
    }

    public static void onInitialized() {
        initialized = true;

        // Replays the start event that ActivityTracker held back, then clears the flag so a later
        // call does not replay it.
        if (lifecycleCallbacks != null && Boolean.TRUE.equals(lifecycleCallbacks.pendingStartReport)) {
            SdkLogger.log("activity created, report start after init");
            reportEvent("xh_start", null, false);
            lifecycleCallbacks.checkLaunchReferrer();
            lifecycleCallbacks.pendingStartReport = null;
        }

        // flush pending events
        ReportScheduler.flush();
        BehaviorReporter.scheduleFlush();
        AppLogReporter.retryPendingEvents();

        // Staggered: the init config loads at once, and the other two loaders start after 1000 ms.
        InitConfigLoader.INSTANCE.scheduleRetry(0L);
        IbuConfigLoader.INSTANCE.scheduleRetry(1000L);
        PromotionPlanLoader.INSTANCE.scheduleRetry(1000L);

        // The activation request goes to the base URL plus /v/v with an empty body and runs on
        // ioExecutor.
        String urlActive = ReportUrlBuilder.buildReportUrl(ReportCore.app, getBaseUrl() + "/v/v");
        ApiRequest apiRequest = new ApiRequest(urlActive, new JSONObject(), new AppStatusCallback());
        ApiRequestTask activeTask = new ApiRequestTask(apiRequest, 1);
        ReportCore.ioExecutor.execute(activeTask);
    }

    public static String getAppKey() {
        XHReportConfig cfg = config;
        // A configured key wins; with no config or an empty key, the device id is used.
        String appKey = cfg != null ? cfg.appKey : "";
        if (!TextUtils.isEmpty(appKey)) {
            return appKey;
        }
        Application application = ReportCore.app;
        String openId;
        // The device id lookup is serialized on the XHOpenIDSdk class lock.
        synchronized (XHOpenIDSdk.class) {
            openId = DeviceIdProvider.getDeviceId(application);
        }
        return openId;
    }

    public static void reportEvent(String event, HashMap eventData, boolean forceReport) {
        if (TextUtils.isEmpty(event)) return;

        // Computed once and cached in DeviceInfo2. An app updated since install has different
        // times, for example 1000 and 5000, which gives true. A fresh install has equal times,
        // which gives false.
        Boolean isUpgradeUser = DeviceInfo2.upgradeUser;
        if (isUpgradeUser == null) {
            try {
                PackageInfo pkgInfo = ReportCore.app
                        .getPackageManager()
                        .getPackageInfo(ReportCore.app.getPackageName(), 0);
                DeviceInfo2.upgradeUser = pkgInfo.firstInstallTime != pkgInfo.lastUpdateTime;

                SdkLogger.log("firstInstallTime=" + pkgInfo.firstInstallTime
                        + " lastUpdateTime=" + pkgInfo.lastUpdateTime
                        + " isUpgradeUser=" + DeviceInfo2.upgradeUser);
                isUpgradeUser = DeviceInfo2.upgradeUser;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // On failure the cache stays null, so the next event tries the lookup again, and
                // this event is treated as a fresh install.
                isUpgradeUser = false;
            }
        }

        if (isUpgradeUser) {
            // xh_is_upgrade_user is queued directly and only once, under the same prefs key
            // reportEvent would use, so a later reportEvent for it returns early.
            if (!ConfigStore.getPrefs().getBoolean("key_event_happened_xh_is_upgrade_user", false)) {
                ConfigStore.getPrefs().edit()
                        .putBoolean("key_event_happened_xh_is_upgrade_user", true)
                        .apply();
                ReportScheduler.enqueueEvent("xh_is_upgrade_user", System.currentTimeMillis(), null);
            }
        }

        // Each name passes at most once. The flag is set before the upgrade filter, so an event
        // withheld from an upgrade user is never sent later either.
        if (ConfigStore.getPrefs().getBoolean("key_event_happened_" + event, false)) {
            // 事件已经发生过了
            return;
        }
        ConfigStore.getPrefs().edit().putBoolean("key_event_happened_" + event, true).apply();
        if (isUpgradeUser) {
            // For upgrade users only forceReport or these listed names are queued; other events
            // are dropped, but onEventFired still runs.
            if (forceReport
                    || TextUtils.equals(event, "xh_alive")
                    || TextUtils.equals(event, "xh_start")
                    || TextUtils.equals(event, "xh_heartbeat")
                    || TextUtils.equals(event, "xh_main")
                    || TextUtils.equals(event, "xh_is_ibu")
                    || TextUtils.equals(event, "xh_is_db_mode")
                    || TextUtils.equals(event, "xh_is_debugger_cond")
                    || TextUtils.equals(event, "xh_is_plugged_usb")
                    || TextUtils.equals(event, "xh_is_root")
                    || TextUtils.equals(event, "xh_is_xposed_ext")
                    || TextUtils.equals(event, "xh_maybe_emulator")
                    || TextUtils.equals(event, "xh_is_emulator")
                    || TextUtils.equals(event, "xh_is_acb_enabled")
                    || TextUtils.equals(event, "xh_is_vpn2")
                    || TextUtils.equals(event, "xh_is_vpn")
                    || TextUtils.equals(event, "xh_is_development_enabled")
                    || TextUtils.equals(event, "xh_is_adb_enabled")
                    || TextUtils.equals(event, "xh_is_upgrade_user")
                    || TextUtils.equals(event, "xh_ubc")
                    || TextUtils.equals(event, "xh_launch_referrer")
            ) {
                ReportScheduler.enqueueEvent(event, System.currentTimeMillis(), eventData);
            } else {
                SdkLogger.log("onEvent isUpgradeUser, not report");
            }
        } else {
            ReportScheduler.enqueueEvent(event, System.currentTimeMillis(), eventData);
        }

        // Runs whether or not the event was queued, but not for a name already seen.
        onEventFired(event);
    }


    public static void onEventFired(String event) {
        InitConfig initConfig = ConfigStore.getInitConfig();
        if (initConfig == null) return;

        // Chains xh_main after the configured event. Since reportEvent returns early on a name
        // already seen, an ma equal to xh_main recurses only once.
        if (TextUtils.equals(event, initConfig.ma)) {
            ReportCore.reportEvent("xh_main", null, false);
        }
        // A jkey that is empty or "0" disables this trigger; otherwise the matching event starts
        // AppLog with jappKey.
        if (!TextUtils.isEmpty(initConfig.jkey)
                && !"0".equals(initConfig.jkey)
                && TextUtils.equals(event, initConfig.jkey)) {
            SdkLogger.log("AppLog激活事件" + event + "发生，开始初始化AppLog");
            AppLogLoader.instance.initAppLog(initConfig.jappKey);
        }
    }

    public static PrivacyProvider getPrivacyProvider() {
        PrivacyProvider instance = config != null ? config.privacyProvider : null;
        // A new DefaultPrivacyProvider is created on each call when none is configured.
        return instance == null ? new DefaultPrivacyProvider() : instance;
    }

    /** System property that points every report URL at another server, e.g. a test server. */
    public static final String PROP_BASE_URL = "xh.report.baseUrl";

    /**
     * A URL setting: the configured value, else the system property "xh.report.<name>", else the
     * system property xh.report.baseUrl, else the built-in default.
     */
    private static String urlSetting(String configured, String name, String defaultUrl) {
        if (!TextUtils.isEmpty(configured)) return configured;
        String prop = System.getProperty("xh.report." + name);
        if (!TextUtils.isEmpty(prop)) return prop;
        prop = System.getProperty(PROP_BASE_URL);
        if (!TextUtils.isEmpty(prop)) return prop;
        return defaultUrl;
    }

    public static String getBaseUrl() {
        final XHReportConfig cfg = config;
        return urlSetting(cfg != null ? cfg.baseUrl : null, "baseUrl", "https://report.example");
    }

    /** Host of the event batches; /adtrack is appended. */
    public static String getReportHost() {
        final XHReportConfig cfg = config;
        return urlSetting(cfg != null ? cfg.reportHost : null, "reportHost", "https://track.report.example");
    }

    /** Host of the ad-track events; /adtrack is appended. */
    public static String getServerUrl() {
        final XHReportConfig cfg = config;
        return urlSetting(cfg != null ? cfg.serverUrl : null, "serverUrl", "https://adtrack.report.example");
    }

    /** URL of the behavior events. */
    public static String getEventsUrl() {
        final XHReportConfig cfg = config;
        return urlSetting(cfg != null ? cfg.eventsUrl : null, "eventsUrl", "https://events.report.example/");
    }

    public static boolean isAdbEnabled() {
        try {
            // Reads the ADB_ENABLED setting with 0 as the default; any nonzero value counts as
            // enabled, and any error gives false.
            return Settings.Secure.getInt(
                    ReportCore.app.getContentResolver(),
                    Settings.Global.ADB_ENABLED,
                    0
            ) != 0;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void reportLaunchReferrer(Activity activity) {
        try {
            // Reads Activity's private mReferrer by reflection; any Throwable, such as a missing
            // or blocked field, is swallowed and nothing is reported.
            Field referrer = Activity.class.getDeclaredField("mReferrer");
            referrer.setAccessible(true);
            String _referrer = (String) referrer.get(activity);
            Log.d("XHReportSdk", "launch referrer = " + _referrer);

            HashMap<String, Object> eventData = new HashMap<>();
            // The value may be null and is sent as it is, once, like other events.
            eventData.put("referrer", _referrer);
            ReportCore.reportEvent("xh_launch_referrer", eventData, false);
        } catch (Throwable ignore) {
        }
    }
}
