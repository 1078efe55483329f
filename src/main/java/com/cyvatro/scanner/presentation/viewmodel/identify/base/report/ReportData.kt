package com.cyvatro.scanner.presentation.viewmodel.identify.base.report

/** One event parameter: [key] = [value]. */
data class ReportData(val key: String, val value: String)
