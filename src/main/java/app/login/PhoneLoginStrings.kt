package app.login

import androidx.annotation.StringRes
import com.callaren.phonelogin.PhoneLoginHelper

/** Strings of the phone login module, read through PhoneLoginHelper.application. */
object PhoneLoginStrings {
    @JvmStatic
    fun getString(@StringRes resId: Int): String = PhoneLoginHelper.application.getString(resId)
}
