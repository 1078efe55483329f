/*
 * Result fragment that hides the loading view, makes back finish the screen, and shows each item
 * of resultList as a ResultData of name, score and zero.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.CommonClassifyResponse

class CommonClassifyFragment : ResultFragment() {

    override fun prepareCrop() {
        hideLoading()
        finishOnBack = true
        if (resultList.isNullOrEmpty()) {
            showResults(emptyList())
            return
        } else {
            showResults(resultList?.map {
                // The cast throws ClassCastException if any item is not an ObjectResult, and a
                // null objName becomes the empty string.
                it as CommonClassifyResponse.ObjectResult
                ResultData(it.objName ?: "", it.objScore, 0)
            } ?: emptyList())
        }
    }
}
