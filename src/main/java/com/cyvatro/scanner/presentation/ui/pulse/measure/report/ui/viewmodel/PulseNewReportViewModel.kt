package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PulseNewReportViewModel : ViewModel() {
    val reportLiveData = MutableLiveData<Any?>(null)
    /**
     * reportData is the same object as reportLiveData, so both names observe and set one value.
     */
    val reportData: MutableLiveData<Any?> = reportLiveData

    var isReady: Boolean = false
    var isUploading: Boolean = false
    var pageIndex: Int = 1
}
