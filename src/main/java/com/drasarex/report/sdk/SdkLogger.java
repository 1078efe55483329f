/*
 * Writes debug logs under the tag XHReportSdk, but only while ReportCore.isLogEnabled() is true.
 * logAll and d put a space after every argument.
 */
package com.drasarex.report.sdk;

import android.util.Log;

public abstract class SdkLogger {

    public static void log(String msg) {
        if (ReportCore.isLogEnabled()) {
            Log.d("XHReportSdk", msg);
        }
    }

    /** Logs tag and params like logAll. */
    public static void d(String tag, Object... params) {
        Object[] all = new Object[params.length + 1];
        all[0] = tag;
        // The tag goes first, so d("A", 1, 2) logs "A 1 2 " with a trailing space.
        System.arraycopy(params, 0, all, 1, params.length);
        logAll(all);
    }

    public static void logAll(Object... params) {
        if (ReportCore.isLogEnabled()) {
            StringBuilder logBuilder = new StringBuilder();
            for (Object param : params) {
                logBuilder.append(param).append(" ");
            }
            Log.d("XHReportSdk", logBuilder.toString());
        }
    }
}
