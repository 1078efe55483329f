/*
 * Reports a failed query for classification results, putting the caller's source into the page
 * name and sending the failure reason as data.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.report

import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper

/**
 * 分类识别相关打点。
 */
object ClassifyReporter {

    /**
     * 查询识别结果失败。
     */
    fun reportQueryFail(source: String, reason: String) {
        ReporterHelper.reportParam(
            eventType = "fail",
            pageName = "qry_data_fl_$source",
            data = reason
        )
    }
}
