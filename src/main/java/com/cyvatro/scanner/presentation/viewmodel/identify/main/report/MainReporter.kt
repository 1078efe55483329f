/*
 * Sends a click event for opening a classify entry, under a fixed page name, with the caller's
 * source string as data.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.report

import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper

/** 主页 / 分类入口点击。 */
object MainReporter {

    fun reportClassifyEnter(source: String) {
        ReporterHelper.reportParam(
            eventType = "click",
            pageName = "classify_enter",
            data = source
        )
    }
}
