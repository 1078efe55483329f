// Stand-in for the xhroi openid SDK (device identifiers and encoding for the report SDK), which no
// registry serves: called members only. No OAID service exists here, so the OAID is empty.
package com.xhroi.openid.sdk;

import android.util.Base64;

public final class ByteEncoder {
    private ByteEncoder() {}

    /** Base64 (no wrap) of the bytes. */
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
