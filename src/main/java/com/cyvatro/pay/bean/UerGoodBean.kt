package com.cyvatro.pay.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One user review on the paywall: avatar, name and message resources. */
data class UerGoodBean(@DrawableRes val header: Int, @StringRes val name: Int, @StringRes val msg: Int)
