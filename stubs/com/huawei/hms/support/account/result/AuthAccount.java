// Stand-in for Huawei HMS Core (not served by any registry here): called members only; HMS is
// treated as absent on this device.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private String openId;
    private String unionId;
    private String displayName;
    private String authorizationCode;
    private String idToken;

    public String getOpenId() { return openId; }
    public String getUnionId() { return unionId; }
    public String getDisplayName() { return displayName; }
    public String getAuthorizationCode() { return authorizationCode; }
    public String getIdToken() { return idToken; }
}
