// Stand-in for the pay SDK's order-creation result (com.tools.pay.entity.CommonPayReq).
package com.tools.pay.entity;

public class CommonPayReq {
    private String payOrderId;

    public String getPayOrderId() { return payOrderId; }
}
