/*
 * Gson shape of the dishes classifier answer: BaseResponse's flag and code plus scored names, each
 * saying through hasCalorie whether calorie text came with it; absent fields keep their defaults.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DishesClassifyResponse : BaseResponse() {

    @SerializedName("objectList")
    var objectList: List<ObjectResult>? = null

    @Keep
    class ObjectResult {

        @SerializedName("objName")
        var objName: String? = null

        @SerializedName("objScore")
        var objScore: Double = 0.0

        @SerializedName("hasCalorie")
        var hasCalorie: Boolean = false

        /**
         * Calories per 100 g, as the server writes it.
         */
        @SerializedName("calorie")
        var calorie: String? = null
    }
}
