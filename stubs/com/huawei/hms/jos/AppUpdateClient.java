// Stand-in for Huawei HMS Core (not served by any registry here): called members only; HMS is
// treated as absent on this device.
package com.huawei.hms.jos;

import android.content.Context;

public class AppUpdateClient {
    /** Without HMS Core there is no update information to report. */
    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {}
}
