package com.drasarex.report.sdk;

import android.os.Build;

import java.io.File;

/**
 * Root check for the xh_is_root event and the root URL parameter: a test-keys build or an su
 * binary in one of the usual places.
 */
public final class RootDetector {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su",
            "/su/bin/su", "/system/app/Superuser.apk"
    };

    private RootDetector() {
    }

    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        try {
            for (String path : SU_PATHS) {
                if (new File(path).exists()) {
                    return true;
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }
}
