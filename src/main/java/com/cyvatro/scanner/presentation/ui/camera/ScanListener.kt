/*
 * Receives an OCR scan's outcome: either an SDK OCRError or a result string.
 */
package com.cyvatro.scanner.presentation.ui.camera

import com.baidu.ocr.sdk.exception.OCRError

interface ScanListener {
    
    fun onError(error: OCRError)
    
    fun onResult(result: String)

}
