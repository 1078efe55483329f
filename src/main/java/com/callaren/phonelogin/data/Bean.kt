package com.callaren.phonelogin.data

/**
 * A login page with agreement links: opens the privacy policy or the user agreement.
 */
interface Bean {
    fun clickPrivacy(text: String, privacyPolicyUrl: String?)

    fun clickProtocol(text: String, userAgreeUrl: String?)
}
