// Stand-in for the pay SDK's account entity (com.tools.pay.entity.User). The account service
// can't be had; the stand-in's user is a plain account, never VIP.
package com.tools.pay.entity;

public class User {
    private String userId;
    private String nickName;
    private String avatar;
    private boolean vip;
    private boolean foreverVip;
    private long vipExpireTimeTimestamp;

    public String getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getAvatar() { return avatar; }
    public boolean isVip() { return vip; }
    public boolean isForeverVip() { return foreverVip; }
    public long getVipExpireTimeTimestamp() { return vipExpireTimeTimestamp; }

    @Override
    public String toString() {
        return "User{userId=" + userId + ", nickName=" + nickName + ", vip=" + vip
                + ", foreverVip=" + foreverVip + ", vipExpireTimeTimestamp=" + vipExpireTimeTimestamp + "}";
    }
}
