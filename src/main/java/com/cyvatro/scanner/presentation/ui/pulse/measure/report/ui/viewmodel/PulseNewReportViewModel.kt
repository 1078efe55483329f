package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PulseNewReportViewModel : ViewModel() {
    val reportLiveData = MutableLiveData<Any?>(null)
    /**
     * reportData is the same object as reportLiveData, so both names observe and set one value.
     */
    @JvmField
    val reportData: MutableLiveData<Any?> = reportLiveData

    /** The face being shown on the report: the same object as reportLiveData. */
    val pulseRealFaceData: MutableLiveData<Any?> = reportLiveData

    var isReady: Boolean = false

    /** Guide mode (isReady): leaving the report goes to the pay flow first. */
    var isNeedCheckShowReportLoadingData: Boolean
        get() = isReady
        set(value) { isReady = value }
    var isUploading: Boolean = false
    var pageIndex: Int = 1
}
