/*
 * Auto-renewal flags and URL nested in AppPayConfig; Keep prevents shrinking renames.
 */
package com.cyvatro.pay

import androidx.annotation.Keep

@Keep
data class AutoRenewalConfig(val autoRenewalCheckedUseXH:Boolean, val autoRenewalChecked:Boolean, val autoRenewalUrl:String)
