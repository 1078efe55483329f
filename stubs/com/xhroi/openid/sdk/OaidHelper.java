// Stand-in for the xhroi openid SDK (device identifiers and encoding for the report SDK), which no
// registry serves: called members only. No OAID service exists here, so the OAID is empty.
package com.xhroi.openid.sdk;

import android.content.Context;

public final class OaidHelper {
    private OaidHelper() {}

    /** No OAID service: the callback gets null. */
    public static void fetchOaid(Context context, OaidCallback callback) {
        if (callback != null) callback.onDeviceIdResult(null);
    }
}
