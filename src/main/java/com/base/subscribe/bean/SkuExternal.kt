package com.base.subscribe.bean

/**
 * Extra settings of a SKU from its external JSON; interval is the offer's countdown in hours.
 */
class SkuExternal(var interval: Int = 0)
