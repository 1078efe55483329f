// Stand-in for Huawei HMS Core (not served by any registry here): called members only; HMS is
// treated as absent on this device.
package com.huawei.hms.jos;

import android.app.Activity;

public final class JosApps {
    private JosApps() {}
    public static AppUpdateClient getAppUpdateClient(Activity activity) { return new AppUpdateClient(); }
}
