package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One block of an article: type 0 title, 2 image (content is its URL), 3 subtitle, other body text.
 */
@Keep
class ArticleItem {

    @SerializedName("type")
    var type: Int = 1

    @SerializedName("content")
    var content: String? = null
}
