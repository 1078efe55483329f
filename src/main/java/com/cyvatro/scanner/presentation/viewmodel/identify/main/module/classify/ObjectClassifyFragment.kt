/*
 * Maps the classifier's result list to rows of name and score and shows them, after reporting a
 * success event with the current menuType.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ObjectClassifyResponse

class ObjectClassifyFragment : ResultFragment() {
    override fun prepareCrop() {
        hideLoading()
        finishOnBack = true
        ReporterHelper.reportParam("success", "qry_data_ss", menuType.toString())
        
        // 无论是否缓存的结果为空，都使用相同的逻辑处理
        val results = resultList?.map { result ->
            result as ObjectClassifyResponse.ObjectResult
            ResultData(result.objName ?: "", result.objScore, 0)
        } ?: emptyList()
        
        showResults(results)
    }
}
