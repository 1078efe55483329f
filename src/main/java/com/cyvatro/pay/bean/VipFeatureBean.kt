package com.cyvatro.pay.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One cell of the VIP feature grid: icon and text resources. */
data class VipFeatureBean(@DrawableRes val icon: Int, @StringRes val info: Int)
