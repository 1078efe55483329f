// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by a registry): the access token the service issues.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
