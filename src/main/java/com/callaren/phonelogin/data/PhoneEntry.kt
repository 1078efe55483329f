package com.callaren.phonelogin.data

/** Body of the SMS-code requests: the phone number and, for the login, the code. */
data class PhoneEntry(
    val mobile: String,
    val areaCode: String = "86",
    val code: String? = null,
)
