package app.login

import com.callaren.phonelogin.data.PhoneEntry

object PhoneEntryUtils {
    /** The request body for a phone number (spaces removed). */
    @JvmStatic
    fun build(phone: String, code: String? = null): PhoneEntry = PhoneEntry(mobile = phone.replace(" ", ""), code = code)
}
