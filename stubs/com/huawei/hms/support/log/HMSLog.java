// Stand-in for Huawei HMS Core (not served by any registry here): called members only; HMS is
// treated as absent on this device.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {}
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
