/*
 * Shows an OCR error's message as a toast on the scan image screen, using the literal "error" when
 * the message is null, and then sets the screen's stage to its word mode.
 */
package ai.dordevik.anurasdk.output.scanactions

import com.baidu.ocr.sdk.exception.OCRError
import com.cyvatro.kitcommon.utils.showToast
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageActivityView

/**
 * Runnable that shows an OCR error on the scan image screen.
 */
class ScanImageErrorTask(
    val activity: ScanImageActivityView,
    val error: OCRError,
    val index: Int
) : Runnable {
    override fun run() {
        val e = error
        val view = activity

        // Both branches take the same steps, so [index] does not change the outcome.
        when (index) {
            0 -> {
                view.hideLoading()
                showToast(e.message ?: "error")
                view.showLoading()
                view.stage = view.modeWord
            }
            else -> {
                view.hideLoading()
                showToast(e.message ?: "error")
                view.showLoading()
                view.stage = view.modeWord
            }
        }
    }
}
