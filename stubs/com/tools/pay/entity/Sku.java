// Stand-in for the pay SDK's product entity (com.tools.pay.entity.Sku): the billing service that
// serves products can't be had; the stand-in reads them from assets/pay_stand_in.json.
package com.tools.pay.entity;

public class Sku {
    private String id = "";
    private String name;
    private int payChannel;
    /** 1 VIP, 2 subscription, 3 coins. */
    private int skuType;
    private String thirdSkuId;
    private transient Object thirdSku;
    private String external;
    private long coin;
    private long bonusCoin;
    /** Prices in hundredths of the currency unit. */
    private long price;
    private long showPrice;
    private String currencyCode;
    private int customBusinessType = -1;
    private boolean defaultSelected;
    /** 1 = trial in days, 2 = trial length in seconds, 0 = no trial. */
    private int trialVersion;
    private int trialDays;
    private long trialTimeLength;
    /** Renewal period text shown in notices, e.g. "月". */
    private String renewalPeriod;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getPayChannel() { return payChannel; }
    public void setPayChannel(int payChannel) { this.payChannel = payChannel; }
    public int getSkuType() { return skuType; }
    public void setSkuType(int skuType) { this.skuType = skuType; }
    public String getThirdSkuId() { return thirdSkuId; }
    public void setThirdSkuId(String thirdSkuId) { this.thirdSkuId = thirdSkuId; }
    public Object getThirdSku() { return thirdSku; }
    public void setThirdSku(Object thirdSku) { this.thirdSku = thirdSku; }
    public String getExternal() { return external; }
    public void setExternal(String external) { this.external = external; }
    public long getCoin() { return coin; }
    public void setCoin(long coin) { this.coin = coin; }
    public long getBonusCoin() { return bonusCoin; }
    public void setBonusCoin(long bonusCoin) { this.bonusCoin = bonusCoin; }
    public long getPrice() { return price; }
    public void setPrice(long price) { this.price = price; }
    public long getShowPrice() { return showPrice; }
    public void setShowPrice(long showPrice) { this.showPrice = showPrice; }
    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public int getCustomBusinessType() { return customBusinessType; }
    public void setCustomBusinessType(int customBusinessType) { this.customBusinessType = customBusinessType; }
    public boolean getDefaultSelected() { return defaultSelected; }
    public void setDefaultSelected(boolean defaultSelected) { this.defaultSelected = defaultSelected; }
    public int getTrialVersion() { return trialVersion; }
    public int getTrialDays() { return trialDays; }
    public long getTrialTimeLength() { return trialTimeLength; }
    public String getRenewalPeriod() { return renewalPeriod; }

    public boolean isOnTrial() {
        return (trialVersion == 1 && trialDays > 0) || (trialVersion == 2 && trialTimeLength > 0);
    }
}
