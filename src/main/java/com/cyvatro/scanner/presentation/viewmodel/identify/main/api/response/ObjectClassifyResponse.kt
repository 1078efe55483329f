/*
 * Gson shape of the object classifier answer: BaseResponse's fields plus names with scores only,
 * no box; an absent list stays null.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ObjectClassifyResponse : BaseResponse() {

    @SerializedName("objectList")
    var objectList: List<ObjectResult>? = null

    @Keep
    class ObjectResult {

        @SerializedName("objName")
        var objName: String? = null

        @SerializedName("objScore")
        var objScore: Double = 0.0
    }
}
