package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DocDetectionResponse : BaseResponse() {

    @SerializedName("result")
    var result: DocDetectionResult? = null

    @Keep
    class DocDetectionResult {

        /**
         * 1 when a document was found.
         */
        @SerializedName("dealStatus")
        var dealStatus: Int = 0

        /**
         * The four corners as [x, y] pairs.
         */
        @SerializedName("points")
        var points: List<List<Number>?>? = null
    }
}
