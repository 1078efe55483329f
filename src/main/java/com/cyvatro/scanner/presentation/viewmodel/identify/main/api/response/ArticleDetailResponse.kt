/*
 * Article answer: BaseResponse's flag and code plus the article's blocks, null when absent.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ArticleDetailResponse : BaseResponse() {

    @SerializedName("result")
    var result: ArticalPage? = null
}
