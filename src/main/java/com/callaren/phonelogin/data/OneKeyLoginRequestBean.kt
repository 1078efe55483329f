package com.callaren.phonelogin.data

/** Body of the one-key login: the carrier token. */
class OneKeyLoginRequestBean {
    var accessToken: String? = null
}
