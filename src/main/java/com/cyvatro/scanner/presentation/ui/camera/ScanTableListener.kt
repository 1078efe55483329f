/*
 * Receives a table scan's outcome: an error message, or a possibly null TableResultResponse
 * together with a TableDataHolder.
 */
package com.cyvatro.scanner.presentation.ui.camera

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse

interface ScanTableListener {

    fun onScanError(message: String)

    fun onScanResult(result: TableResultResponse?, holder : TableDataHolder)
    
}
