package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The blocks of one article, in display order.
 */
@Keep
class ArticalPage {

    @SerializedName("dataList")
    var dataList: List<ArticleItem>? = null
}
