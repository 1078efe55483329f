// Stand-in for Huawei HMS Core (not served by any registry here): called members only; HMS is
// treated as absent on this device.
package com.huawei.hms.jos;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);
}
