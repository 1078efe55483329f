package com.callaren.phonelogin

/**
 * What the login pages report to the app: success or failure of a login type, the one-key auth
 * page opening, and the user choosing a login type ("one_key_login", "sms_login", "huawei_login",
 * "dire_open", ...).
 */
interface PlCallback {
    fun onSuccess(type: String)

    fun onFailure(type: String, code: String, reason: String, msg: String)

    fun onAuthPageOpened() {}

    /** A login type was chosen after the privacy consent. */
    fun notifyEvent(type: String)

    /** A login type's button was tapped. */
    fun onEvent(type: String)
}
