package com.cyvatro.scanner.presentation.viewmodel.identify.base.report

import android.content.Context

/** An analytics channel that ReporterHelper initialises at start and sends events to. */
interface Reporter {
    fun init(context: Context?)

    fun onEvent(context: Context?, event: String, params: Map<String, String>)
}
