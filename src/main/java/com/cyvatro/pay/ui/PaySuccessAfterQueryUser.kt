/*
 * Refreshes the user through PayHelper.queryUser, then passes the product to the fragment's
 * callSuperOnPaySuccess.
 */
package com.cyvatro.pay.ui

import com.base.subscribe.bean.ProductEntity
import com.cyvatro.pay.PayHelper

/**
 * 支付成功后查询用户
 */
internal suspend fun paySuccessAfterQueryUser(
    fragment: SubMultiProductsFragment,
    productEntity: ProductEntity?
) {
    PayHelper.queryUser()
    fragment.callSuperOnPaySuccess(productEntity)
}
