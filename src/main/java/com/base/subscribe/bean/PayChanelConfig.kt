package com.base.subscribe.bean

/**
 * The pay channels a page offers (0 WeChat, 1/18/26 Alipay, 5 Huawei, 7 Honor).
 */
class PayChanelConfig(val payChannels: List<Int>)
