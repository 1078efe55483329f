/*
 * Holds the SDK's shared SharedPreferences file and lazily loads the saved init config from it.
 * getInitConfig parses the stored JSON once under lock and caches the outcome, even a null one;
 * InitConfigLoader writes new config under the same lock.
 */
package com.drasarex.report.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置存储
 * 统一管理SharedPreferences和配置缓存
 */
public abstract class ConfigStore {

    /**
     * Guards getInitConfig's load and InitConfigLoader's write, so the cache and the flag change
     * together.
     */
    public static final Object lock = new Object();
    public static SharedPreferences prefs;
    /**
     * Set true after the first load attempt even if nothing parsed, so stored data is not re-read
     * until a loader sets the cache.
     */
    public static volatile boolean initLoaded = false;
    public static volatile InitConfig cachedInitConfig = null;

    /**
     * 获取SharedPreferences
     */
    public static SharedPreferences getPrefs() {
        // ReportCore.app must be non-null on the first call, when the file is opened.
        Context context = ReportCore.app;
        if (prefs == null) {
            prefs = context.getSharedPreferences("report_ad_counter", Context.MODE_PRIVATE);
        }
        return prefs;
    }


    public static InitConfig getInitConfig() {
        if (!initLoaded) {
            synchronized (lock) {
                if (!initLoaded) {
                    SharedPreferences prefs = getPrefs();
                    String config = prefs.getString("key_init_config", null);
                    InitConfig saveConfig = null;
                    if (!TextUtils.isEmpty(config)) {
                        try {
                            JSONObject json = new JSONObject(config);
                            saveConfig = InitConfig.fromJson(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    cachedInitConfig = saveConfig;
                    initLoaded = true;
                }
            }
        }
        return cachedInitConfig;
    }


}
