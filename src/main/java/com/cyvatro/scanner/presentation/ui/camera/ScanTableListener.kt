package com.cyvatro.scanner.presentation.ui.camera

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse

/**
 * Table scan callback that gives either a failure message or the response with its
 * TableDataHolder.
 */
interface ScanTableListener {

    fun onError(message: String)

    fun onTableResult(result: TableResultResponse, holder : TableDataHolder)
    
}
