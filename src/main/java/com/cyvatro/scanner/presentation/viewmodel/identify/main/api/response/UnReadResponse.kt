/*
 * Response whose result carries the unread count; the result stays null when the JSON omits it.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UnReadResponse : BaseResponse() {

    @SerializedName("result")
    var result: UnRead? = null
}
