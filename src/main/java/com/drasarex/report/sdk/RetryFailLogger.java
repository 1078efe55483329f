/*
 * Logs a failed retry together with its payload.
 */
package com.drasarex.report.sdk;

import org.json.JSONObject;

//重试失败的日志打印
public final class RetryFailLogger implements EventCallback {

    @Override
    public final void onEvent(Object obj) {
        // The cast makes any non-null payload other than a JSONObject throw a ClassCastException.
        SdkLogger.logAll("AppLogReporter", "retry fail,", (JSONObject) obj);
    }
}
