package com.cyvatro.scanner.presentation.viewmodel.identify.base.report

/**
 * Reporting setup: [key] is the analytics app key; [onInit] runs once the reporters are set up.
 */
class ReportConfig(val key: String, val onInit: () -> Any?)
