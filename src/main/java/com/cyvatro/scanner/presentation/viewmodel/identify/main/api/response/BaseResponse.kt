package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Common envelope of the app server's answers: a success flag and, on failure, an error code.
 */
@Keep
open class BaseResponse {

    @SerializedName("isSuccess", alternate = ["success"])
    var isSuccess: Boolean = false

    /**
     * Null when the server sends no code, which is the usual case on success.
     */
    @SerializedName("errorCode")
    var errorCode: Long? = null
}
