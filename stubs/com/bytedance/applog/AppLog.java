// Stand-in for the ByteDance AppLog / BDConvert attribution SDK, which no registry serves: called
// members only; nothing is sent anywhere.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class AppLog {
    private AppLog() {}

    public static void init(Context context, InitConfig config) {
        Log.d("AppLog", "init " + config.getAid());
    }

    public static void setEncryptAndCompress(boolean enable) {}

    public static void onEventV3(String event, JSONObject params) {
        Log.d("AppLog", "event " + event);
    }

    public static void onEventV3(String event, JSONObject params, int eventType) {
        onEventV3(event, params);
    }
}
