/*
 * Holds a fixed array of ten CallbackDispatcher tasks and two string helpers. One helper
 * lowercases strings independent of locale, and the other reads an Android system property through
 * reflection.
 */
package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.interpolation.CallbackDispatcher;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

public abstract class SystemUtils {

    /**
     * Ten dispatchers built with the consecutive arguments 15 through 24, in that order.
     */
    public static final ReportTask[] TASKS = {new CallbackDispatcher(15), new CallbackDispatcher(16),
            new CallbackDispatcher(17), new CallbackDispatcher(18), new CallbackDispatcher(19),
            new CallbackDispatcher(20), new CallbackDispatcher(21), new CallbackDispatcher(22),
            new CallbackDispatcher(23), new CallbackDispatcher(24)};

    public static String toLowerCaseSafe(String str) {
        if (str == null) return null;
        // Locale.US keeps the result the same on every device, avoiding locale-specific mappings
        // such as the Turkish dotless i. A null input returns null.
        return str.toLowerCase(Locale.US);
    }

    /**
     * Calls the platform's android.os.SystemProperties.get(String) through reflection. Any
     * reflection failure and an empty value both yield null, so callers test for null only.
     */
    public static String getSystemProperty(String key) {
        String result = null;
        try {
            final Class<?> spc = Class.forName("android.os.SystemProperties");
            final Method get = spc.getMethod("get", String.class);
            final Object v = get.invoke(null, key);
            if (v != null) {
                result = (String) v;
            }
        } catch (Exception ignore) {
        }
        return TextUtils.isEmpty(result) ? null : result;
    }
}
