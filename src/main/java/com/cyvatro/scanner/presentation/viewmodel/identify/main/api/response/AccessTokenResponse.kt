/*
 * Gson shape of the token answer: the envelope fields from BaseResponse plus a nested result
 * holding the token and its lifetime; a missing result stays null.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AccessTokenResponse : BaseResponse() {

    @SerializedName("result")
    var result: AccessToken? = null

    @Keep
    class AccessToken {

        @SerializedName("token")
        var token: String? = null

        /**
         * Lifetime of the token in seconds.
         */
        @SerializedName("expiresTime")
        var expiresTime: Long = 0L
    }
}
