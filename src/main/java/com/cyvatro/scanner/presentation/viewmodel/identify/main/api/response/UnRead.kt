/*
 * Gson model for an unread count, which stays 0 when the field is absent.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UnRead {

    @SerializedName("unread")
    var unread: Int = 0
}
