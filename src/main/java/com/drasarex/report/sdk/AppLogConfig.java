/*
 * Holds the code and key that AppLogLoader reads from the server reply or from the prefs cache.
 */
package com.drasarex.report.sdk;

public final class AppLogConfig {
    public int code = -1;
    public String appKey;
}
