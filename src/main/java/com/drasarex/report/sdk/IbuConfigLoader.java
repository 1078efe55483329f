/*
 * Retry-driven loader for the /ibu endpoint that keeps fetching while the feature is on and no
 * parseable result is stored. A response with result 1 is saved to preferences, notifies the
 * callback that a paid user was identified and reports the xh_is_ibu event; after that save,
 * isRetryEnabled returns false.
 */
package com.drasarex.report.sdk;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IBU配置加载器
 */
public final class IbuConfigLoader extends RetryScheduler {


    public static final IbuConfigLoader INSTANCE = new IbuConfigLoader();

    @Override
    public final String getBaseUrl() {
        return ReportCore.getBaseUrl() + "/ibu";
    }

    @Override
    public final String getEventKey() {
        return "IbuConfigLoader";
    }

    @Override
    public final boolean isRetryEnabled() {
        // A missing SDK config or a disabled ibu check turns retries off, whatever is stored.
        if (ReportCore.config == null || !ReportCore.config.ibuCheckEnabled) {
            return false;
        }
        SharedPreferences prefs = ConfigStore.getPrefs();
        IbuConfig config = null;
        String saved = prefs.getString("key_ibu_config", null);
        if (!TextUtils.isEmpty(saved)) {
            try {
                JSONObject json = new JSONObject(saved);
                IbuConfig parsed = new IbuConfig();
                parsed.result = json.optInt("result", 0);
                parsed.iss = json.optInt("iss", 0);
                config = parsed;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Retry only when nothing parseable is stored; any stored JSON counts, whatever its result
        // value.
        boolean enabled = config == null;
        if (enabled) {
            SdkLogger.log(getEventKey() + " 数据为空，需尝试拉取");
        }
        return enabled;
    }

    @Override
    public final boolean handleData(JSONObject data) {
        IbuConfig ibuConfig = new IbuConfig();
        ibuConfig.result = data.optInt("result", 0);
        ibuConfig.iss = data.optInt("iss", 0);
        // Any result other than 1 is not stored, so isRetryEnabled keeps returning true while the
        // feature is on.
        if (ibuConfig.result != 1) {
            return false;
        }
        Log.d("XHReportSdk", "ibu结果拉取成功");
        JSONObject json;
        try {
            json = new JSONObject();
            json.put("result", ibuConfig.result);
            json.put("iss", ibuConfig.iss);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        // A JSON build failure skips the save but still runs the callback and the event below.
        if (json != null) {
            ConfigStore.getPrefs().edit().putString("key_ibu_config", json.toString()).apply();
        }
        XHReportConfig config = ReportCore.config;
        XHReportCallback callback = config != null ? config.callback : null;
        if (callback != null) {
            callback.onPaidUserIdentified();
        }
        ReportCore.reportEvent("xh_is_ibu", null, false);
        return true;
    }

}
