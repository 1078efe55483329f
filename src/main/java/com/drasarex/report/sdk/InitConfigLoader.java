/*
 * Loads the init config from the /einit endpoint through RetryScheduler and decides whether AppLog
 * starts. isRetryEnabled asks ConfigStore for a cached config: none means keep fetching, while a
 * present one is passed to initAppLog. handleData saves selected fields as JSON, refreshes
 * ConfigStore's cache under its lock, passes content to the callback and then runs initAppLog.
 */
package com.drasarex.report.sdk;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化配置加载器
 */
public final class InitConfigLoader extends RetryScheduler {

    public static final InitConfigLoader INSTANCE = new InitConfigLoader();

    @Override
    public final String getBaseUrl() {
        return ReportCore.getBaseUrl() + "/einit";
    }

    @Override
    public final String getEventKey() {
        return "InitConfigLoader";
    }

    @Override
    public final boolean isRetryEnabled() {
        InitConfig config = ConfigStore.getInitConfig();
        if (config == null) {
            SdkLogger.log(getEventKey() + " 数据为空，需尝试拉取");
            return true;
        } else {
            // Runs on every check that finds a cached config, not just once.
            initAppLog(config);
            return false;
        }
    }

    @Override
    public final boolean handleData(JSONObject data) {
        InitConfig config = InitConfig.fromJson(data);
        JSONObject json;
        // Only these twelve fields are saved; ConfigStore later rebuilds the config from this JSON
        // with InitConfig.fromJson.
        try {
            json = new JSONObject();
            json.put("ma", config.ma);
            json.put("channel", config.channel);
            json.put("cpid", config.cpid);
            json.put("aid", config.aid);
            json.put("cid", config.cid);
            json.put("promotion_name", config.promotionName);
            json.put("project_name", config.projectName);
            json.put("ad_cpname", config.adCpName);
            json.put("ad_aname", config.adAName);
            json.put("content", config.content);
            json.put("jkey", config.jkey);
            json.put("jappkey", config.jappKey);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        if (json != null) {
            // Writing prefs, cache and flag under ConfigStore.lock stops a concurrent
            // getInitConfig from replacing the fresh config with an older stored copy.
            synchronized (ConfigStore.lock) {
                ConfigStore.getPrefs().edit().putString("key_init_config", json.toString()).apply();
                ConfigStore.cachedInitConfig = config;
                ConfigStore.initLoaded = true;
            }
        }
        Log.d("XHReportSdk", "初始化策略拉取成功");
        XHReportConfig reportConfig = ReportCore.config;
        XHReportCallback callback = reportConfig != null ? reportConfig.callback : null;
        if (callback != null) {
            callback.onExtraConfigLoad(config.content);
        }
        initAppLog(config);
        return true;
    }

    /**
     * 根据jkey决定是否初始化AppLog
     */
    public static void initAppLog(InitConfig config) {
        // When AppLog is disabled or the SDK config is missing, jkey is ignored. An empty jkey
        // starts AppLogLoader polling at once, and a jkey of "0" does nothing.
        if (ReportCore.config != null && ReportCore.config.appLogEnabled) {
            if (TextUtils.isEmpty(config.jkey)) {
                SdkLogger.log("InitConfigLoader jkey为空，开始轮询AppLog配置");
                AppLogLoader.instance.scheduleRetry(0L);
            } else {
                if ("0".equals(config.jkey)) {
                    SdkLogger.log("InitConfigLoader jkey=0，无需初始化AppLog，无需轮询");
                } else {
                    // Any other jkey waits on a per-key flag; jkey abc checks
                    // key_event_happened_abc and starts AppLog with jappKey only if that flag is
                    // true.
                    if (ConfigStore.getPrefs().getBoolean("key_event_happened_" + config.jkey, false)) {
                        SdkLogger.log("InitConfigLoader jkey=" + config.jkey + "，且事件已经发生，开始初始化AppLog");
                        AppLogLoader.instance.initAppLog(config.jappKey);
                    } else {
                        SdkLogger.log("InitConfigLoader jkey=" + config.jkey + "，等待事件发生");
                    }
                }
            }
        } else {
            SdkLogger.log("InitConfigLoader AppLog已禁止，忽略jkey");
        }
    }

}
