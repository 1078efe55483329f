package com.base.subscribe.bean

/**
 * One row of the payment records page.
 */
data class SubRecuringRecord(
    val skuName: String?,
    val price: Long,
    val payChannel: Int,
    val payTime: Long,
)
