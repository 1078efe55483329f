// Stand-in for the pay SDK's order status (com.tools.pay.entity.PayOrderStatus).
package com.tools.pay.entity

class PayOrderStatus(val isPaySuccess: Boolean)
