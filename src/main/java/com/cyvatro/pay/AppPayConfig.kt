/*
 * Immutable payment-related settings; Keep stops code shrinking from removing or renaming it.
 */
package com.cyvatro.pay

import androidx.annotation.Keep

@Keep
data class AppPayConfig(val umengAppKey:String,val umengPushSecret:String,val autoRenewalConfig:AutoRenewalConfig,val wxAppId:String, val token:String,val versionCode:Int)
