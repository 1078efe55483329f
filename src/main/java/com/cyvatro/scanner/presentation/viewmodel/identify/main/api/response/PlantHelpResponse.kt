/*
 * Gson model for a help-article list response; each article carries an id, title, summary and a
 * cover image URL taken from "coverImageUrl".
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PlantHelpResponse : BaseResponse() {

    @SerializedName("result")
    var result: List<Article>? = null

    @Keep
    class Article {

        @SerializedName("id")
        var id: Long = -1L

        @SerializedName("title")
        var title: String? = null

        @SerializedName("summary")
        var summary: String? = null

        @SerializedName("coverImageUrl")
        var cover: String? = null
    }
}
