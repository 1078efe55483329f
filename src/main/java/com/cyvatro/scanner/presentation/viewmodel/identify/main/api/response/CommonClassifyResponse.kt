package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer of the multi, fruit, animal and plant classifiers; only the multi classifier fills
 * location.
 */
@Keep
class CommonClassifyResponse : BaseResponse() {

    @SerializedName("objectList")
    var objectList: List<ObjectResult>? = null

    @Keep
    class ObjectResult {

        @SerializedName("objName")
        var objName: String? = null

        @SerializedName("objScore")
        var objScore: Double = 0.0

        @SerializedName("location")
        var location: Location? = null
    }

    /**
     * Box of a found object in pixels of the sent image.
     */
    @Keep
    class Location {

        @SerializedName("left")
        var left: Int = 0

        @SerializedName("top")
        var top: Int = 0

        @SerializedName("width")
        var width: Int = 0

        @SerializedName("height")
        var height: Int = 0
    }
}
