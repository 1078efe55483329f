// Stand-in for the xhroi openid SDK (device identifiers and encoding for the report SDK), which no
// registry serves: called members only. No OAID service exists here, so the OAID is empty.
package com.xhroi.openid.sdk;

public interface OnGetOaidListener {
    void onOaidReceived(String oaid);
}
