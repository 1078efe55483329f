// Stand-in for the pay SDK's payment record entity (com.tools.pay.entity.SubscribeRecord).
package com.tools.pay.entity;

public class SubscribeRecord {
    private String skuName;
    private long price;
    private int payChannel;
    private long payTime;

    public String getSkuName() { return skuName; }
    public long getPrice() { return price; }
    public int getPayChannel() { return payChannel; }
    public long getPayTime() { return payTime; }
}
