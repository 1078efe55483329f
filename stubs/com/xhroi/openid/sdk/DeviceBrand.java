// Stand-in for the xhroi openid SDK (device identifiers and encoding for the report SDK), which no
// registry serves: called members only. No OAID service exists here, so the OAID is empty.
package com.xhroi.openid.sdk;

import android.os.Build;

public final class DeviceBrand {
    private DeviceBrand() {}

    public static final String brand = Build.BRAND;
    public static final String manufacturer = Build.MANUFACTURER;
}
