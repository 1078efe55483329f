/*
 * Runs one OCR round trip inside the coroutine launched by ScanAnimationEndListener. The request
 * runs on the IO dispatcher, then the matching display class runs on Main, and captureJob is
 * cleared however the call ends.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.api.BloodOcrRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求血压血糖识别接口，根据结果显示结果弹框
 */
internal class BloodOcrSheetRequest(
    private val fragment: BloodPressureSugarScanFragment,
    private val imageData: String,
    private val dialog: BottomSheetDialog?,
) {
    suspend fun execute() {
        try {
            val result = withContext(Dispatchers.IO) {
                BloodOcrRequest.bloodOcr(imageData)
            }
            withContext(Dispatchers.Main) {
                BloodOcrResultDisplay(result, fragment, dialog).show()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job, such as when the view lifecycle ends, stops the
            // coroutine instead of being shown as a recognition failure.
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                BloodOcrFailureDisplay(dialog, fragment).show()
            }
        } finally {
            fragment.captureJob = null
        }
    }
}
