/*
 * Decides from a server-supplied code whether to start the AppLog library. getBaseUrl points
 * requests at ReportCore's base URL plus /jinit. The static block checks at class load whether the
 * AppLog and BDConvert classes are present. The RetryScheduler hooks work together: isRetryEnabled
 * judges the cached reply, handleData stores a fresh reply under key_applog_config, and loadRetry
 * spaces out further attempts. Code 1 leads to initAppLog, code 2 keeps polling, and code 0 stops
 * it.
 */
package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.audio.MultiTypeRunnable;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AppLog, BDConvert 统计
 */
public final class AppLogLoader extends RetryScheduler {
    public static final AppLogLoader instance = new AppLogLoader();
    public static boolean appLogAvailable;
    public static boolean bdConvertAvailable;

    static {
        try {
            // Loading by name throws if the library is absent; catching Throwable also covers
            // linkage errors.
            Class.forName("com.bytedance.applog.AppLog");
            appLogAvailable = true;
        } catch (Throwable e) {
            Log.d("XHReportSdk", "AppLog not implementation.");
            appLogAvailable = false;
        }
        try {
            // Touching INSTANCE forces BDConvert to load, so a missing library shows up here as
            // NoClassDefFoundError.
            BDConvert convert = BDConvert.INSTANCE;
            bdConvertAvailable = true;
        } catch (Throwable e) {
            Log.d("XHReportSdk", "BDConvert not implementation.\n" + Log.getStackTraceString(e));
            bdConvertAvailable = false;
        }
    }

    @Override
    public String getEventKey() {
        return "AppLogLoader";
    }

    @Override
    public String getBaseUrl() {
        return ReportCore.getBaseUrl() + "/jinit";
    }

    /**
     * Reports whether another fetch is needed, judged from the cached reply. A missing or
     * unparsable cache gives true, and so does code 2. Code 0 and unknown codes give false. Code 1
     * also starts AppLog and gives false.
     */
    @Override
    public boolean isRetryEnabled() {
        String res = ConfigStore.getPrefs().getString("key_applog_config", null);
        AppLogConfig config = null;
        if (!TextUtils.isEmpty(res)) {
            try {
                JSONObject obj = new JSONObject(res);
                final AppLogConfig c = new AppLogConfig();
                c.code = obj.optInt("code", -1);
                ConcurrentHashMap cache = DeviceInfo2.eventCache;
                // isNull is checked first because optString would turn a JSON null into the text
                // "null".
                c.appKey = obj.isNull("jappkey") ? null : obj.optString("jappkey");
                config = c;
            } catch (JSONException ignored) {
            }
        }
        if (config == null) {
            SdkLogger.log("AppLogLoader 数据为空，需尝试拉取");
            return true;
        }
        switch (config.code) {
            case 0:
                SdkLogger.log("AppLogLoader code=0，无需初始化AppLog，无需轮询");
                return false;
            case 1:
                SdkLogger.log("AppLogLoader code=1，开始初始化AppLog");
                initAppLog(config.appKey);
                return false;
            case 2:
                SdkLogger.log("AppLogLoader code=2，继续轮询");
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the reply, then reports whether polling can stop. It returns false only for code 2
     * and true otherwise, and code 1 also starts AppLog.
     */
    @Override
    public boolean handleData(JSONObject data) {
        // { code, jappkey }
        final AppLogConfig c = new AppLogConfig();
        c.code = data.optInt("code", -1);
        ConcurrentHashMap cache = DeviceInfo2.eventCache;
        c.appKey = data.isNull("jappkey") ? null : data.optString("jappkey");
        try {
            JSONObject json = new JSONObject();
            // put with a null value removes the entry, so a missing key is stored as absent and
            // reads back as null.
            json.put("jappkey", c.appKey);
            json.put("code", c.code);
            ConfigStore.getPrefs().edit().putString("key_applog_config", json.toString()).apply();
        } catch (Exception ignored) {
        }

        switch (c.code) {
            case 1:
                SdkLogger.log("AppLogLoader code=1，开始初始化AppLog");
                initAppLog(c.appKey);
                break;
            case 2:
                SdkLogger.log("AppLogLoader code=2，继续轮询");
                return false;
            default:
                SdkLogger.log("AppLogLoader code=" + c.code + " 不处理");
                break;
        }
        return true;
    }

    /**
     * Schedules the next fetch from the attempt count stored under key_event_count_AppLogLoader;
     * this method only reads that count.
     */
    @Override
    public void loadRetry(boolean immediately) {
        SharedPreferences prefs = ConfigStore.getPrefs();
        String timeKey = "key_event_time_".concat("AppLogLoader");
        long delay = 0L;
        long loaderTime = prefs.getLong(timeKey, 0L);
        // The 48-hour cut-off (172800000 ms) applies only when both times are recorded, and abs
        // also covers a clock that was set back.
        long aliveTime = ConfigStore.getPrefs().getLong("key_event_time_".concat("xh_alive"), 0L);
        // 距离 xh_alive 超过 48 小时后不再重试
        if (loaderTime > 0L && aliveTime > 0L && Math.abs(System.currentTimeMillis() - aliveTime) > 172800000L) {
            SdkLogger.log("AppLogLoader retry load：距离xh_alive超过48小时，后续不会再重试");
            return;
        }
        int count = ConfigStore.getPrefs().getInt("key_event_count_AppLogLoader", 0);
        // The delay grows with the attempts so far: under 3 waits 1 s, under 5 waits 3 s, under 10
        // waits 10 s, under 20 waits 15 s, under 30 waits 60 s, and the rest wait 120 s. For
        // example, count 4 waits 3000 ms. When immediately is set the wait is skipped, and after
        // 200 attempts retrying ends.
        if (count < 200) {
            if (!immediately) {
                if (count < 3) {
                    delay = 1000L;
                } else if (count < 5) {
                    delay = 3000L;
                } else if (count < 10) {
                    delay = 10000L;
                } else if (count < 20) {
                    delay = 15000L;
                } else if (count < 30) {
                    delay = 60000L;
                } else {
                    delay = 120000L;
                }
            }
            SdkLogger.log(ai.dordevik.anurasdk.output.util2.MiscUtils.buildString3("AppLogLoader retry load：已重试 ", count,
                    " 次，").append(delay / 1000L).append(" 秒后重试").toString());
            // When immediately is set the send happens on the calling thread; otherwise it is
            // posted to the handler after the delay.
            if (immediately) {
                sendRetry(count);
                return;
            }
            handler.postDelayed(new MultiTypeRunnable(this, count, 4), delay);
            return;
        }
        SdkLogger.log("AppLogLoader retry load：重试次数已经用尽，后续不会再重试");
    }

    /**
     * Logs each missing condition separately under flag, then requires both the library class and
     * appLogEnabled; a null config gives false.
     */
    public static boolean isEnabledFor(final String flag) {
        if (!appLogAvailable) {
            SdkLogger.logAll(flag, "AppLog not implementation. ignore");
        }
        boolean appLogEnable = ReportCore.config != null && ReportCore.config.appLogEnabled;
        if (!appLogEnable) {
            SdkLogger.logAll(flag, "AppLog not enable. ignore");
        }
        return AppLogLoader.appLogAvailable && appLogEnable;
    }

    public void initAppLog(String ak) {
        // Posted before any check, so it is queued even when AppLog is not initialized.
        ReportCore.mainHandler.post(new ai.dordevik.anurasdk.output.tasks2.BackgroundTask(this, 9));
        if (!isEnabledFor("AppLogLoader.startAppLog")) return;

        if (TextUtils.isEmpty(ak)) {
            SdkLogger.log("AppLogLoader appId为空，初始化失败");
            return;
        }

        XHReportConfig reportConfig = ReportCore.config;
        // Uses the configured channel first, then the app.build.channel manifest meta-data value
        // from DeviceInfo2.
        String channel = reportConfig != null ? reportConfig.getChannel() : "";
        if (TextUtils.isEmpty(channel)) {
            channel = DeviceInfo2.getAppBuildChannel(ReportCore.app);
        }

        com.bytedance.applog.InitConfig config = new com.bytedance.applog.InitConfig(ak, channel);
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setMacEnable(false);
        config.setIccIdEnabled(true);
        config.setSerialNumberEnable(true);
        config.setGaidEnabled(false);
        config.setOperatorInfoEnabled(true);
        config.setAutoTrackEnabled(false);
        config.enableDeferredALink();
        config.setLogEnable(ReportCore.isLogEnabled());
        config.setEnablePlay(true);

        AppLog.setEncryptAndCompress(true);

        AppLog.init(ReportCore.app, config);
        // forceReport lets applog_init through even for upgrade users; like every event, it is
        // sent at most once while its prefs flag is set.
        ReportCore.reportEvent("applog_init", null, true);
        Log.d("XHReportSdk", "AppLogLoader AppLog初始化完成");
    }
}
