// Stand-in for the pay SDK's subscription entity (com.tools.pay.entity.SubscribeInfo). The
// stand-in never has a subscription.
package com.tools.pay.entity;

public class SubscribeInfo {
    /** 1 = signed / renewing. */
    private int renewalStatus;
    private boolean renewal;
    private String agreementId;
    private String skuName;
    private long price;
    private int payChannel;
    private long nextPayTime;

    public int getRenewalStatus() { return renewalStatus; }
    public boolean isRenewal() { return renewal; }
    public String getAgreementId() { return agreementId; }
    public String getSkuName() { return skuName; }
    public long getPrice() { return price; }
    public int getPayChannel() { return payChannel; }
    public long getNextPayTime() { return nextPayTime; }
}
