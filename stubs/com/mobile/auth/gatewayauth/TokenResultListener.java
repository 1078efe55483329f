// Stand-in for Alibaba Cloud number authentication (com.mobile.auth.gatewayauth, one-key login),
// which no registry serves: called members only. The carrier gateway is unavailable, as on a
// device without the SDK: no auth page opens and every token request fails.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
